/*
 * Serves charging order requests with five pass-through calls to ApiClient. Advertisement and
 * product reads use the token flag false, while the record detail read and the form send use true.
 * Nothing is cached, and each call returns ApiClient's Observable.
 */
package app.network.service;

import cn.talvilia.core.http.entities.AdvertisementsEntity;
import cn.talvilia.core.http.entities.ChargingRecordDetailData;
import cn.talvilia.core.http.entities.Product;
import cn.talvilia.core.http.entities.ProductList;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import net.garrobex.ApiClient;

import app.api.charging.ChargingOrderApi;

public class RecordProductApi extends BaseApi implements ChargingOrderApi.ChargingOrderRequests {
    @Override
    public Observable<AdvertisementsEntity> fetchAdvertisements(String location) {
        // Fetches page 1 with 20 ads. location is appended unchanged, so a null location sends
        // advertising_space_code=null.
        return ApiClient.fetchObjectList("/api/v3/advertisements?page=1&page_size=20&advertising_space_code=" + location, AdvertisementsEntity.class, false);
    }

    @Override
    public Observable<ChargingRecordDetailData> fetchRecordDetail(String url) {
        return ApiClient.fetchObjectList(url, ChargingRecordDetailData.class, true);
    }

    @Override
    public Observable<ChargingRecordDetailData> fetchRecordDetailForm(String url, RequestBody body) {
        // Makes the same call as ChargingRecordDetailApi.fetchRecordDetailForm, with the same
        // helper, class and flag.
        return ApiClient.putBodyForm(url, body, ChargingRecordDetailData.class, true);
    }

    @Override
    public Observable<ProductList> fetchProductList(String url) {
        return ApiClient.fetchObjectList(url, ProductList.class, false);
    }

    @Override
    public Observable<Product> fetchProduct(String url) {
        return ApiClient.fetchObjectList(url, Product.class, false);
    }
}
