/*
 * Declares the comment feature: listener methods deliver comment lists, tag summaries and
 * text-submission results through callbacks, and one request method emits comment text as a
 * String.
 */
package app.api.charging;

import app.rx.ResultCallback;

import cn.talvilia.core.http.entities.CommentItemData;
import cn.talvilia.core.http.entities.CommentTagSummaryEntity;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public interface CommentApi extends BaseChargingApi {

    interface CommentListener {
        void getComments(String uri, ResultCallback<List<CommentItemData>> success,
                         ResultCallback<Throwable> error);

        void getCommentTagSummary(String uri, ResultCallback<List<CommentTagSummaryEntity>> success);

        /**
         * Takes a RequestBody but no uri and no error callback.
         */
        void submitCommentText(RequestBody reqData, ResultCallback<String> success);
    }

    interface CommentRequests extends BaseChargingRequests {
        Observable<String> fetchCommentText(String uri);
    }
}
