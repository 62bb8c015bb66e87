/*
 * Loads charging record details and coupon or group discount data. Two reads pass the caller's url
 * to fetchObjectList, and one sends a RequestBody with putBodyForm. All three set the token flag
 * to true.
 */
package app.network.service;

import cn.talvilia.core.http.entities.ChargingRecordDetailData;
import cn.talvilia.core.http.entities.CouponAndGroupDiscountData;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import net.garrobex.ApiClient;

import app.api.charging.ChargingRecordApi;

public class ChargingRecordDetailApi extends BaseApi implements ChargingRecordApi.ChargingRecordRequests {
    @Override
    public Observable<CouponAndGroupDiscountData> fetchCouponDiscount(String url) {
        return ApiClient.fetchObjectList(url, CouponAndGroupDiscountData.class, true);
    }

    @Override
    public Observable<ChargingRecordDetailData> fetchRecordDetail(String url) {
        // fetchRecordDetail and fetchRecordDetailForm both yield ChargingRecordDetailData. The
        // second one also sends a body.
        return ApiClient.fetchObjectList(url, ChargingRecordDetailData.class, true);
    }

    @Override
    public Observable<ChargingRecordDetailData> fetchRecordDetailForm(String url, RequestBody body) {
        // Uses form encoding via putBodyForm and keeps the needToken flag true.
        return ApiClient.putBodyForm(url, body, ChargingRecordDetailData.class, true);
    }
}
