/*
 * Searches charging station places by passing the caller's url to ApiClient.fetchObjectList with
 * the token flag false, decoded into SearchChargingStationPlacesData.
 */
package app.network.service;

import cn.talvilia.core.http.entities.SearchChargingStationPlacesData;

import io.reactivex.Observable;

import app.api.charging.SearchStationApi;

import net.garrobex.ApiClient;

public class SearchPlaceApi extends BaseApi implements SearchStationApi.SearchStationRequests {
    @Override
    public Observable<SearchChargingStationPlacesData> searchPlaces(String url) {
        return ApiClient.fetchObjectList(url, SearchChargingStationPlacesData.class, false);
    }
}
