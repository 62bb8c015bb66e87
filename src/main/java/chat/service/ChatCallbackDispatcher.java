/*
 * Re-delivers each download event through ChatManager.post, each kind in its own runnable.
 * ProgressRunnable, FailureRunnable and SuccessNotifier then call the wrapped
 * OnDownloadFileCallback. The events are posted even when the wrapped callback is null.
 */
package chat.service;

import listeners.OnDownloadFileCallback;

public class ChatCallbackDispatcher implements OnDownloadFileCallback {

    public final OnDownloadFileCallback callback;
    public final ChatManager manager;

    public ChatCallbackDispatcher(ChatManager manager, OnDownloadFileCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onProgress(int progress) {
        // Each progress value is captured in its own runnable, so a later update can't overwrite
        // an earlier one before it is delivered.
        ChatManager.post(manager, new ProgressRunnable(this, progress));
    }

    @Override
    public void onFailure(final int statusCode, final String errorMessage) {
        ChatManager.post(manager, new FailureRunnable(this, statusCode, errorMessage));
    }

    @Override
    public void onSuccess() {
        ChatManager.post(manager, new SuccessNotifier(this));
    }

}
