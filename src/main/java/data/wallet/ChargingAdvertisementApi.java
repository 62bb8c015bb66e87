/*
 * Exposes two ApiClient fetches as reactive queries for the charging-advertisement contract: one
 * for a charging-gun entity at a URL the caller supplies, and one for a fixed page of
 * advertisements.
 */
package data.wallet;

import app.network.service.BaseApi;

import cn.talvilia.core.http.entities.AdvertisementsEntity;
import cn.talvilia.core.http.entities.EvChargingGunEntity;

import io.reactivex.Observable;

import contract.ChargingAdvertisementContract;

import net.garrobex.ApiClient;

public class ChargingAdvertisementApi extends BaseApi implements ChargingAdvertisementContract.ChargingAdvertisementQuery {
    @Override
    public Observable<EvChargingGunEntity> fetchEvChargingGun(String url) {
        return ApiClient.fetchObjectList(url, EvChargingGunEntity.class, true);
    }

    @Override
    public Observable<AdvertisementsEntity> fetchAdvertisements(String locationCode) {
        // Always requests page 1 with 20 entries, appending locationCode exactly as given; false
        // is forwarded as the token flag here, while the other calls in these wallet classes pass
        // true.
        return ApiClient.fetchObjectList("/api/v3/advertisements?page=1&page_size=20&advertising_space_code=" + locationCode, AdvertisementsEntity.class, false);
    }
}
