/*
 * Adapts the API client's ProgressCallback to an OnProgressCallback by forwarding progress values
 * and failures unchanged on the calling thread. The stored repository is not used, and the
 * listener is called without a null check.
 */
package chat.service;

import listeners.OnProgressCallback;

public class UploadProgressListener implements ChatApiClient.ProgressCallback {

    public final OnProgressCallback listener;
    public final ChatRepository repository;

    public UploadProgressListener(ChatRepository repository, OnProgressCallback listener) {
        this.repository = repository;
        this.listener = listener;
    }

    @Override
    public void onProgress(int progress) {
        listener.onProgress(progress);
    }

    @Override
    public void onFailure(int statusCode, String errorMessage) {
        listener.onFailure(statusCode, errorMessage);
    }
}
