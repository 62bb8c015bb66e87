package chat.service;

import listeners.OnTokenCallback;

/**
 * On a new token, records the stored timestamp with manager.updateTimestamp and then posts the
 * token to the wrapped callback through a TokenRunnable. A failure reaches that callback at once.
 */
public class TokenCallback implements OnTokenCallback {

    public final long timestamp;
    public final OnTokenCallback callback;
    public final ChatManager manager;

    public TokenCallback(ChatManager manager, long timestamp, OnTokenCallback callback) {
        this.manager = manager;
        this.timestamp = timestamp;
        this.callback = callback;
    }

    @Override
    public void onSuccess(String token) {
        // The timestamp is updated before posting, so it is already current when the callback sees
        // the token.
        manager.updateTimestamp(timestamp);
        ChatManager.post(manager, new TokenRunnable(this, token));
    }

    @Override
    public void onFailure(int statusCode, String errorMessage) {
        callback.onFailure(statusCode, errorMessage);
    }
}
