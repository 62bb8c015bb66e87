/*
 * Declares loading transaction records from a url, either as the raw response string or parsed
 * into NewTransactionRecordData, with a flag for showing loading. The query side returns only the
 * parsed form as an Observable.
 */
package contract;

import app.api.charging.BaseChargingApi;
import app.rx.ResultCallback;

import cn.talvilia.core.http.entities.NewTransactionRecordData;

import io.reactivex.Observable;

public interface NewTransactionRecordContract {
    interface NewTransactionRecordView {
        void fetchRecordsString(String url, ResultCallback<String> valueCallback);

        void fetchRecords(String url, boolean showLoading, ResultCallback<NewTransactionRecordData> valueCallback);
    }

    interface NewTransactionRecordQuery extends BaseChargingApi.BaseChargingRequests {
        Observable<NewTransactionRecordData> fetchNewTransactionRecords(String url);
    }
}
