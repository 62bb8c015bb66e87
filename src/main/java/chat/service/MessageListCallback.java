/*
 * Processes a fetched message list with ChatManager.processMessages using the stored timestamp.
 * The list is then posted to the wrapped callback through NotifyListRunnable.
 */
package chat.service;

import java.util.ArrayList;
import java.util.List;

import listeners.OnGetMessageListCallback;
import model.Message2;

public class MessageListCallback implements OnGetMessageListCallback {

    public final OnGetMessageListCallback callback;
    public final long timestamp;
    public final ChatManager manager;

    public MessageListCallback(ChatManager manager, long timestamp, OnGetMessageListCallback callback) {
        this.manager = manager;
        this.timestamp = timestamp;
        this.callback = callback;
    }

    @Override
    public void onSuccess(List<Message2> messageList) {
        // Processing still runs when no callback is set.
        ChatManager.processMessages(manager, messageList, timestamp);
        if (callback != null) {
            ChatManager.post(manager, new NotifyListRunnable(this, messageList));
        }
    }

    @Override
    public void onFailure(int statusCode, String errorMessage) {
        if (callback != null) {
            // A 404 becomes an empty list delivered at once, not posted. Any other status is
            // passed on as a failure, for example 500 reaches onFailure with its message.
            if (statusCode == 404) {
                callback.onSuccess(new ArrayList<Message2>());
            }
            else {
                callback.onFailure(statusCode, errorMessage);
            }
        }
    }

}
