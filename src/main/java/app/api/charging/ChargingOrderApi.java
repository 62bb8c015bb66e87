package app.api.charging;

import app.rx.ResultCallback;

import cn.talvilia.core.http.entities.AdvertisementsEntity;
import cn.talvilia.core.http.entities.ChargingRecordDetailData;
import cn.talvilia.core.http.entities.OrderAwardData;
import cn.talvilia.core.http.entities.Product;
import cn.talvilia.core.http.entities.ProductList;
import cn.talvilia.core.http.entities.StationCommentTag;

import reactive.ApiCall;

import java.util.List;

import http.RequestPayload;

public interface ChargingOrderApi extends BaseChargingApi {
    interface ChargingOrderListener {
        void getAdvertisements(ResultCallback<AdvertisementsEntity> success,
                               ResultCallback<Throwable> error);

        /**
         * Only a success callback; no error callback is declared.
         */
        void getOrderRecordDetail(String uri, ResultCallback<ChargingRecordDetailData> success);

        /**
         * Takes an id here, whereas ChargingStationApi.getProduct takes a uri.
         */
        void getProduct(String id, ResultCallback<Product> success,
                        ResultCallback<Throwable> error);

        void getProductList(String id, ResultCallback<ProductList> success,
                            ResultCallback<Throwable> error);

        /**
         * The parameter is named resourceUri, and the awards arrive as a list.
         */
        void getOrderAwards(String resourceUri,
                            ResultCallback<List<OrderAwardData>> success,
                            ResultCallback<Throwable> error);

        void uploadOrderImage(String uri, RequestPayload requestBody,
                              ResultCallback<String> success, ResultCallback<Throwable> error);

        /**
         * Only a success callback, with the same signature as StationCommentApi.getCommentTags.
         */
        void getCommentTags(ResultCallback<List<StationCommentTag>> success);

        /**
         * Posts requestBody and delivers the resulting record detail.
         */
        void submitOrderForm(String uri, RequestPayload requestBody,
                             final ResultCallback<ChargingRecordDetailData> success,
                             ResultCallback<Throwable> error);
    }

    interface ChargingOrderRequests extends BaseChargingApi.BaseChargingRequests {
        ApiCall<AdvertisementsEntity> fetchAdvertisements(String uri);

        ApiCall<ChargingRecordDetailData> fetchRecordDetail(String uri);

        ApiCall<ChargingRecordDetailData> fetchRecordDetailForm(String uri,
                                                                RequestPayload requestBody);

        ApiCall<ProductList> fetchProductList(String uri);

        ApiCall<Product> fetchProduct(String uri);
    }
}
