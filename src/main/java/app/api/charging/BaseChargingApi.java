package app.api.charging;

import app.base.MvpView;

import reactive.ApiCall;

import http.RequestPayload;

/**
 * Each feature API nests a listener and a requests interface; the requests interfaces extend
 * BaseChargingRequests.
 */
public interface BaseChargingApi {

    interface BaseChargingView extends MvpView {
    }

    interface BaseChargingRequests {
        /**
         * Generic calls return the raw response body as a String, and each takes a reLogin flag.
         */
        ApiCall<String> uploadFileAsync(String uri, RequestPayload requestBody, boolean reLogin);

        ApiCall<String> postFileAsync(String uri, RequestPayload requestBody, boolean reLogin);

        ApiCall<String> sendFileRequest(String uri, RequestPayload requestBody, boolean reLogin);

        ApiCall<String> fetchTextAsync(String uri, boolean reLogin);

        ApiCall<String> loadTextAsync(String uri, boolean reLogin);

        ApiCall<String> fetchStringAsync(String uri, boolean reLogin);

        ApiCall<String> fetchStringFlagged(String uri, boolean reLogin);
    }
}
