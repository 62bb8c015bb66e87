/*
 * Car model whose four methods all take the endpoint from the caller and pass true. They differ
 * only in the ApiClient call used: submitBody to post, fetchObjectList to read, deleteObject to
 * remove.
 */
package app.api.impl;

import app.network.service.BaseApi;

import app.contract.CarContract;

import cn.talvilia.core.http.entities.MyCarsData;

import io.reactivex.Observable;

import net.garrobex.ApiClient;

import okhttp3.RequestBody;

public class CarApiImpl extends BaseApi implements CarContract.CarModel {
    @Override
    public Observable<String> postCarRequest(String api, RequestBody body) {
        // The reply stays a raw String, so the caller decides how to parse it; fetchMyCars is the
        // only method here that maps to an entity.
        return ApiClient.submitBody(api, body, String.class, true);
    }

    @Override
    public Observable<String> fetchCarString(String api) {
        return ApiClient.fetchObjectList(api, String.class, true);
    }

    @Override
    public Observable<String> deleteCarRequest(String api) {
        return ApiClient.deleteObject(api, String.class, true);
    }

    @Override
    public Observable<MyCarsData> fetchMyCars(String api) {
        return ApiClient.fetchObjectList(api, MyCarsData.class, true);
    }
}
