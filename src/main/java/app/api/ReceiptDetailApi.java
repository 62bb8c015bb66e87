/*
 * Declares receipt detail operations by URL string: a callback contract to fetch, submit and
 * delete a receipt, and an Observable contract for fetching and submitting.
 */
package app.api;

import cn.talvilia.core.http.entities.ReceiptDetailData;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import app.rx.ResultCallback;

import app.api.charging.BaseChargingApi;
import app.api.charging.BaseChargingApi.BaseChargingRequests;

public interface ReceiptDetailApi extends BaseChargingApi {
    interface ReceiptDetailCallback {
        void fetchReceiptDetail(String urlString, ResultCallback<ReceiptDetailData> callback);

        void submitReceipt(String urlString, RequestBody requestBody, ResultCallback<String> callback);

        /**
         * Deletion reports a Boolean outcome, while submission reports a String.
         */
        void deleteReceipt(String urlString, RequestBody requestBody, ResultCallback<Boolean> callback);
    }

    /**
     * Only fetch and submit have Observable forms, so deleting is callback-only.
     */
    interface ReceiptDetailQueryApi extends BaseChargingRequests {
        Observable<ReceiptDetailData> getReceiptDetail(final String urlString);

        /**
         * Emits the same String result type that submitReceipt passes to its callback.
         */
        Observable<String> submitReceiptAsync(String urlString, RequestBody requestBody);
    }
}
