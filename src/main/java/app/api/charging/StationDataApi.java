/*
 * Declares the station-data feature. Listener methods report station lists, info updates,
 * advertisements, favourite removal and subscriptions. The request interface mixes Observable
 * calls with one subscription that reports through an okhttp3 Callback.
 */
package app.api.charging;

import app.rx.ResultCallback;

import cn.talvilia.core.http.entities.AdvertisementsEntity;
import cn.talvilia.core.http.entities.CommonPlainData;
import cn.talvilia.core.http.entities.StationData;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.Callback;

public interface StationDataApi extends BaseChargingApi {

    interface StationDataListener {
        void getStationList(String uri, ResultCallback<List<StationData>> success,
                            ResultCallback<Throwable> error);

        void updateStationInfo(Map<String, String> tokens, ResultCallback<String> success);

        void getAdvertisements(ResultCallback<AdvertisementsEntity> success);

        void removeFavourite(String url, ResultCallback<Boolean> success);

        /**
         * Passes an okhttp3 Callback instead of a ResultCallback, so results arrive through
         * OkHttp's onResponse and onFailure.
         */
        void subscribeStations(String url, Callback subscriber);
    }

    interface StationDataRequests extends BaseChargingRequests {

        /**
         * Returns void; unlike the other request methods, its result comes only through the given
         * Callback.
         */
        void subscribeStationRequest(String uri, Callback subscriber);

        Observable<String> fetchStationName(String uri);

        Observable<CommonPlainData> deleteCommonData(String uri);

        Observable<AdvertisementsEntity> fetchAdvertisements();

        Observable<CommonPlainData> postCommonData(String uri, RequestBody requestBody);
    }
}
