/*
 * Declares a callback contract that resends a receipt by sending a request body to a URL string
 * and reporting a String result.
 */
package app.api;

import app.rx.ResultCallback;

import okhttp3.RequestBody;

import app.api.charging.BaseChargingApi;

public interface ReceiptResendApi extends BaseChargingApi {
    interface ReceiptResendCallback {
        void resendReceipt(String urlString, RequestBody requestBody, ResultCallback<String> callback);
    }
}
