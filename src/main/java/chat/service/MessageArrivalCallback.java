/*
 * Finishes sending a message once the server confirms it. The server time and id are saved as the
 * client's last message time and id. The message gets the parsed time, a new local id, "arrived"
 * status and "sdk" source, then is optionally swapped into the database and its success is posted.
 * On failure the message is marked failed.
 */
package chat.service;

import listeners.OnMessageSendCallback;
import model.Message2;
import util.DateUtil;

public class MessageArrivalCallback implements ChatApiClient.CreateCallback {

    public final Message2 message;
    public final OnMessageSendCallback callback;
    public final boolean storeDb;
    public final ChatManager manager;

    public MessageArrivalCallback(ChatManager manager, Message2 message, boolean storeDb, OnMessageSendCallback callback) {
        this.manager = manager;
        this.message = message;
        this.storeDb = storeDb;
        this.callback = callback;
    }

    @Override
    public void onSuccess(String time, long messageId) {
        ChatManager.getPreferences(manager).setLastMessageTime(ChatManager.currentClient, DateUtil.parseTime(time));
        ChatManager.getPreferences(manager).setLastMessageId(ChatManager.currentClient, messageId);

        long timestamp = DateUtil.parseTime(time);
        // The temporary id must be read before setMessageId replaces it, because replaceMessage is
        // given that old id to find the stored row.
        long tmpId = message.getId();
        message.setCreatedOn(timestamp);
        ChatManager.setMessageId(message, System.currentTimeMillis());
        message.setStatus("arrived");
        message.setSource("sdk");
        if (storeDb) {
            ChatManager.getDatabase(manager).replaceMessage(message, tmpId);
        }
        ChatManager.post(manager, new MessageArrivedRunnable(this));
    }

    @Override
    public void onFailure(int code, String error) {
        message.setStatus("failed");
        if (storeDb) {
            ChatManager.getDatabase(manager).updateMessage(message);
        }
        // Unlike success, failure is delivered at once rather than through ChatManager.post, and
        // the callback is not null-checked.
        callback.onFailure(message, code, error);
    }

}
