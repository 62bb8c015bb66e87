/*
 * Serves gun requests through ApiClient. Six methods read with fetchObjectList and one sends a
 * RequestBody with putBodyForm. Results come back as entities, a String, or a fastjson JSONObject,
 * each inside the Observable that ApiClient returns.
 */
package app.network.service;

import cn.talvilia.core.http.entities.AdvertisementsEntity;
import cn.talvilia.core.http.entities.ChargingStatusEntity;
import cn.talvilia.core.http.entities.EvChargingGunEntity;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import net.garrobex.ApiClient;


/**
 * Gun requests. Each method returns an Observable, and the generic helpers come from BaseApi.
 */
public class ChargingGunApi extends BaseApi implements app.api.charging.ChargingGunApi.ChargingGunRequests {

    @Override
    public Observable<EvChargingGunEntity> fetchChargingGun(String url) {
        return ApiClient.fetchObjectList(url, EvChargingGunEntity.class, true);
    }

    @Override
    public Observable<EvChargingGunEntity> fetchChargingGunPlace(String url) {
        // Makes the same call as fetchChargingGun except that the token flag is false, so the two
        // differ only in that flag.
        return ApiClient.fetchObjectList(url, EvChargingGunEntity.class, false);
    }

    @Override
    public Observable<AdvertisementsEntity> fetchAdvertisements(String location) {
        return ApiClient.fetchObjectList("/api/v3/advertisements?page=1&page_size=20&advertising_space_code=" + location, AdvertisementsEntity.class, false);
    }

    @Override
    public Observable<String> fetchDefaultText() {
        // Reads the fixed /api/v3/cars path with the token flag true and keeps the reply as a
        // String. ChargeOrderApi.fetchDefaultValue makes the same call.
        return ApiClient.fetchObjectList("/api/v3/cars", String.class, true);
    }

    @Override
    public Observable<JSONObject> fetchGunJson(String url) {
        // Decodes into a fastjson JSONObject, so callers read fields by key without an entity
        // class.
        return ApiClient.fetchObjectList(url, JSONObject.class, true);
    }

    @Override
    public Observable<String> uploadGunPhoto(String url, RequestBody body) {
        return ApiClient.putBodyForm(url, body, String.class, true);
    }

    @Override
    public Observable<ChargingStatusEntity> fetchChargingStatus(String id) {
        return ApiClient.fetchObjectList(
                String.format("/api/v3/orders/inprogress_data?trade_number=%s", id),
                ChargingStatusEntity.class,
                true
        );
    }
}
