/*
 * Declares the charging-station feature. A listener reports station detail, guns, road book,
 * advertisements, products, favourite changes and fault reports through a success callback and
 * sometimes an error callback. A request interface supplies the data as Observables. Guns come
 * back from the request layer as a raw String, while the listener delivers a List of
 * EvChargingGunsBean.
 */
package app.api.charging;

import app.rx.ResultCallback;

import cn.talvilia.core.http.entities.AdvertisementsEntity;
import cn.talvilia.core.http.entities.ChargerStationDetailEntity;
import cn.talvilia.core.http.entities.ChargerStationRoadBokEntity;
import cn.talvilia.core.http.entities.CommonPlainData;
import cn.talvilia.core.http.entities.EvChargingGunsBean;
import cn.talvilia.core.http.entities.Product;
import cn.talvilia.core.http.entities.ProductList;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public interface ChargingStationApi extends BaseChargingApi {
    interface ChargingStationListener {
        void getStationDetail(String uri, ResultCallback<ChargerStationDetailEntity> success,
                              ResultCallback<Throwable> error);

        void getChargingGuns(String uri, ResultCallback<List<EvChargingGunsBean>> success,
                             ResultCallback<Throwable> error);

        /**
         * Success-only; no error callback is declared.
         */
        void getRoadBook(String uri, ResultCallback<ChargerStationRoadBokEntity> success);

        void getAdvertisements(ResultCallback<AdvertisementsEntity> success,
                               ResultCallback<Throwable> error);

        void getProduct(String uri, ResultCallback<Product> success,
                        ResultCallback<Throwable> error);

        void getProductList(String uri, ResultCallback<ProductList> success,
                            ResultCallback<Throwable> error);

        /**
         * Unlike addFavourite and reportFault, takes no error callback, so its failures cannot be
         * reported through its parameters.
         */
        void removeFavourite(String uri, ResultCallback<Boolean> success);

        void addFavourite(String uri, ResultCallback<Boolean> success, ResultCallback<Throwable> error);

        void reportFault(String uri, ResultCallback<Boolean> success, ResultCallback<Throwable> error);
    }

    /**
     * Request layer: each method returns an Observable instead of taking callbacks.
     */
    interface ChargingStationRequests extends BaseChargingRequests {
        /**
         * The parameter is named uriPart, as in fetchRoadBook, fetchChargingGuns, fetchProduct and
         * fetchProductList, while fetchAdvertisements and the post, delete and upload calls take a
         * uri.
         */
        Observable<ChargerStationDetailEntity> fetchStationDetail(String uriPart);

        Observable<ChargerStationRoadBokEntity> fetchRoadBook(String uriPart);

        Observable<AdvertisementsEntity> fetchAdvertisements(String uri);

        /**
         * Emits a String, whereas the listener's getChargingGuns delivers a List of
         * EvChargingGunsBean.
         */
        Observable<String> fetchChargingGuns(String uriPart);

        Observable<Product> fetchProduct(String uriPart);

        Observable<ProductList> fetchProductList(String uriPart);

        /**
         * Posts a RequestBody and emits CommonPlainData; deleteCommonData emits the same type.
         */
        Observable<CommonPlainData> postCommonData(String uri, RequestBody requestBody);

        Observable<CommonPlainData> deleteCommonData(String uri);

        Observable<String> uploadFile(String uri, RequestBody requestBody);
    }

}
