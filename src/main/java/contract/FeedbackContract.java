/*
 * Declares submitting a feedback request body, reported through a single Boolean callback with no
 * error callback.
 */
package contract;

import app.rx.ResultCallback;

import okhttp3.RequestBody;

public interface FeedbackContract {
    interface Presenter {
        void submitFeedback(RequestBody body, ResultCallback<Boolean> consumer);
    }
}
