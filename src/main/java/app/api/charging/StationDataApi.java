package app.api.charging;

import app.rx.ResultCallback;

import cn.talvilia.core.http.entities.AdvertisementsEntity;
import cn.talvilia.core.http.entities.CommonPlainData;
import cn.talvilia.core.http.entities.StationData;

import reactive.ApiCall;

import java.util.List;
import java.util.Map;

import http.RequestPayload;
import http.ResponseCallback;

public interface StationDataApi extends BaseChargingApi {

    interface StationDataListener {
        void getStationList(String uri, ResultCallback<List<StationData>> success,
                            ResultCallback<Throwable> error);

        /**
         * Takes a token map instead of a uri; success delivers a String.
         */
        void updateStationInfo(Map<String, String> tokens, ResultCallback<String> success);

        void getAdvertisements(ResultCallback<AdvertisementsEntity> success);

        void queryStationStatus(String url, ResultCallback<Boolean> success);

        /**
         * Results go to a ResponseCallback, not to a ResultCallback.
         */
        void subscribeStations(String url, ResponseCallback subscriber);
    }

    interface StationDataRequests extends BaseChargingRequests {

        /**
         * Returns void; results arrive only through subscriber.
         */
        void subscribeStationRequest(String uri, ResponseCallback subscriber);

        ApiCall<String> fetchStationName(String uri);

        ApiCall<CommonPlainData> fetchCommonData(String uri);

        /**
         * Takes no uri, unlike fetchAdvertisements in the other APIs.
         */
        ApiCall<AdvertisementsEntity> fetchAdvertisements();

        ApiCall<CommonPlainData> postCommonData(String uri, RequestPayload requestBody);
    }
}
