/*
 * Fetches favourites from a URL the caller supplies and returns the Observable from
 * ApiClient.fetchObjectList, typed as FavouriteData.
 */
package api;

import cn.talvilia.core.http.entities.FavouriteData;

import app.api.FavouriteApi.FavouriteQueryApi;

import app.network.service.BaseApi;

import io.reactivex.Observable;

import net.garrobex.ApiClient;

public class FavouriteApi extends BaseApi implements FavouriteQueryApi {

    @Override
    public Observable<FavouriteData> getFavourites(String url) {
        return ApiClient.fetchObjectList(url, FavouriteData.class, true);
    }
}
