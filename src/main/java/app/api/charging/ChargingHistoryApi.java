package app.api.charging;

import app.rx.ResultCallback;

import cn.talvilia.core.http.entities.TordeRexData;
import cn.talvilia.core.http.entities.MyCarsData;

import reactive.ApiCall;

import java.util.List;

import http.RequestPayload;

public interface ChargingHistoryApi extends BaseChargingApi {
    interface ChargingHistoryListener {
        /**
         * Sends requestBody; success delivers the response as a String.
         */
        void uploadHistoryFile(String uri, RequestPayload requestBody,
                               ResultCallback<String> success, ResultCallback<Throwable> error);

        /**
         * Takes a refresh flag with success only; no error callback is declared.
         */
        void getTordeRex(String uri, boolean refresh, ResultCallback<TordeRexData> success);

        void getMyCarsList(ResultCallback<List<MyCarsData>> success,
                           ResultCallback<Throwable> error);
    }

    interface ChargingHistoryRequests extends BaseChargingApi.BaseChargingRequests {
        ApiCall<String> uploadRecordFile(String uri, RequestPayload requestBody);

        ApiCall<TordeRexData> fetchTordeRex(String uri);

        ApiCall<String> fetchDefaultValue();
    }
}
