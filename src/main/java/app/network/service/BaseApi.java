package app.network.service;

import reactive.ApiCall;

import http.RequestBody;

import net.garrobex.ApiClient;

import app.api.charging.BaseChargingApi;

/**
 * Helpers inherited by every service class. Each one maps onto a single ApiClient method and
 * forwards needToken unchanged.
 */
public class BaseApi implements BaseChargingApi.BaseChargingRequests {
    @Override
    public ApiCall<String> uploadFileAsync(String url, RequestBody body, boolean needToken) {
        return ApiClient.submitBodyForm(url, body, String.class, needToken);
    }

    @Override
    public ApiCall<String> fetchStringFlagged(String url, boolean needToken) {
        // Goes through fetchPage, while fetchTextAsync uses fetchObject and loadTextAsync uses
        // fetchObjectList. Choose a helper by the ApiClient method it calls, not by its name.
        return ApiClient.fetchPage(url, String.class, needToken);
    }

    @Override
    public ApiCall<String> postFileAsync(String url, RequestBody body, boolean needToken) {
        return ApiClient.submitBody(url, body, String.class, needToken);
    }

    @Override
    public ApiCall<String> fetchStringAsync(String url, boolean needToken) {
        return ApiClient.fetchBody(url, String.class, needToken);
    }

    @Override
    public ApiCall<String> sendFileRequest(String url, RequestBody body, boolean needToken) {
        return ApiClient.submitObjectList(url, body, String.class, needToken);
    }

    @Override
    public ApiCall<String> fetchTextAsync(String url, boolean needToken) {
        return ApiClient.fetchObject(url, String.class, needToken);
    }

    @Override
    public ApiCall<String> loadTextAsync(String url, boolean needToken) {
        return ApiClient.fetchObjectList(url, String.class, needToken);
    }

}
