/*
 * Wraps a SimpleCallback so that success is deferred through ChatManager.post as a
 * ChainedSuccessRunnable, while failure is forwarded at once on the calling thread.
 */
package chat.service;

import listeners.SimpleCallback;

public class ChainedSuccessCallback implements SimpleCallback {

    public final SimpleCallback callback;
    public final ChatManager manager;

    public ChainedSuccessCallback(ChatManager manager, SimpleCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onFailure(int statusCode, String error) {
        if (callback != null) {
            callback.onFailure(statusCode, error);
        }
    }

    @Override
    public void onSuccess() {
        // With no wrapped callback nothing is posted, so the success is dropped.
        if (callback != null) {
            ChatManager.post(manager, new ChainedSuccessRunnable(this));
        }
    }

}
