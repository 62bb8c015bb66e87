/*
 * Declares the product and order service contract in two styles: ProductCallbackApi delivers each
 * outcome through ResultCallback parameters, while ProductRxApi returns Observables that a caller
 * subscribes to. Most methods take the endpoint path as a String argument, so the caller decides
 * which endpoint is hit, and a few take an order id, a shipping address or nothing. The presenters
 * in this document follow the same split: they implement a callback interface and subscribe to an
 * Observable-returning service.
 */
package app.model;

import app.api.charging.BaseChargingApi;
import app.rx.ResultCallback;

import cn.talvilia.core.http.entities.AdvertisementsEntity;
import cn.talvilia.core.http.entities.CartCheckOutEntity;
import cn.talvilia.core.http.entities.MyCarsData;
import cn.talvilia.core.http.entities.PayMentEntity;
import cn.talvilia.core.http.entities.Product;
import cn.talvilia.core.http.entities.ProductBean;
import cn.talvilia.core.http.entities.ProductHomeData;
import cn.talvilia.core.http.entities.ProductList;
import cn.talvilia.core.http.entities.ProductOrder;
import cn.talvilia.core.http.entities.ProductOrderBean;
import cn.talvilia.core.http.entities.ProductPickUpLocation;
import cn.talvilia.core.http.entities.ShippingAddressBean;
import cn.talvilia.core.http.entities.UserInfoData;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public interface ProductApi extends BaseChargingApi {
    /**
     * Methods with two callbacks keep success and failure apart. Those with only onResult give the
     * caller no way to observe a failure through the signature.
     */
    interface ProductCallbackApi {
        void fetchProductList(String fetchProductsApi, final ResultCallback<ProductList> onResult, final ResultCallback<Throwable> onError);

        /**
         * Unlike fetchProduct and fetchProductDetail, the result arrives as an unparsed String, so
         * the caller must convert it.
         */
        void fetchProductInfo(String fetchProductApi, final ResultCallback<String> onResult, final ResultCallback<Throwable> onError);

        void fetchMyCars(String fetchCarsApi, final ResultCallback<List<MyCarsData>> onResult, final ResultCallback<Throwable> onError);

        /**
         * There is no path argument, so the caller does not choose the endpoint; the same holds
         * for fetchShippingAddresses, fetchAdvertisements and fetchProductJson.
         */
        void fetchProductHome(final ResultCallback<ProductHomeData> onResult, final ResultCallback<Throwable> onError);

        void searchProducts(String searchProductsApi, final ResultCallback<ProductList> onResult, final ResultCallback<Throwable> onError);

        void fetchShippingAddresses(final ResultCallback<List<ShippingAddressBean>> onResult);

        void fetchProduct(String fetchProductApi, final ResultCallback<Product> onResult, final ResultCallback<Throwable> onError);

        void fetchProductBeans(String fetchBeansApi, final ResultCallback<List<ProductBean>> onResult, final ResultCallback<Throwable> onError);

        void fetchPickUpLocations(String fetchLocationsApi, final ResultCallback<List<ProductPickUpLocation>> onResult, final ResultCallback<Throwable> onError);

        void fetchProductOrder(String fetchOrderApi, final ResultCallback<ProductOrderBean> onResult, final ResultCallback<Throwable> onError);

        /**
         * Takes an order id rather than a path, as markProductOrderUsed does.
         */
        void cancelProductOrder(String orderId, final ResultCallback<String> onResult, final ResultCallback<Throwable> onError);

        void fetchAdvertisements(final ResultCallback<AdvertisementsEntity> onResult, final ResultCallback<Throwable> onError);

        void fetchShippingAddress(String fetchAddressApi, final ResultCallback<ShippingAddressBean> onResult);

        /**
         * The force flag and the path are the only inputs, and the outcome arrives only through
         * onResult.
         */
        void createProductOrder(String createOrderApi, boolean force, final ResultCallback<ProductOrder> onResult);

        void fetchProductJson(final ResultCallback<JSONObject> onResult);

        void fetchProductRaw(String fetchRawApi, final ResultCallback<String> onResult);

        void fetchProductDetail(String fetchDetailApi, final ResultCallback<Product> onResult, final ResultCallback<Throwable> onError);

        /**
         * useBean is an int, not a boolean, so any integer can be passed through.
         */
        void checkOutCart(String checkOutCartApi, int useBean, final ResultCallback<CartCheckOutEntity> onResult, final ResultCallback<Throwable> onError);

        void fetchUserInfo(String fetchUserApi, final ResultCallback<UserInfoData> onResult);

        /**
         * postProductRequest, postProductAction and submitProductForm share the
         * path-plus-RequestBody shape; only the last two also take an error callback.
         */
        void postProductRequest(String postApi, RequestBody body, final ResultCallback<String> onResult);

        void postProductAction(String postApi, RequestBody body, final ResultCallback<String> onResult, final ResultCallback<Throwable> onError);

        void submitProductForm(String postApi, RequestBody body, final ResultCallback<String> onResult, final ResultCallback<Throwable> onError);

        void markProductOrderUsed(String orderId, final ResultCallback<String> onResult, final ResultCallback<Throwable> onError);

        void submitProductCommand(String commandApi, RequestBody requestBody, final ResultCallback<String> onResult);

        void fetchPaymentEntity(String fetchPaymentApi, final ResultCallback<PayMentEntity> onResult, final ResultCallback<Throwable> onError);

        /**
         * Takes the address bean itself instead of a path, matching saveAddress on the Rx side.
         */
        void saveShippingAddress(ShippingAddressBean shippingAddress, final ResultCallback<String> onResult);
    }

    /**
     * Each method returns an Observable, so values reach a caller only once it subscribes.
     * Threading is chosen by the subscriber, as the presenters here do with RxSchedulers.
     */
    interface ProductRxApi extends BaseChargingRequests {
        Observable<ProductList> loadProductList(String listApi);

        Observable<ProductOrderBean> loadProductOrder(String orderApi);

        /**
         * Several methods here, this one included, emit a plain String and leave parsing to the
         * subscriber.
         */
        Observable<String> loadProductSummary(String summaryApi);

        Observable<Product> loadProductItem(String productApi);

        Observable<String> postProductData(String postApi, RequestBody body);

        Observable<ShippingAddressBean> loadShippingAddress(String addressApi);

        Observable<String> postProductUpdate(String updateApi, RequestBody body);

        Observable<String> sendProductCommand(String commandApi, RequestBody body);

        Observable<ProductOrder> loadProductOrderRecord(String orderApi);

        /**
         * Emits a String, whereas fetchShippingAddresses delivers List<ShippingAddressBean>, so
         * the two sides differ in type.
         */
        Observable<String> loadShippingAddresses();

        Observable<String> loadProductConfig(String productApi);

        Observable<String> loadProductText(String productApi);

        /**
         * Takes a path, unlike fetchProductJson, which has none.
         */
        Observable<JSONObject> loadProductJson(String productApi);

        Observable<AdvertisementsEntity> loadAdvertisements(String advertisementsApi);

        Observable<String> saveAddress(ShippingAddressBean shippingAddress);

        /**
         * Takes only the path, while checkOutCart also carries useBean.
         */
        Observable<CartCheckOutEntity> checkOut(String checkoutApi);

        Observable<PayMentEntity> loadPaymentEntity(String paymentApi);

        /**
         * Takes no path argument, like loadShippingAddresses.
         */
        Observable<ProductHomeData> loadProductHome();

        Observable<UserInfoData> loadUserInfo(String userApi);

        Observable<String> deleteRecord(String productApi);

        /**
         * Takes an order id instead of a path.
         */
        Observable<String> markOrderUsed(String orderId);
    }
}
