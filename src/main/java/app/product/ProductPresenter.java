/*
 * Connects the product, order, address, payment and advertisement screens to the network layer.
 * Each public entry point, directly or through requestProductList, first checks isViewAttached and
 * builds a path where one is needed. It then asks the shared productModel for a reactive source,
 * composes RxSchedulers.applySchedulers, passes it through view.bindToLifecycle and subscribes
 * with a success handler and an error handler. The static accept and parse helpers turn a reply
 * into the value given to the caller's ResultCallback, using fastjson to parse the reply when the
 * model returns raw text. The instance handlers decide, for each request, whether a failure goes
 * to view.onError, to the inherited handleError, to an error callback, or as null to the success
 * callback.
 */
package app.product;

import app.base.MvpView;

import location.LocationHelper;

import okhttp3.FormBody;
import okhttp3.RequestBody;

import app.model.ProductApi;
import app.model.impl.ProductModelImpl;

import app.api.charging.BaseChargingApi;

import app.mvp.PaymentPresenter;

import app.rx.ResultCallback;
import app.rx.RxSchedulers;
import app.rx.SessionManager;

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

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.model.LatLng;

import java.io.IOException;
import java.util.List;

/**
 * Because the superclass is typed to BaseChargingApi.BaseChargingView, the inherited view field
 * has that type whatever V is. Every ProductCallbackApi method here returns void and reports only
 * through callbacks.
 */
public class ProductPresenter<V extends MvpView> extends PaymentPresenter<BaseChargingApi.BaseChargingView> implements ProductApi.ProductCallbackApi {

    /**
     * One model instance is created per presenter and used by every request below. It is public
     * and non-final, so a caller can replace it before issuing requests.
     */
    public ProductApi.ProductRxApi productModel = new ProductModelImpl();

    @Override
    public void fetchProductOrder(String id, final ResultCallback<ProductOrderBean> callback, final ResultCallback<Throwable> errorCallback) {
        // When the view is detached the method returns at once: no request is made and neither
        // callback is ever invoked. Every entry point below starts with the same guard, so callers
        // must not wait on a callback in that case.
        if (!isViewAttached()) {
            return;
        }
        // 订单详情
        String url = String.format("/api/v3/product_orders/%s", id);
        // For id "42" the path is /api/v3/product_orders/42. Failures go to handleOrderError,
        // which runs handleError and then passes the Throwable to errorCallback. The view's
        // onError is not called.
        productModel.loadProductOrder(url)
                .compose(RxSchedulers.<ProductOrderBean>applySchedulers())
                .as(view.<ProductOrderBean>bindToLifecycle())
                .subscribe(bean -> acceptProductOrder(callback, bean), e -> handleOrderError(errorCallback, e));
    }

    @Override
    public void fetchShippingAddresses(final ResultCallback<List<ShippingAddressBean>> callback) {
        if (!isViewAttached()) {
            return;
        }
        // 收货地址
        productModel.loadShippingAddresses()
                .compose(RxSchedulers.<String>applySchedulers())
                .as(view.<String>bindToLifecycle())
                .subscribe(data -> parseShippingAddresses(callback, data), e -> handleShippingListError(callback, e));
    }

    @Override
    public void fetchProductJson(final ResultCallback<JSONObject> callback) {
        if (!isViewAttached()) {
            return;
        }
        // 余额
        productModel.loadProductJson("/api/payment/user/balance")
                .compose(RxSchedulers.<JSONObject>applySchedulers())
                .as(view.<JSONObject>bindToLifecycle())
                .subscribe(data -> acceptBalance(callback, data), e -> handleBalanceError(e));
    }

    @Override
    public void fetchUserInfo(String accessToken, final ResultCallback<UserInfoData> callback) {
        if (!isViewAttached()) {
            return;
        }
        // 用户信息
        productModel.loadUserInfo("/api/users/info?access_token=" + accessToken)
                .compose(RxSchedulers.<UserInfoData>applySchedulers())
                .as(view.<UserInfoData>bindToLifecycle())
                .subscribe(data -> acceptUserInfo(callback, data), e -> handleUserError(e));
    }

