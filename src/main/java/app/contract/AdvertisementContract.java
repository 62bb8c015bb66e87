/*
 * Advertisement requests come back as parsed AdvertisementsEntity, except fetchPackageOrCoupon,
 * which returns the raw string. AdvertisementView lists the presenter calls, each reporting
 * through callbacks.
 */
package app.contract;

import app.api.charging.BaseChargingApi;
import app.rx.ResultCallback;

import cn.talvilia.core.http.entities.AdvertisementsEntity;
import cn.talvilia.core.http.entities.StationData;

import io.reactivex.Observable;

import java.util.List;

/**
 * Advertisements: AdvertisementApi is what the presenter calls, AdvertisementModel what the
 * model class implements.
 */
public interface AdvertisementContract {
    interface AdvertisementApi extends BaseChargingApi.BaseChargingRequests {
        Observable<AdvertisementsEntity> fetchAdvertisementByUrl(String url);

        Observable<AdvertisementsEntity> fetchHomeAdvertisement();

        Observable<String> fetchPackageOrCoupon(String api);
    }

    /**
     * Adds nothing to AdvertisementApi.
     */
    interface AdvertisementModel extends AdvertisementApi {
    }

    interface AdvertisementView {
        void loadHomeAd(ResultCallback<AdvertisementsEntity> resultCallback);

        void loadAdByUrl(String url, ResultCallback<AdvertisementsEntity> resultCallback);

        /**
         * The only call here with a separate error callback.
         */
        void loadStations(String url, ResultCallback<List<StationData>> stationsCallback, ResultCallback<Throwable> errorResultCallback);
    }
}
