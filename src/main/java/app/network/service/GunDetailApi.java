/*
 * Reads one EV charging gun from the caller's url through ApiClient.fetchObjectList with the token
 * flag false, decoded into EvChargingGunEntity.
 */
package app.network.service;

import cn.talvilia.core.http.entities.EvChargingGunEntity;

import io.reactivex.Observable;

import net.garrobex.ApiClient;

import app.api.charging.EvGunApi;

public class GunDetailApi extends BaseApi implements EvGunApi.EvGunRequests {

    @Override
    public Observable<EvChargingGunEntity> fetchEvGun(String url) {
        return ApiClient.fetchObjectList(url, EvChargingGunEntity.class, false);
    }
}
