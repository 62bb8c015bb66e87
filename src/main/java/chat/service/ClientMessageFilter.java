/*
 * Fills in the avatar on fetched messages whose from-type is "client", using the avatar saved in
 * preferences for the current client. The same list is then handed to the wrapped callback through
 * ChatManager.post in a ListDeliverRunnable.
 */
package chat.service;

import android.text.TextUtils;

import java.util.List;

import listeners.OnGetMessageListCallback;
import model.Message2;

public class ClientMessageFilter implements OnGetMessageListCallback {

    public final OnGetMessageListCallback callback;
    public final ChatManager manager;

    public ClientMessageFilter(ChatManager manager, OnGetMessageListCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onSuccess(@androidx.annotation.NonNull List<Message2> list) {
        for (Message2 message : list) {
            // TextUtils.equals is null-safe, so a message with no from-type is skipped instead of
            // throwing.
            if (TextUtils.equals("client", message.getFromType())) {
                message.setAvatar(ChatManager.getPreferences(manager).getAvatar(ChatManager.currentClient));
            }
        }
        // The avatar pass runs even when there is no callback, and the list is edited in place
        // before delivery.
        if (callback != null) {
            ChatManager.post(manager, new ListDeliverRunnable(this, list));
        }
    }

    @Override
    public void onFailure(int statusCode, String errorMessage) {
        if (callback != null) {
            callback.onFailure(statusCode, errorMessage);
        }
    }

}