    @Override
    public void fetchProduct(String productKey, final ResultCallback<Product> callback, final ResultCallback<Throwable> errorCallback) {
        if (!isViewAttached()) {
            return;
        }
        // For key "abc" the path is /api/v3/products/keys/abc.
        String url = String.format("/api/v3/products/keys/%s", productKey);
        // The loading indicator shown here is hidden by onProductFetched on success or by
        // onProductFetchError on failure. On failure neither of the caller's callbacks is invoked;
        // only the view is told.
        view.showLoading();
        productModel.loadProductItem(url)
                .compose(RxSchedulers.<Product>applySchedulers())
                .as(view.<Product>bindToLifecycle())
                .subscribe(data -> onProductFetched(callback, data), this::onProductFetchError);
    }

    @Override
    public void fetchProductDetail(String productId, final ResultCallback<Product> callback, final ResultCallback<Throwable> errorCallback) {
        if (!isViewAttached()) {
            return;
        }
        // This follows the same flow as fetchProduct, but the path is keyed by id, so id 9 gives
        // /api/v3/products/9. onProductSuccess and onProductError mirror the fetch handlers,
        // hiding loading on both paths.
        String url = String.format("/api/v3/products/%s", productId);
        view.showLoading();
        productModel.loadProductItem(url)
                .compose(RxSchedulers.<Product>applySchedulers())
                .as(view.<Product>bindToLifecycle())
                .subscribe(data -> onProductSuccess(callback, data), this::onProductError);
    }

    @Override
    public void fetchProductBeans(String stationId, final ResultCallback<List<ProductBean>> callback, final ResultCallback<Throwable> errorCallback) {
        if (!isViewAttached()) {
            return;
        }  // 获取可购买的product列表
        // For station "s1" the path is /api/v3/ev_charging_stations/s1/charging_package_products.
        // The reply is raw JSON whose results array parseProductBeans turns into ProductBean
        // objects. Failures go only to handleChargingError.
        String urlCreateOrder = String.format("/api/v3/ev_charging_stations/%s/charging_package_products", stationId);
        productModel.loadProductSummary(urlCreateOrder).compose(RxSchedulers.<String>applySchedulers())
                .as(view.<String>bindToLifecycle())
                .subscribe(data -> parseProductBeans(callback, data), this::handleChargingError);
    }

    @Override
    public void fetchPickUpLocations(String productId, final ResultCallback<List<ProductPickUpLocation>> callback, final ResultCallback<Throwable> errorCallback) {
        if (!isViewAttached()) {
            return;
        }
        // The current position comes from LocationHelper. If none is known yet, nothing is
        // requested and no callback fires at all.
        LatLng location = LocationHelper.getInstance().getLatLng();
        if (location != null) {
            // Longitude is placed before latitude. With latitude 31.2 and longitude 121.5 the
            // query ends with longitude=121.5&latitude=31.2, since %s formats each double in its
            // default string form.
            String urlPickUplocation = String.format("/api/v3/products/%s/pickup_locations?longitude=%s&latitude=%s", productId, location.longitude, location.latitude);
            productModel.loadProductConfig(urlPickUplocation).compose(RxSchedulers.<String>applySchedulers())
                    .as(view.<String>bindToLifecycle())
                    .subscribe(data -> parsePickUpLocations(callback, data), e -> handlePickUpError(errorCallback, e));
        }
    }

