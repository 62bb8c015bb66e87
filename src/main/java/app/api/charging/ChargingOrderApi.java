/*
 * Declares the charging-order feature. A listener reports advertisements, record detail, products,
 * awards, comment tags, image uploads and form submissions through callbacks. A request interface
 * returns advertisements, record detail and products as Observables. Form submission and detail
 * loading share the ChargingRecordDetailData type.
 */
package app.api.charging;

import app.rx.ResultCallback;

import cn.talvilia.core.http.entities.AdvertisementsEntity;
import cn.talvilia.core.http.entities.ChargingRecordDetailData;
import cn.talvilia.core.http.entities.OrderAwardData;
import cn.talvilia.core.http.entities.Product;
import cn.talvilia.core.http.entities.ProductList;
import cn.talvilia.core.http.entities.StationCommentTag;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public interface ChargingOrderApi extends BaseChargingApi {
    interface ChargingOrderListener {
        /**
         * Takes no uri, unlike fetchAdvertisements in the request layer, which does.
         */
        void getAdvertisements(ResultCallback<AdvertisementsEntity> success,
                               ResultCallback<Throwable> error);

        /**
         * Only a success callback is taken, so errors have no callback here.
         */
        void getOrderRecordDetail(String uri, ResultCallback<ChargingRecordDetailData> success);

        /**
         * The parameter is named id, while fetchProduct in the request layer takes a uri.
         */
        void getProduct(String id, ResultCallback<Product> success,
                        ResultCallback<Throwable> error);

        void getProductList(String id, ResultCallback<ProductList> success,
                            ResultCallback<Throwable> error);

        void getOrderAwards(String resourceUri,
                            ResultCallback<List<OrderAwardData>> success,
                            ResultCallback<Throwable> error);

        void uploadOrderImage(String uri, RequestBody requestBody,
                              ResultCallback<String> success, ResultCallback<Throwable> error);

        void getCommentTags(ResultCallback<List<StationCommentTag>> success);

        /**
         * Success is typed as ChargingRecordDetailData, the type getOrderRecordDetail delivers;
         * fetchRecordDetailForm is the request method that sends a RequestBody for that type.
         */
        void submitOrderForm(String uri, RequestBody requestBody,
                             final ResultCallback<ChargingRecordDetailData> success,
                             ResultCallback<Throwable> error);
    }

    interface ChargingOrderRequests extends BaseChargingApi.BaseChargingRequests {
        Observable<AdvertisementsEntity> fetchAdvertisements(String uri);

        Observable<ChargingRecordDetailData> fetchRecordDetail(String uri);

        /**
         * The form variant of fetchRecordDetail: same result type, plus a RequestBody to send.
         */
        Observable<ChargingRecordDetailData> fetchRecordDetailForm(String uri,
                                                                RequestBody requestBody);

        Observable<ProductList> fetchProductList(String uri);

        Observable<Product> fetchProduct(String uri);
    }
}
