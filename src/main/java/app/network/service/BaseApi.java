/*
 * Implements the BaseChargingRequests methods by handing each call straight to one static
 * ApiClient helper with String as the result type, so every reply comes back as a String
 * Observable. No state is kept, and url, body and needToken pass through unchanged. The methods
 * differ only in which ApiClient helper they call.
 */
package app.network.service;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import net.garrobex.ApiClient;

import app.api.charging.BaseChargingApi;

public class BaseApi implements BaseChargingApi.BaseChargingRequests {
    @Override
    public Observable<String> putFileAsync(String url, RequestBody body, boolean needToken) {
        return ApiClient.putBodyForm(url, body, String.class, needToken);
    }

    @Override
    public Observable<String> putStringFlagged(String url, boolean needToken) {
        // Goes through putPage, while deleteTextAsync uses deleteObject and loadTextAsync uses
        // fetchObjectList. Choose a helper by the ApiClient method it calls, not by its name.
        return ApiClient.putPage(url, String.class, needToken);
    }

    @Override
    public Observable<String> postFileAsync(String url, RequestBody body, boolean needToken) {
        return ApiClient.submitBody(url, body, String.class, needToken);
    }

    @Override
    public Observable<String> putStringAsync(String url, boolean needToken) {
        // Sends no body and calls putBody, while putStringFlagged with the same arguments calls
        // putPage.
        return ApiClient.putBody(url, String.class, needToken);
    }

    @Override
    public Observable<String> postFileRequest(String url, RequestBody body, boolean needToken) {
        // postFileRequest is the only method here that calls submitObjectList.
        return ApiClient.submitObjectList(url, body, String.class, needToken);
    }

    @Override
    public Observable<String> deleteTextAsync(String url, boolean needToken) {
        return ApiClient.deleteObject(url, String.class, needToken);
    }

    @Override
    public Observable<String> loadTextAsync(String url, boolean needToken) {
        return ApiClient.fetchObjectList(url, String.class, needToken);
    }

}