    @Override
    public void fetchProductInfo(String id, final ResultCallback<String> callback, final ResultCallback<Throwable> errorCallback) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        // The pay request is sent as a form that carries the session access token and the order
        // id. The id also appears in the path, so id 42 posts to /api/v3/product_orders/42/pay.
        // onPaySuccess and onPayError both hide the loading indicator shown above.
        FormBody.Builder paramsBuilder = new FormBody.Builder();
        paramsBuilder.add("access_token", SessionManager.getInstance().getAccessToken());
        paramsBuilder.add("id", id);
        String payUrl = String.format("/api/v3/product_orders/%s/pay", id);
        productModel.postFileAsync(payUrl, paramsBuilder.build(), true).compose(RxSchedulers.<String>applySchedulers())
                .as(view.<String>bindToLifecycle())
                .subscribe(data -> onPaySuccess(callback, data), e -> onPayError(errorCallback, e));
    }

    @Override
    public void fetchMyCars(String carUrl, final ResultCallback<List<MyCarsData>> callback, final ResultCallback<Throwable> errorCallback) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        // carUrl is used exactly as given. Both handlers hide loading, and on success the results
        // array in the JSON text becomes a List of MyCarsData.
        productModel.loadProductText(carUrl).compose(RxSchedulers.<String>applySchedulers())
                .as(view.<String>bindToLifecycle())
                .subscribe(data -> onMyCarsSuccess(callback, data), e -> onMyCarsError(errorCallback, e));
    }

    @Override
    public void fetchProductHome(final ResultCallback<ProductHomeData> callback, final ResultCallback<Throwable> errorCallback) {
        if (!isViewAttached()) {
            return;
        }
        // On failure handleErrorSafely runs handleError before handing the Throwable to
        // errorCallback. The view's onError is not called.
        productModel.loadProductHome().compose(RxSchedulers.<ProductHomeData>applySchedulers())
                .as(view.<ProductHomeData>bindToLifecycle())
                .subscribe(data -> acceptProductHome(callback, data), e -> handleErrorSafely(errorCallback, e));
    }

    @Override
    public void fetchAdvertisements(final ResultCallback<AdvertisementsEntity> callback, final ResultCallback<Throwable> errorCallback) {
        if (!isViewAttached()) {
            return;
        }
        // 广告板块
        productModel.loadAdvertisements("product")
                .compose(RxSchedulers.<AdvertisementsEntity>applySchedulers())
                .as(view.<AdvertisementsEntity>bindToLifecycle())
                .subscribe(data -> acceptAdvertisement(callback, data), e -> handleAdvError(errorCallback, e));
    }

    @Override
    public void fetchProductList(String url, final ResultCallback<ProductList> callback, final ResultCallback<Throwable> errorCallback) {
        // Both callbacks are wrapped twice. Success runs deliverProductList, then this lambda,
        // then acceptProductPage, then callback. Failure runs deliverError, then
        // handleErrorCatchingIo, which calls the inherited handleError before errorCallback. The
        // attached check lives in requestProductList, so a detached view still means no callback.
        requestProductList(url, data -> acceptProductPage(callback, data), e -> handleErrorCatchingIo(errorCallback, e));
    }

    /**
     * Shared by fetchProductList and searchProducts, this method only forwards the list or the
     * Throwable to the callbacks it is given. Each caller therefore chooses its own error handling
     * through the callbacks it passes in.
     */
    public void requestProductList(String url, final ResultCallback<ProductList> callback, final ResultCallback<Throwable> errorCallback) {
        if (!isViewAttached()) {
            return;
        }
        productModel.loadProductList(url).compose(RxSchedulers.<ProductList>applySchedulers())
                .as(view.<ProductList>bindToLifecycle())
                .subscribe(data -> deliverProductList(callback, data), e -> deliverError(errorCallback, e));
    }

    @Override
    public void searchProducts(String url, final ResultCallback<ProductList> callback, final ResultCallback<Throwable> errorCallback) {
        // Unlike fetchProductList, failures skip handleError entirely and go straight to
        // errorCallback through acceptError.
        requestProductList(url, data -> acceptProductList(callback, data), e -> acceptError(errorCallback, e));
    }

    @Override
    public void postProductRequest(String url, RequestBody body, final ResultCallback<String> callback) {
        if (!isViewAttached()) {
            return;
        }
        // The body is passed through untouched. Failures reach only handleBodyError, so the
        // caller's callback hears nothing when the post fails.
        productModel.postProductData(url, body).compose(RxSchedulers.<String>applySchedulers())
                .as(view.<String>bindToLifecycle())
                .subscribe(data -> acceptBodyResult(callback, data), e -> handleBodyError(e));
    }

    @Override
    public void postProductAction(String url, RequestBody body, final ResultCallback<String> callback, final ResultCallback<Throwable> errorCallback) {
        if (!isViewAttached()) {
            return;
        }
        // handleRequestError runs handleError first and errorCallback second, so the shared
        // handling has finished before the caller reacts.
        productModel.postProductUpdate(url, body).compose(RxSchedulers.<String>applySchedulers())
                .as(view.<String>bindToLifecycle())
                .subscribe(data -> acceptRequestResult(callback, data), e -> handleRequestError(errorCallback, e));
    }

    @Override
    public void markProductOrderUsed(String orderId, final ResultCallback<String> callback, final ResultCallback<Throwable> errorCallback) {
        if (!isViewAttached()) {
            return;
        }
        // The model builds the request from orderId alone. Failures go to view.onError and
        // handleError, not to errorCallback.
        productModel.markOrderUsed(orderId).compose(RxSchedulers.<String>applySchedulers())
                .as(view.<String>bindToLifecycle())
                .subscribe(data -> acceptOrderStatus(callback, data), e -> handleStatusError(e));
    }

    @Override
    public void cancelProductOrder(String orderId, final ResultCallback<String> callback, final ResultCallback<Throwable> errorCallback) {
        if (!isViewAttached()) {
            return;
        }
        // Requests the order's cancel endpoint; the reply goes to acceptCancelResult.
        String cancelUrl = String.format("/api/v3/product_orders/%s/cancel", orderId);
        // For order 42 the path is /api/v3/product_orders/42/cancel. On failure only the view and
        // handleError are told; errorCallback is not invoked.
        productModel.putStringAsync(cancelUrl, true).compose(RxSchedulers.<String>applySchedulers())
                .as(view.<String>bindToLifecycle())
                .subscribe(data -> acceptCancelResult(callback, data), e -> handleCancelError(e));
    }

    @Override
    public void submitProductCommand(String url, RequestBody requestBody, final ResultCallback<String> callback) {
        if (!isViewAttached()) {
            return;
        }
        // Failures reach handlePostError, which runs only handleError; no callback is told.
        productModel.sendProductCommand(url, requestBody).compose(RxSchedulers.<String>applySchedulers())
                .as(view.<String>bindToLifecycle())
                .subscribe(data -> acceptPostResult(callback, data), e -> handlePostError(e));
    }

    @Override
    public void fetchProductRaw(String urlProduct, final ResultCallback<String> callback) {
        if (!isViewAttached()) {
            return;
        }
        // Whatever text deleteRecord yields for this path reaches the callback unchanged. Failures
        // go only to handleRawError, which does not inform the view.
        productModel.deleteRecord(urlProduct).compose(RxSchedulers.<String>applySchedulers())
                .as(view.<String>bindToLifecycle())
                .subscribe(data -> acceptRawText(callback, data), e -> handleRawError(e));
    }

    @Override
    public void saveShippingAddress(ShippingAddressBean data, final ResultCallback<String> callback) {
        if (!isViewAttached()) {
            return;
        }
        // The whole bean is handed to the model. The reply text is passed on by
        // acceptShippingSubmit, and failures reach only handleSubmitError, so the callback is not
        // called on error.
        productModel.saveAddress(data).compose(RxSchedulers.<String>applySchedulers())
                .as(view.<String>bindToLifecycle())
                .subscribe(result -> acceptShippingSubmit(callback, result), this::handleSubmitError);
    }

    @Override
    public void fetchShippingAddress(String urlShippingAddr, final ResultCallback<ShippingAddressBean> callback) {
        if (!isViewAttached()) {
            return;
        }
        // Unlike fetchShippingAddresses, the model here already yields a ShippingAddressBean, so
        // no JSON parsing happens in this class. On failure the callback is not called.
        productModel.loadShippingAddress(urlShippingAddr).compose(RxSchedulers.<ShippingAddressBean>applySchedulers())
                .as(view.<ShippingAddressBean>bindToLifecycle())
                .subscribe(address -> acceptShippingAddress(callback, address), this::handleShippingError);
    }

    @Override
    public void fetchPaymentEntity(String orderId, final ResultCallback<PayMentEntity> callback, final ResultCallback<Throwable> errorCallback) {
        if (!isViewAttached()) {
            return;
        }
        // For order 42 the path is /api/v3/product_orders/42/payment. Failures go to view.onError
        // and handleError through handlePaymentError; errorCallback is not invoked.
        String urlPayment = String.format("/api/v3/product_orders/%s/payment", orderId);
        productModel.loadPaymentEntity(urlPayment).compose(RxSchedulers.<PayMentEntity>applySchedulers())
                .as(view.<PayMentEntity>bindToLifecycle())
                .subscribe(data -> acceptPayment(callback, data), e -> handlePaymentError(e));
    }

    @Override
    public void createProductOrder(String url, boolean showCoverLoading, final ResultCallback<ProductOrder> callback) {
        if (!isViewAttached()) {
            return;
        }
        // Loading is shown only when showCoverLoading is true. The same flag is passed to both
        // handlers, so hideLoading runs only in that case and show and hide stay paired for this
        // request.
        if (showCoverLoading) {
            view.showLoading();
        }
        productModel.loadProductOrderRecord(url).compose(RxSchedulers.<ProductOrder>applySchedulers())
                .as(view.<ProductOrder>bindToLifecycle())
                .subscribe(data -> onOrderSuccess(showCoverLoading, callback, data), e -> onOrderError(showCoverLoading, callback, e));
    }

    @Override
    public void checkOutCart(String productId, int buyCount, final ResultCallback<CartCheckOutEntity> callback, final ResultCallback<Throwable> errorCallback) {
        if (!isViewAttached()) {
            return;
        }
        // For product "7" and buyCount 3 the path is
        // /api/v3/product_orders/cart_checkout?product_id=7&products_count=3. Failures go to
        // handleCheckoutError, not to errorCallback.
        String url = String.format("/api/v3/product_orders/cart_checkout?product_id=%s&products_count=%s", productId, buyCount);
        productModel.checkOut(url).compose(RxSchedulers.<CartCheckOutEntity>applySchedulers())
                .as(view.<CartCheckOutEntity>bindToLifecycle())
                .subscribe(data -> acceptCheckout(callback, data), e -> handleCheckoutError(e));
    }

    @Override
    public void submitProductForm(String url, RequestBody body, final ResultCallback<String> callback, final ResultCallback<Throwable> errorCallback) {
        if (!isViewAttached()) {
            return;
        }
        // Like fetchProductInfo, this posts through postFileAsync with loading shown, but here the
        // url and body come from the caller. onPostError hides loading and informs the view and
        // errorCallback without running handleError.
        view.showLoading();
        productModel.postFileAsync(url, body, true).compose(RxSchedulers.<String>applySchedulers())
                .as(view.<String>bindToLifecycle())
                .subscribe(data -> onPostSuccess(callback, data), e -> onPostError(errorCallback, e));
    }

    /**
     * The static helpers take a raw ResultCallback, so the compiler does not check the type of the
     * value passed. The generic callback parameters on the fetch methods are what keep each value
     * matching its callback.
     */
    public static void acceptOrderStatus(ResultCallback callback, String result) throws Exception {
        callback.accept(result);
    }

    public static void acceptRequestResult(ResultCallback callback, String result) throws Exception {
        callback.accept(result);
    }

    public static void acceptCancelResult(ResultCallback callback, String result) throws Exception {
        callback.accept(result);
    }

    public static void acceptPayment(ResultCallback callback, PayMentEntity payment) throws Exception {
        callback.accept(payment);
    }

    public static void acceptCheckout(ResultCallback callback, CartCheckOutEntity checkout) throws Exception {
        callback.accept(checkout);
    }

    public static void acceptBodyResult(ResultCallback callback, String result) throws Exception {
        callback.accept(result);
    }

    public static void acceptPostResult(ResultCallback callback, String result) throws Exception {
        callback.accept(result);
    }

    public static void acceptRawText(ResultCallback callback, String result) throws Exception {
        callback.accept(result);
    }

    /**
     * Reads the results field of the reply as raw JSON text and parses it again as an array of
     * ShippingAddressBean. A parse error is thrown out of this method rather than passed to the
     * callback.
     */
    public static void parseShippingAddresses(ResultCallback callback, String json) throws Exception {
        JSONObject jsonObject = JSON.parseObject(json);
        String resultsStr = jsonObject.getString("results");
        callback.accept(JSON.parseArray(resultsStr, ShippingAddressBean.class));
    }

    /**
     * Uses the same two-step parse as parseShippingAddresses, reading results and yielding
     * ProductBean objects.
     */
    public static void parseProductBeans(ResultCallback callback, String json) throws Exception {
        JSONObject jsonObject = JSON.parseObject(json);
        String results = jsonObject.getString("results");
        List<ProductBean> beans = JSON.parseArray(results, ProductBean.class);
        callback.accept(beans);
    }

    public static void acceptAdvertisement(ResultCallback callback, AdvertisementsEntity advertisements) throws Exception {
        callback.accept(advertisements);
    }

    /**
     * This helper declares no checked exception, which shows that ResultCallback.accept throws
     * none. acceptProductList and acceptError rely on the same fact.
     */
    public static void acceptProductPage(ResultCallback callback, ProductList productList) {
        callback.accept(productList);
    }

    /**
     * Pick-up replies keep their array under entities rather than results, so this parse cannot
     * share the results-based helpers.
     */
    public static void parsePickUpLocations(ResultCallback callback, String json) throws Exception {
        JSONObject jsonObject = JSON.parseObject(json);
        String results = jsonObject.getString("entities");
        callback.accept(JSON.parseArray(results, ProductPickUpLocation.class));
    }

    public static void acceptProductList(ResultCallback callback, ProductList productList) {
        callback.accept(productList);
    }

    public static void acceptProductHome(ResultCallback callback, ProductHomeData homeData) throws Exception {
        callback.accept(homeData);
    }

    public static void acceptUserInfo(ResultCallback callback, UserInfoData userInfo) throws Exception {
        callback.accept(userInfo);
    }

    public static void acceptShippingSubmit(ResultCallback callback, String result) throws Exception {
        callback.accept(result);
    }

    public static void acceptShippingAddress(ResultCallback callback, ShippingAddressBean address) throws Exception {
        callback.accept(address);
    }

    public static void acceptProductOrder(ResultCallback callback, ProductOrderBean productOrderBean) throws Exception {
        callback.accept(productOrderBean);
    }

    public static void acceptBalance(ResultCallback callback, JSONObject balance) throws Exception {
        callback.accept(balance);
    }

    public static void acceptError(ResultCallback callback, Throwable error) {
        callback.accept(error);
    }

    /**
     * Used by requestProductList, it only forwards the Throwable. Any logging or handleError call
     * must come from the callback its caller supplies.
     */
    public static void deliverError(ResultCallback callback, Throwable e) throws Exception {
        callback.accept(e);
    }

    public static void deliverProductList(ResultCallback callback, ProductList productList) throws Exception {
        callback.accept(productList);
    }

    /**
     * Tells the view first and then runs the inherited handleError. handleStatusError,
     * handleBalanceError, handleUserError, handleCheckoutError, handlePaymentError and
     * handleCancelError follow the same two steps in the same order.
     */
    public final void handleChargingError(Throwable e) throws Exception {
        view.onError(e);
        handleError(e);
    }

    /**
     * Runs only handleError, so the view is not told. handleBodyError, handleShippingError,
     * handlePostError and handleSubmitError do the same.
     */
    public final void handleRawError(Throwable e) throws Exception {
        handleError(e);
    }

    public final void handleBodyError(Throwable e) throws Exception {
        handleError(e);
    }

    public final void handleStatusError(Throwable e) throws Exception {
        view.onError(e);
        handleError(e);
    }


    /**
     * handleErrorSafely, handlePickUpError and handleOrderError share this body: handleError runs
     * before errorCallback receives the Throwable.
     */
    public final void handleRequestError(ResultCallback errorCallback, Throwable e) throws Exception {
        handleError(e);
        errorCallback.accept(e);
    }

    public final void handleBalanceError(Throwable e) throws Exception {
        view.onError(e);
        handleError(e);
    }

    public final void handleUserError(Throwable e) throws Exception {
        view.onError(e);
        handleError(e);
    }

    public final void handleShippingError(Throwable e) throws Exception {
        handleError(e);
    }

    public final void handleCheckoutError(Throwable e) throws Exception {
        view.onError(e);
        handleError(e);
    }

    public final void handlePostError(Throwable e) throws Exception {
        handleError(e);
    }

    public final void handleErrorSafely(ResultCallback errorCallback, Throwable e) throws Exception {
        handleError(e);
        errorCallback.accept(e);
    }

    /**
     * Skips handleError: the view is told, and the Throwable then goes to the caller's callback.
     */
    public final void handleAdvError(ResultCallback callback, Throwable e) throws Exception {
        view.onError(e);
        callback.accept(e);
    }

    public final void handlePaymentError(Throwable e) throws Exception {
        view.onError(e);
        handleError(e);
    }

    public final void handleCancelError(Throwable e) throws Exception {
        view.onError(e);
        handleError(e);
    }

    public final void handleSubmitError(Throwable e) throws Exception {
        handleError(e);
    }

    public final void handlePickUpError(ResultCallback errorCallback, Throwable e) throws Exception {
        handleError(e);
        errorCallback.accept(e);
    }

    /**
     * fetchShippingAddresses takes no error callback, so a failure reaches its caller as a null
     * list. That null is distinct from an empty list parsed from a reply.
     */
    public final void handleShippingListError(ResultCallback callback, Throwable e) throws Exception {
        handleError(e);
        callback.accept(null);
    }

    public final void handleOrderError(ResultCallback errorCallback, Throwable e) throws Exception {
        handleError(e);
        errorCallback.accept(e);
    }

    /**
     * Hides the loading indicator shown by fetchProductInfo before passing on the reply text.
     */
    public final void onPaySuccess(ResultCallback callback, String result) throws Exception {
        view.hideLoading();
        callback.accept(result);
    }

    /**
     * Hides loading first so the indicator is gone before the view shows the error. It then runs
     * handleError, and only after that hands the Throwable to errorCallback.
     */
    public final void onPayError(ResultCallback errorCallback, Throwable e) throws Exception {
        view.hideLoading();
        view.onError(e);
        handleError(e);
        errorCallback.accept(e);
    }

    public final void onPostSuccess(ResultCallback callback, String result) throws Exception {
        view.hideLoading();
        callback.accept(result);
    }

    /**
     * Unlike onPayError, this handler does not run handleError.
     */
    public final void onPostError(ResultCallback errorCallback, Throwable e) throws Exception {
        view.hideLoading();
        view.onError(e);
        errorCallback.accept(e);
    }

    /**
     * Here errorCallback runs before handleError, the reverse of the order used in
     * handleRequestError.
     */
    public final void onMyCarsError(ResultCallback errorCallback, Throwable e) throws Exception {
        view.hideLoading();
        view.onError(e);
        errorCallback.accept(e);
        handleError(e);
    }

    /**
     * Loading is hidden before parsing, so a malformed reply still clears the indicator. The
     * results array is then parsed into MyCarsData objects.
     */
    public final void onMyCarsSuccess(ResultCallback callback, String json) throws Exception {
        view.hideLoading();
        JSONObject jsonObject = JSON.parseObject(json);
        String myCarsData = jsonObject.getString("results");
        List<MyCarsData> myCarsDatas = JSON.parseArray(myCarsData, MyCarsData.class);
        callback.accept(myCarsDatas);
    }

    public final void onProductSuccess(ResultCallback callback, Product product) throws Exception {
        view.hideLoading();
        callback.accept(product);
    }

    /**
     * hideLoading comes after onError and handleError; onProductFetchError uses the same order.
     */
    public final void onProductError(Throwable e) throws Exception {
        view.onError(e);
        handleError(e);
        view.hideLoading();
    }

    public final void onProductFetched(ResultCallback callback, Product product) throws Exception {
        view.hideLoading();
        callback.accept(product);
    }

    public final void onProductFetchError(Throwable e) throws Exception {
        view.onError(e);
        handleError(e);
        view.hideLoading();
    }

    /**
     * hideLoading runs only when createProductOrder showed the indicator, which keeps show and
     * hide calls paired.
     */
    public final void onOrderSuccess(boolean showCoverLoading, ResultCallback callback, ProductOrder order) throws Exception {
        if (showCoverLoading) {
            view.hideLoading();
        }
        callback.accept(order);
    }

    /**
     * A failure reaches the caller as a null order on the success callback, after handleError has
     * run. For example, if createProductOrder(url, true, cb) fails, the calls are hideLoading,
     * then handleError, then cb.accept(null).
     */
    public final void onOrderError(boolean showCoverLoading, ResultCallback callback, Throwable e) throws Exception {
        if (showCoverLoading) {
            view.hideLoading();
        }
        handleError(e);
        callback.accept(null);
    }

    /**
     * This calls super.handleError explicitly. Because ResultCallback.accept throws no checked
     * exception, any IOException caught here can only come from handleError; in that case
     * errorCallback is skipped and only a stack trace is printed.
     */
    public final void handleErrorCatchingIo(ResultCallback errorCallback, Throwable e) {
        try {
            super.handleError(e);
            errorCallback.accept(e);
        } catch (IOException ioException) {
            ioException.printStackTrace();
        }
    }
}
