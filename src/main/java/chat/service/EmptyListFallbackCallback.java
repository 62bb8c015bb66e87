/*
 * Always ends in ChatManager.combineMessages. A fetched list is passed on as it is, and a failed
 * fetch is replaced by an empty list.
 */
package chat.service;

import java.util.ArrayList;
import java.util.List;

import listeners.OnGetMessageListCallback;
import model.Message2;

public class EmptyListFallbackCallback implements OnGetMessageListCallback {

    public final OnGetMessageListCallback callback;
    public final ChatManager manager;

    public EmptyListFallbackCallback(ChatManager manager, OnGetMessageListCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onSuccess(@androidx.annotation.NonNull List<Message2> list) {
        ChatManager.combineMessages(manager, list, callback);
    }

    @Override
    public void onFailure(int statusCode, String errorMessage) {
        // The error code and message are discarded, so the wrapped callback never sees onFailure
        // from here; combining still runs with nothing fetched.
        ChatManager.combineMessages(manager, new ArrayList<Message2>(), callback);
    }

}
