/*
 * Advertisement model that fetches ad lists from a caller-given URL or the fixed home slot, plus
 * package or coupon data as raw text, choosing the last ApiClient argument per endpoint.
 */
package app.api.impl;

import app.network.service.BaseApi;

import app.contract.AdvertisementContract;

import cn.talvilia.core.http.entities.AdvertisementsEntity;

import io.reactivex.Observable;

import net.garrobex.ApiClient;

public class AdvertisementApiImpl extends BaseApi implements AdvertisementContract.AdvertisementModel {
    @Override
    public Observable<AdvertisementsEntity> fetchAdvertisementByUrl(String url) {
        return ApiClient.fetchObjectList(url, AdvertisementsEntity.class, false);
    }

    @Override
    public Observable<AdvertisementsEntity> fetchHomeAdvertisement() {
        // Always requests page 1 with page_size 20 of the app_home space; other pages or spaces go
        // through fetchAdvertisementByUrl.
        return ApiClient.fetchObjectList("/api/v3/advertisements?page=1&page_size=20&advertising_space_code=app_home",
                AdvertisementsEntity.class, false);
    }

    @Override
    public Observable<String> fetchPackageOrCoupon(String api) {
        // Package and coupon paths are matched by substring and get true as the last argument, any
        // other path gets false; e.g. "/api/v3/coupons/12" takes the true branch, "/api/v3/coupon"
        // without the slash does not. api must be non-null.
        return api.contains("/api/v3/charging_packages") || api.contains("/api/v3/coupons/")
                ? ApiClient.fetchObjectList(api, String.class, true)
                : ApiClient.fetchObjectList(api, String.class, false);
    }
}
