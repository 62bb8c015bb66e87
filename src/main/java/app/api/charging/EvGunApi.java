package app.api.charging;

import app.rx.ResultCallback;

import cn.talvilia.core.http.entities.EvChargingGunEntity;

import reactive.ApiCall;

public interface EvGunApi extends BaseChargingApi {
    interface EvGunListener {
        /**
         * Only a success callback; no error callback is declared.
         */
        void getEvGun(String uri, ResultCallback<EvChargingGunEntity> success);
    }

    interface EvGunRequests extends BaseChargingApi.BaseChargingRequests {
        ApiCall<EvChargingGunEntity> fetchEvGun(String uri);
    }
}
