/*
 * After a media upload, fills the message with the upload result and sends it through
 * ChatManager.sendMessage. If the upload fails, the message is marked failed, saved to the
 * database and reported.
 */
package chat.service;

import listeners.OnMessageSendCallback;
import model.Message2;

public class MessageSendCallback implements ChatApiClient.UploadCallback {

    public final Message2 message;
    public final OnMessageSendCallback callback;
    public final String type;
    public final ChatManager manager;

    public MessageSendCallback(ChatManager manager, Message2 message, String type, OnMessageSendCallback callback) {
        this.manager = manager;
        this.message = message;
        this.type = type;
        this.callback = callback;
    }

    @Override
    public void onSuccess(String mediaUrl, String receipt) {
        // AudioUrlRunnable and PhotoUrlRunnable pass (key, url), so here the URL becomes the media
        // URL and the key becomes the content.
        message.setMediaUrl(receipt);
        message.setContent(mediaUrl);
        if ("file".equals(type)) {
            // File messages get their extra field cleared before sending.
            message.setExtra("");
        }
        ChatManager.sendMessage(manager, message, callback);
    }

    @Override
    public void onFailure(int code, String error) {
        message.setStatus("failed");
        ChatManager.getDatabase(manager).updateMessage(message);
        if (callback != null) {
            callback.onFailure(message, code, error);
        }
    }
}
