/*
 * Pairs a callback-style interface, which hands results or errors to ResultCallback instances,
 * with a request interface that returns RxJava Observables and extends the shared charging
 * requests. fetchTopUpActivity takes only a value callback. The gun lookup takes a serial number
 * on the view side but a url string on the query side.
 */
package contract;

import app.api.charging.BaseChargingApi;
import app.rx.ResultCallback;

import cn.talvilia.core.http.entities.AdvertisementsEntity;
import cn.talvilia.core.http.entities.EvChargingGunEntity;

import io.reactivex.Observable;

/**
 * Top-up screen: the activity text, the top-up advertisements and the charging gun a top-up
 * may start.
 */
public interface ChargingAdvertisementContract {
    interface ChargingAdvertisementView {
        void fetchTopUpActivity(ResultCallback<String> valueCallback);

        void fetchAdvertisement(ResultCallback<AdvertisementsEntity> valueCallback, ResultCallback<Throwable> errorCallback);

        void fetchChargingGun(String equipmentSerialNumber, ResultCallback<EvChargingGunEntity> valueCallback, ResultCallback<Throwable> errorCallback);
    }

    interface ChargingAdvertisementQuery extends BaseChargingApi.BaseChargingRequests {
        Observable<EvChargingGunEntity> fetchEvChargingGun(String url);

        Observable<AdvertisementsEntity> fetchAdvertisements(String locationCode);
    }
}
