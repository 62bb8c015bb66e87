/*
 * Declares only a listener for station comments: it loads comment tags and submits a comment body,
 * each with a success callback and no error callback.
 */
package app.api.charging;

import app.rx.ResultCallback;

import cn.talvilia.core.http.entities.StationCommentTag;

import java.util.List;

import okhttp3.RequestBody;

public interface StationCommentApi extends BaseChargingApi {
    interface StationCommentListener {
        void getCommentTags(ResultCallback<List<StationCommentTag>> success);

        void submitComment(String uri, RequestBody requestBody,
                           ResultCallback<String> success);
    }

}
