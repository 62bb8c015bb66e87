/*
 * Fetches charging packages from the caller's url through ApiClient.fetchObjectList with the token
 * flag true, decoded into ChargingPackagesEntity.
 */
package app.network.service;

import cn.talvilia.core.http.entities.ChargingPackagesEntity;

import io.reactivex.Observable;

import net.garrobex.ApiClient;


public class ChargingPackagesApi extends BaseApi implements app.api.charging.ChargingPackagesApi.ChargingPackagesRequests {

    @Override
    public Observable<ChargingPackagesEntity> fetchChargingPackages(String url) {
        return ApiClient.fetchObjectList(url, ChargingPackagesEntity.class, true);
    }
}
