package app.network.service;

import cn.talvilia.core.http.entities.ChargingPackagesEntity;

import reactive.ApiCall;

import net.garrobex.ApiClient;

import contract.PackageListApi;

public class ChargingPackagesApi extends BaseApi implements PackageListApi.ChargingPackagesRequests {

    @Override
    public ApiCall<ChargingPackagesEntity> fetchChargingPackages(String url) {
        // Passes true for the flag BaseApi names needToken. url is used exactly as given.
        return ApiClient.fetchObjectList(url, ChargingPackagesEntity.class, true);
    }
}
