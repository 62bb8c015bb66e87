/*
 * Serves map station requests. Reads go through fetchObjectList with the token flag false, and
 * writes go through deleteObject and submitBody with the flag true. One request is queued on
 * ApiClient with an OkHttp Callback instead of returning an Observable.
 */
package app.network.service;

import cn.talvilia.core.http.entities.AdvertisementsEntity;
import cn.talvilia.core.http.entities.CommonPlainData;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import okhttp3.Callback;

import net.garrobex.ApiClient;

import app.api.charging.StationDataApi;

/**
 * The only class here with a callback-style method. The rest return an Observable.
 */
public class MapApi extends BaseApi implements StationDataApi.StationDataRequests {

    @Override
    public Observable<String> fetchStationName(String url) {
        return ApiClient.fetchObjectList(url, String.class, false);
    }

    @Override
    public Observable<AdvertisementsEntity> fetchAdvertisements() {
        // Uses the fixed space code app_map, while the fetchAdvertisements methods in the other
        // classes take the location as an argument.
        return ApiClient.fetchObjectList("/api/v3/advertisements?page=1&page_size=20&advertising_space_code=app_map", AdvertisementsEntity.class, false);
    }

    @Override
    public Observable<CommonPlainData> deleteCommonData(String url) {
        return ApiClient.deleteObject(url, CommonPlainData.class, true);
    }

    @Override
    public Observable<CommonPlainData> postCommonData(String url, RequestBody body) {
        return ApiClient.submitBody(url, body, CommonPlainData.class, true);
    }

    @Override
    public void subscribeStationRequest(String url, Callback callBack) {
        // Returns nothing, and the outcome reaches callBack.
        ApiClient.enqueueRequest(url, callBack);
    }
}
