/*
 * Declares a callback contract that submits or updates a receipt title; each call takes a URL
 * string and request body, and reports a String result or a Throwable to separate callbacks.
 */
package app.api;

import app.rx.ResultCallback;

import okhttp3.RequestBody;

import app.api.charging.BaseChargingApi;

public interface ReceiptTitleSubmitApi extends BaseChargingApi {
    /**
     * 提交发票抬头
     */
    interface ReceiptTitleSubmitCallback {
        /**
         * 提交发票抬头
         */
        void submitReceiptTitle(String urlString, RequestBody requestBody, ResultCallback<String> callback, ResultCallback<Throwable>errorCallBack);

        /**
         * 使用发票抬头申请发票
         */
        void updateReceiptTitle(String urlString, RequestBody requestBody, ResultCallback<String> callback, ResultCallback<Throwable>errorCallBack);
    }
}
