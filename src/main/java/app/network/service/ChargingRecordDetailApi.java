package app.network.service;

import cn.talvilia.core.http.entities.ChargingRecordDetailData;
import cn.talvilia.core.http.entities.CouponAndGroupDiscountData;

import reactive.ApiCall;

import http.RequestBody;

import net.garrobex.ApiClient;

import app.api.charging.ChargingRecordApi;

/**
 * Record detail is read by a plain fetch or by submitting a form body. Both decode into
 * ChargingRecordDetailData.
 */
public class ChargingRecordDetailApi extends BaseApi implements ChargingRecordApi.ChargingRecordRequests {
    @Override
    public ApiCall<CouponAndGroupDiscountData> fetchCouponDiscount(String url) {
        return ApiClient.fetchObjectList(url, CouponAndGroupDiscountData.class, true);
    }

    @Override
    public ApiCall<ChargingRecordDetailData> fetchRecordDetail(String url) {
        return ApiClient.fetchObjectList(url, ChargingRecordDetailData.class, true);
    }

    @Override
    public ApiCall<ChargingRecordDetailData> fetchRecordDetailForm(String url, RequestBody body) {
        // Uses form encoding via submitBodyForm and keeps the needToken flag true.
        return ApiClient.submitBodyForm(url, body, ChargingRecordDetailData.class, true);
    }
}
