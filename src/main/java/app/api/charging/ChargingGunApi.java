/*
 * Declares the charging-gun feature in two layers. A listener reports gun data, status,
 * advertisements, car lists and update results through success and error callbacks. A request
 * interface returns the underlying data as Observables, on top of the base raw-string calls.
 */
package app.api.charging;

import app.rx.ResultCallback;

import cn.talvilia.core.http.entities.AdvertisementsEntity;
import cn.talvilia.core.http.entities.ChargingStatusEntity;
import cn.talvilia.core.http.entities.EvChargingGunEntity;
import cn.talvilia.core.http.entities.MyCarsData;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface ChargingGunApi extends BaseChargingApi {

    interface ChargingGunListener {
        void getChargingGun(String uri, ResultCallback<EvChargingGunEntity> success,
                            ResultCallback<Throwable> error);

        /**
         * Unlike the loading methods, success carries a Boolean rather than an
         * EvChargingGunEntity.
         */
        void reserveGun(String uri, ResultCallback<Boolean> success,
                        ResultCallback<Throwable> error);

        void getChargingGunDetail(String uri, ResultCallback<EvChargingGunEntity> success,
                                  ResultCallback<Throwable> error);

        void getGunAdvertisements(String uri, ResultCallback<AdvertisementsEntity> success,
                                  ResultCallback<Throwable> error);

        void getChargingStatus(String uri, ResultCallback<ChargingStatusEntity> success,
                               ResultCallback<Throwable> error);

        /**
         * Takes no uri and no error callback, so failures cannot be reported through this method's
         * parameters.
         */
        void getChargingInfoJson(ResultCallback<JSONObject> success);

        /**
         * Takes a map of string keys to string values rather than a uri; success reports a String.
         */
        void updateGunInfo(Map<String, String> tokens, ResultCallback<String> success, ResultCallback<Throwable> error);

        void getMyCars(ResultCallback<List<MyCarsData>> success, ResultCallback<Throwable> error);
    }

    interface ChargingGunRequests extends BaseChargingRequests {
        Observable<EvChargingGunEntity> fetchChargingGun(String uri);

        Observable<EvChargingGunEntity> fetchChargingGunPlace(String uri);

        Observable<ChargingStatusEntity> fetchChargingStatus(String uri);

        Observable<AdvertisementsEntity> fetchAdvertisements(String uri);

        Observable<String> fetchDefaultText();

        Observable<JSONObject> fetchGunJson(String uri);

        /**
         * Takes no reLogin flag, unlike the inherited putFileAsync and postFileAsync, which also
         * send a RequestBody.
         */
        Observable<String> uploadGunPhoto(String uri, RequestBody requestBody);
    }
}
