/*
 * Serves order requests by calling ApiClient helpers. Two methods send a RequestBody through
 * putBodyForm, and four build fixed or formatted paths for fetchObjectList. Each method returns
 * ApiClient's Observable as is, and no state is shared between calls.
 */
package app.network.service;

import cn.talvilia.core.http.entities.AdvertisementsEntity;
import cn.talvilia.core.http.entities.BillingRulesData;
import cn.talvilia.core.http.entities.ChargeOrdertData;
import cn.talvilia.core.http.entities.ChargingStatusEntity;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import net.garrobex.ApiClient;

import app.api.charging.OrderApi;

public class ChargeOrderApi extends BaseApi implements OrderApi.OrderRequests {
    // Posts to the given url.
    @Override
    public Observable<ChargeOrdertData> createChargeOrder(String url, RequestBody body) {
        // Sends body through putBodyForm with the token flag true and decodes the reply into
        // ChargeOrdertData. uploadOrderFile calls the same helper but keeps the reply as a String.
        return ApiClient.putBodyForm(url, body, ChargeOrdertData.class, true);
    }

    @Override
    public Observable<AdvertisementsEntity> fetchAdvertisements(String location) {
        // Always asks for page 1 with 20 items. location is appended unchanged, so a null location
        // sends advertising_space_code=null.
        return ApiClient.fetchObjectList("/api/v3/advertisements?page=1&page_size=20&advertising_space_code=" + location, AdvertisementsEntity.class, false);
    }

    @Override
    public Observable<String> fetchDefaultValue() {
        return ApiClient.fetchObjectList("/api/v3/cars", String.class, true);
    }

    @Override
    public Observable<BillingRulesData> fetchBillingRules(String id) {
        return ApiClient.fetchObjectList(String.format("/api/v3/ev_charging_guns/%s/billing_rules", id), BillingRulesData.class, false);
    }

    @Override
    public Observable<ChargingStatusEntity> fetchStatus(String id) {
        // id is used as the trade number, so id T1 gives
        // /api/v3/orders/inprogress_data?trade_number=T1.
        return ApiClient.fetchObjectList(String.format("/api/v3/orders/inprogress_data?trade_number=%s", id), ChargingStatusEntity.class, true);
    }

    @Override
    public Observable<String> uploadOrderFile(String url, RequestBody body) {
        return ApiClient.putBodyForm(url, body, String.class, true);
    }
}
