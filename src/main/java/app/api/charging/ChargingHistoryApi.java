/*
 * Declares the charging-history feature: listener methods report upload results, TordeRex data and
 * car lists through callbacks, while request methods return the matching data as Observables
 * alongside the base raw-string calls.
 */
package app.api.charging;

import app.rx.ResultCallback;

import cn.talvilia.core.http.entities.TordeRexData;
import cn.talvilia.core.http.entities.MyCarsData;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public interface ChargingHistoryApi extends BaseChargingApi {
    interface ChargingHistoryListener {
        void uploadHistoryFile(String uri, RequestBody requestBody,
                               ResultCallback<String> success, ResultCallback<Throwable> error);

        /**
         * Has a refresh flag and a success callback only; no error callback parameter is declared.
         */
        void getTordeRex(String uri, boolean refresh, ResultCallback<TordeRexData> success);

        void getMyCarsList(ResultCallback<List<MyCarsData>> success,
                           ResultCallback<Throwable> error);
    }

    interface ChargingHistoryRequests extends BaseChargingApi.BaseChargingRequests {
        Observable<String> uploadRecordFile(String uri, RequestBody requestBody);

        Observable<TordeRexData> fetchTordeRex(String uri);

        Observable<String> fetchDefaultValue();
    }
}
