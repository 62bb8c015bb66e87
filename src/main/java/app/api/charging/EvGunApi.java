/*
 * Declares loading of an EV charging gun, through a success-only listener callback or a request
 * returning an Observable of EvChargingGunEntity.
 */
package app.api.charging;

import app.rx.ResultCallback;

import cn.talvilia.core.http.entities.EvChargingGunEntity;

import io.reactivex.Observable;

public interface EvGunApi extends BaseChargingApi {
    interface EvGunListener {
        void getEvGun(String uri, ResultCallback<EvChargingGunEntity> success);
    }

    interface EvGunRequests extends BaseChargingApi.BaseChargingRequests {
        Observable<EvChargingGunEntity> fetchEvGun(String uri);
    }
}
