/*
 * Defers success through ChatManager.post in a SuccessRunnable and passes failures straight on.
 * Unlike ChainedSuccessCallback, neither path checks for a null callback.
 */
package chat.service;

import listeners.SimpleCallback;

public class SuccessChainCallback implements SimpleCallback {

    public final SimpleCallback callback;
    public final ChatManager manager;

    public SuccessChainCallback(ChatManager manager, SimpleCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onFailure(int statusCode, String error) {
        callback.onFailure(statusCode, error);
    }

    @Override
    public void onSuccess() {
        ChatManager.post(manager, new SuccessRunnable(this));
    }

}
