/*
 * Splits an OnResultCallback into two listeners. A success drops the result string and calls the
 * BaseSuccessCallback's onSuccess. A failure forwards its code and message to the
 * OnFailureCallback.
 */
package chat.service;

import listeners.BaseSuccessCallback;
import listeners.OnFailureCallback;
import listeners.OnResultCallback;

public class DualResultCallback implements OnResultCallback {

    public final BaseSuccessCallback successCallback;
    public final OnFailureCallback failureCallback;
    public final ChatRepository repository;

    public DualResultCallback(ChatRepository repository, BaseSuccessCallback successCallback, OnFailureCallback failureCallback) {
        this.repository = repository;
        this.successCallback = successCallback;
        this.failureCallback = failureCallback;
    }

    @Override
    public void onFailure(int statusCode, String error) {
        failureCallback.onFailure(statusCode, error);
    }

    @Override
    public void onSuccess(String s) {
        // Neither listener is null-checked, so both must be set.
        successCallback.onSuccess();
    }
}
