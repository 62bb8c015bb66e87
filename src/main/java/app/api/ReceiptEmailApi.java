/*
 * Declares a callback contract that sends a receipt email from a request body and reports a String
 * result.
 */
package app.api;

import app.rx.ResultCallback;

import okhttp3.RequestBody;

import app.api.charging.BaseChargingApi;

public interface ReceiptEmailApi extends BaseChargingApi {
    interface ReceiptEmailCallback {
        void sendReceiptEmail(RequestBody requestBody, ResultCallback<String> callback);
    }
}
