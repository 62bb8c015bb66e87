/*
 * Pairs a request interface that returns Observables with a callback interface for main-screen
 * data. The data covers the personal centre, TordeRex data, advertisements and a total count.
 */
package app.contract;

import app.api.charging.BaseChargingApi;
import app.rx.ResultCallback;

import cn.talvilia.core.http.entities.AdvertisementsEntity;
import cn.talvilia.core.http.entities.PersonalCenterData;
import cn.talvilia.core.http.entities.TordeRexData;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observable;

/**
 * Data of the main screen (personal centre, orders in progress, start-up ad, counters).
 */
public interface ServiceProvidersApi {
    interface ServiceProvidersCallback extends BaseChargingApi.BaseChargingRequests {
        Observable<TordeRexData> fetchTordeRex(String api);

        Observable<AdvertisementsEntity> fetchStartupAdvertisement();

        Observable<PersonalCenterData> fetchPersonalCenter();

        /**
         * Returns an untyped fastjson JSONObject for any api path instead of a typed entity.
         */
        Observable<JSONObject> fetchJson(String api);
    }

    interface Presenter {
        void fetchPersonalCenter(ResultCallback<PersonalCenterData> consumer);

        void fetchTordeRex(ResultCallback<TordeRexData> consumer);

        void fetchAdvertisements(ResultCallback<AdvertisementsEntity> consumer);

        /**
         * Unlike the other three methods, this one takes a url and delivers an Integer. No request
         * method returns an Integer directly.
         */
        void fetchTotalCount(String url, ResultCallback<Integer> consumer);
    }
}
