/*
 * Serves history requests. uploadRecordFile sends a RequestBody through submitBody, fetchTordeRex
 * decodes the caller's url into TordeRexData, and fetchDefaultValue reads the fixed /api/v3/cars
 * path as a String. All three set the token flag to true.
 */
package app.network.service;

import cn.talvilia.core.http.entities.TordeRexData;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import net.garrobex.ApiClient;

import app.api.charging.ChargingHistoryApi;

public class TordeRexApi extends BaseApi implements ChargingHistoryApi.ChargingHistoryRequests {


    @Override
    public Observable<String> uploadRecordFile(String url, RequestBody body) {
        return ApiClient.submitBody(url, body, String.class, true);
    }

    @Override
    public Observable<TordeRexData> fetchTordeRex(String url) {
        return ApiClient.fetchObjectList(url, TordeRexData.class, true);
    }

    @Override
    public Observable<String> fetchDefaultValue() {
        return ApiClient.fetchObjectList("/api/v3/cars", String.class, true);
    }
}
