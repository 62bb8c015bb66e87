/*
 * Declares two sides of transaction-record loading by URL. One side hands a summary or a raw
 * string to a value callback, or a Throwable to an error callback. The other side returns RxJava
 * Observables of the same types.
 */
package contract;

import app.api.charging.BaseChargingApi;
import app.rx.ResultCallback;

import cn.talvilia.core.http.entities.TransactionRecordsSummary;

import io.reactivex.Observable;

public interface TransactionApi {
    interface TransactionRecordsView {
        void fetchSummary(String url, ResultCallback<TransactionRecordsSummary> valueCallback, ResultCallback<Throwable> errorCallback);

        void fetchString(String url, ResultCallback<String> valueCallback, ResultCallback<Throwable> errorCallback);
    }

    interface TransactionQueryApi extends BaseChargingApi.BaseChargingRequests {
        Observable<TransactionRecordsSummary> fetchTransactionRecordsSummary(String url);

        Observable<String> fetchRawString(String url);
    }
}
