/*
 * Saves a fetched batch of messages to the local database, then reads the requested page of the
 * conversation back through the repository. PagedMessagesRelay delivers that page, so callers get
 * the repository's page rather than the raw fetch.
 */
package chat.service;

import java.util.List;

import listeners.OnGetMessageListCallback;
import model.Message2;

public class PagedMessagesCallback implements OnGetMessageListCallback {

    public final int page;
    public final OnGetMessageListCallback callback;
    public final long conversationId;
    public final ChatManager manager;

    public PagedMessagesCallback(ChatManager manager, long conversationId, int page, OnGetMessageListCallback callback) {
        this.manager = manager;
        this.conversationId = conversationId;
        this.page = page;
        this.callback = callback;
    }

    @Override
    public void onSuccess(List<Message2> list) {
        ChatManager.getDatabase(manager).saveMessages(list);
        // The save comes before the read so that the read runs against the updated store.
        ChatRepository.getInstance(ChatManager.getContext(manager)).getMessages(conversationId, page, new PagedMessagesRelay(this));
    }

    @Override
    public void onFailure(int statusCode, String errorMessage) {
        if (callback != null) {
            callback.onFailure(statusCode, errorMessage);
        }
    }

}
