package app.api.impl;

import app.network.service.BaseApi;

import app.contract.CarContract;

import cn.talvilia.core.http.entities.MyCarsData;

import dj.b0_2;

import net.garrobex.ApiClient;

import zn.d0_2;

/**
 * Car requests. Every call here sets the final flag.
 */
public class CarApiImpl extends BaseApi implements CarContract.CarModel {
    @Override
    public b0_2<String> postCarRequest(String api, d0_2 body) {
        return ApiClient.submitBody(api, body, String.class, true);
    }

    @Override
    public b0_2<String> fetchCarString(String api) {
        return ApiClient.fetchObjectList(api, String.class, true);
    }

    @Override
    public b0_2<String> fetchCarStringLocal(String api) {
        return ApiClient.fetchObject(api, String.class, true);
    }

    @Override
    public b0_2<MyCarsData> fetchMyCars(String api) {
        return ApiClient.fetchObjectList(api, MyCarsData.class, true);
    }
}
