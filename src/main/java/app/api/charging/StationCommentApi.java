package app.api.charging;

import app.rx.ResultCallback;

import cn.talvilia.core.http.entities.StationCommentTag;

import java.util.List;

import http.RequestPayload;

/**
 * Declares a listener and no requests interface.
 */
public interface StationCommentApi extends BaseChargingApi {
    interface StationCommentListener {
        void getCommentTags(ResultCallback<List<StationCommentTag>> success);

        void submitComment(String uri, RequestPayload requestBody,
                           ResultCallback<String> success);
    }

}
