/*
 * Handles station favorite requests. One method sends a RequestBody through
 * ApiClient.deleteObjectWithBody and another reads text through fetchObjectList, both with the
 * token flag true.
 */
package app.network.service;

import cn.talvilia.core.http.entities.CommonPlainData;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import net.garrobex.ApiClient;

import app.api.charging.StationFavoriteApi;

public class CommonDataApi extends BaseApi implements StationFavoriteApi.StationFavoriteRequests {

    @Override
    public Observable<CommonPlainData> uploadFavoriteFile(String url, RequestBody body) {
        // The only deleteObjectWithBody call in this package. The reply decodes into CommonPlainData, not
        // String.
        return ApiClient.deleteObjectWithBody(url, body, CommonPlainData.class, true);
    }

    @Override
    public Observable<String> fetchFavoriteText(String url) {
        // The reply stays a String rather than CommonPlainData.
        return ApiClient.fetchObjectList(url, String.class, true);
    }
}
