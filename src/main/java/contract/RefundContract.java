/*
 * Pairs the record screens' callback methods with query methods that return RxJava Observables.
 * Most view calls take separate value and error callbacks, and the list loads also take a url and
 * a showLoading flag.
 */
package contract;

import app.api.charging.BaseChargingApi;
import app.rx.ResultCallback;

import cn.talvilia.core.http.entities.StoreRefundRecordData;
import cn.talvilia.core.http.entities.WithdrawRecordData;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

/**
 * Refund and withdrawal records of the wallet and the store.
 */
public interface RefundContract {
    interface RefundView {
        void fetchRefundRecordList(String url, boolean showLoading, ResultCallback<List<StoreRefundRecordData>> valueCallback, ResultCallback<Throwable> errorCallback);

        void fetchStoreRefundRecords(String url, boolean showLoading, ResultCallback<List<StoreRefundRecordData>> valueCallback, ResultCallback<Throwable> errorCallback);

        void fetchWithdrawRecords(ResultCallback<List<WithdrawRecordData>> valueCallback, ResultCallback<Throwable> errorCallback);

        /**
         * Takes a single callback, with no error callback.
         */
        void fetchRefundRecord(String id, ResultCallback<StoreRefundRecordData> callback);

        void submitRefund(RequestBody requestBody, ResultCallback<String> valueCallback, ResultCallback<Throwable> errorCallback);
    }

    /**
     * fetchWithdrawApplications, submitRefund and fetchRefundByUrl return Strings rather than the
     * typed records that the view side hands out. fetchRefundRecord returns a parsed
     * StoreRefundRecordData.
     */
    interface RefundQuery extends BaseChargingApi.BaseChargingRequests {
        Observable<String> fetchWithdrawApplications();

        Observable<StoreRefundRecordData> fetchRefundRecord(String recordId);

        Observable<String> submitRefund(RequestBody requestBody);

        Observable<String> fetchRefundByUrl(String url);
    }
}
