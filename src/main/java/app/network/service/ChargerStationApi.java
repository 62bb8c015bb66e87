/*
 * Serves station requests through ApiClient. Most methods decode a fetchObjectList reply into an
 * entity or a String, while uploadFile, postCommonData and deleteCommonData go through
 * putBodyForm, submitBody and deleteObject. The token flag is true for the station detail read and
 * those three calls, and false for every other read.
 */
package app.network.service;

import cn.talvilia.core.http.entities.AdvertisementsEntity;
import cn.talvilia.core.http.entities.ChargerStationDetailEntity;
import cn.talvilia.core.http.entities.ChargerStationRoadBokEntity;
import cn.talvilia.core.http.entities.CommonPlainData;
import cn.talvilia.core.http.entities.Product;
import cn.talvilia.core.http.entities.ProductList;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import net.garrobex.ApiClient;

import app.api.charging.ChargingStationApi;

public class ChargerStationApi extends BaseApi implements ChargingStationApi.ChargingStationRequests {

    @Override
    public Observable<ChargerStationRoadBokEntity> fetchRoadBook(String id) {
        // An id of 12 gives /api/v3/ev_charging_stations/12/road_books, and a null id puts the
        // text null into the path.
        return ApiClient.fetchObjectList(String.format("/api/v3/ev_charging_stations/%s/road_books", id), ChargerStationRoadBokEntity.class, false);
    }

    @Override
    public Observable<String> fetchChargingGuns(String url) {
        // Asks ApiClient for String.class, so the gun list comes back as text with no entity class
        // applied.
        return ApiClient.fetchObjectList(url, String.class, false);
    }

    @Override
    public Observable<AdvertisementsEntity> fetchAdvertisements(String location) {
        return ApiClient.fetchObjectList("/api/v3/advertisements?page=1&page_size=20&advertising_space_code=" + location, AdvertisementsEntity.class, false);
    }

    @Override
    public Observable<ProductList> fetchProductList(String url) {
        // fetchProductList and fetchProduct share fetchObjectList and the false flag, differing
        // only in ProductList versus Product.
        return ApiClient.fetchObjectList(url, ProductList.class, false);
    }

    @Override
    public Observable<String> uploadFile(String url, RequestBody body) {
        return ApiClient.putBodyForm(url, body, String.class, true);
    }

    @Override
    public Observable<CommonPlainData> deleteCommonData(String url) {
        // This uses deleteObject, while the reads here use fetchObjectList.
        return ApiClient.deleteObject(url, CommonPlainData.class, true);
    }

    @Override
    public Observable<CommonPlainData> postCommonData(String url, RequestBody body) {
        // This uses submitBody, while uploadFile uses putBodyForm.
        return ApiClient.submitBody(url, body, CommonPlainData.class, true);
    }

    @Override
    public Observable<ChargerStationDetailEntity> fetchStationDetail(String url) {
        // This is the only fetchObjectList read in this class that sets the token flag to true.
        return ApiClient.fetchObjectList(url, ChargerStationDetailEntity.class, true);
    }

    @Override
    public Observable<Product> fetchProduct(String url) {
        return ApiClient.fetchObjectList(url, Product.class, false);
    }
}
