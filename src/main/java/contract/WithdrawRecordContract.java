/*
 * Declares withdrawal-record loading by URL in two forms. The callback form hands the records, or
 * one record's detail, to a value callback, or a Throwable to an error callback. The query form
 * returns RxJava Observables of the same types.
 */
package contract;

import app.api.charging.BaseChargingApi;
import app.rx.ResultCallback;

import cn.talvilia.core.http.entities.WithdrawRecordData;
import cn.talvilia.core.http.entities.WithdrawRecordDetailData;

import io.reactivex.Observable;

public interface WithdrawRecordContract {
    interface WithdrawRecordView {
        void fetchDetail(String url, ResultCallback<WithdrawRecordDetailData> valueCallback, ResultCallback<Throwable> errorCallback);

        void fetchRecord(String url, ResultCallback<WithdrawRecordData> valueCallback, ResultCallback<Throwable> errorCallback);
    }

    interface WithdrawRecordQuery extends BaseChargingApi.BaseChargingRequests {
        Observable<WithdrawRecordDetailData> fetchWithdrawRecordDetail(String url);

        Observable<WithdrawRecordData> fetchWithdrawRecord(String url);
    }
}
