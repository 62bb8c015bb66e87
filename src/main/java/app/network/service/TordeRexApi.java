package app.network.service;

import cn.talvilia.core.http.entities.TordeRexData;

import reactive.ApiCall;

import http.RequestBody;

import net.garrobex.ApiClient;

import app.api.charging.ChargingHistoryApi;

public class TordeRexApi extends BaseApi implements ChargingHistoryApi.ChargingHistoryRequests {


    @Override
    public ApiCall<String> uploadRecordFile(String url, RequestBody body) {
        // Uses submitBody, not the form variant the other upload methods use.
        return ApiClient.submitBody(url, body, String.class, true);
    }

    @Override
    public ApiCall<TordeRexData> fetchTordeRex(String url) {
        return ApiClient.fetchObjectList(url, TordeRexData.class, true);
    }

    @Override
    public ApiCall<String> fetchDefaultValue() {
        // Same request as ChargeOrderApi.fetchDefaultValue and ChargingGunApi.fetchDefaultText.
        return ApiClient.fetchObjectList("/api/v3/cars", String.class, true);
    }
}
