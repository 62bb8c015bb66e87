/*
 * Fetches the available charging bags by passing the caller's url to ApiClient.fetchObjectList
 * with the token flag true, decoding the reply into AvailableChargingBagListData.
 */
package app.network.service;

import cn.talvilia.core.http.entities.AvailableChargingBagListData;

import io.reactivex.Observable;

import net.garrobex.ApiClient;


public class ChargingBagApi extends BaseApi implements app.api.charging.ChargingBagApi.ChargingBagRequests {

    @Override
    public Observable<AvailableChargingBagListData> fetchChargingBags(String url) {
        return ApiClient.fetchObjectList(url, AvailableChargingBagListData.class, true);
    }
}
