package app.network.service;

import cn.talvilia.core.http.entities.AvailableChargingBagData;

import reactive.ApiCall;

import net.garrobex.ApiClient;

import contract.AvailableBagApi;

public class ChargingBagApi extends BaseApi implements AvailableBagApi.ChargingBagRequests {

    @Override
    public ApiCall<AvailableChargingBagData> fetchChargingBags(String url) {
        // Passes true as the flag BaseApi names needToken.
        return ApiClient.fetchObjectList(url, AvailableChargingBagData.class, true);
    }
}
