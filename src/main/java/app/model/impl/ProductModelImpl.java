package app.model.impl;

import app.model.ProductApi;
import app.network.service.BaseApi;

import cn.talvilia.core.http.entities.AdvertisementsEntity;
import cn.talvilia.core.http.entities.CartCheckOutEntity;
import cn.talvilia.core.http.entities.PayMentEntity;
import cn.talvilia.core.http.entities.Product;
import cn.talvilia.core.http.entities.ProductHomeData;
import cn.talvilia.core.http.entities.ProductList;
import cn.talvilia.core.http.entities.ProductOrder;
import cn.talvilia.core.http.entities.ProductOrderBean;
import cn.talvilia.core.http.entities.ShippingAddressBean;
import cn.talvilia.core.http.entities.UserInfoData;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observable;

import net.garrobex.ApiClient;

import okhttp3.FormBody;
import okhttp3.RequestBody;

/**
 * Store requests: products, orders, shipping addresses and payment. Reads go through
 * fetchObjectList; the product catalogue and advertisements need no token, everything else does
 * (the store's home too, for the user's points).
 */
public class ProductModelImpl extends BaseApi implements ProductApi.ProductRxApi {

    @Override
    public Observable<ProductList> loadProductList(String listApi) {
        return ApiClient.fetchObjectList(listApi, ProductList.class, false);
    }

    @Override
    public Observable<ProductOrderBean> loadProductOrder(String orderApi) {
        return ApiClient.fetchObjectList(orderApi, ProductOrderBean.class, true);
    }

    @Override
    public Observable<String> loadProductSummary(String summaryApi) {
        return ApiClient.fetchObjectList(summaryApi, String.class, true);
    }

    @Override
    public Observable<Product> loadProductItem(String productApi) {
        return ApiClient.fetchObjectList(productApi, Product.class, false);
    }

    /**
     * Creates a record (for example a new shipping address).
     */
    @Override
    public Observable<String> postProductData(String postApi, RequestBody body) {
        return ApiClient.submitBody(postApi, body, String.class, true);
    }

    @Override
    public Observable<ShippingAddressBean> loadShippingAddress(String addressApi) {
        return ApiClient.fetchObjectList(addressApi, ShippingAddressBean.class, true);
    }

    @Override
    public Observable<String> postProductUpdate(String updateApi, RequestBody body) {
        return ApiClient.putBodyForm(updateApi, body, String.class, true);
    }

    /**
     * Updates an existing record (for example an edited shipping address).
     */
    @Override
    public Observable<String> sendProductCommand(String commandApi, RequestBody body) {
        return ApiClient.putBodyForm(commandApi, body, String.class, true);
    }

    @Override
    public Observable<ProductOrder> loadProductOrderRecord(String orderApi) {
        return ApiClient.fetchObjectList(orderApi, ProductOrder.class, true);
    }

    /**
     * The user's shipping addresses as raw text.
     */
    @Override
    public Observable<String> loadShippingAddresses() {
        return ApiClient.fetchObjectList("/api/v3/shipping_addresses", String.class, true);
    }

    @Override
    public Observable<String> loadProductConfig(String productApi) {
        return ApiClient.fetchObjectList(productApi, String.class, true);
    }

    @Override
    public Observable<String> loadProductText(String productApi) {
        return ApiClient.fetchObjectList(productApi, String.class, true);
    }

    @Override
    public Observable<JSONObject> loadProductJson(String productApi) {
        return ApiClient.fetchObjectList(productApi, JSONObject.class, true);
    }

    /**
     * advertisementsApi is the advertising space code, as in the other services.
     */
    @Override
    public Observable<AdvertisementsEntity> loadAdvertisements(String advertisementsApi) {
        return ApiClient.fetchObjectList("/api/v3/advertisements?page=1&page_size=20&advertising_space_code=" + advertisementsApi, AdvertisementsEntity.class, false);
    }

    /**
     * Makes the address the default one, resending its fields as the edit page does.
     */
    @Override
    public Observable<String> saveAddress(ShippingAddressBean shippingAddress) {
        FormBody.Builder builder = new FormBody.Builder();
        if (shippingAddress.getProvince() != null && shippingAddress.getCity() != null && shippingAddress.getDistrict() != null) {
            builder.add("province_id", shippingAddress.getProvince().getId());
            builder.add("city_id", shippingAddress.getCity().getId());
            builder.add("district_id", shippingAddress.getDistrict().getId());
        }
        builder.add("address", String.valueOf(shippingAddress.getAddress()));
        builder.add("addressee", String.valueOf(shippingAddress.getAddressee()));
        builder.add("phone", String.valueOf(shippingAddress.getPhone()));
        builder.add("is_default", "true");
        return ApiClient.putBodyForm("/api/v3/shipping_addresses/" + shippingAddress.getId(), builder.build(), String.class, true);
    }

    @Override
    public Observable<CartCheckOutEntity> checkOut(String checkoutApi) {
        return ApiClient.fetchObjectList(checkoutApi, CartCheckOutEntity.class, true);
    }

    @Override
    public Observable<PayMentEntity> loadPaymentEntity(String paymentApi) {
        return ApiClient.fetchObjectList(paymentApi, PayMentEntity.class, true);
    }

    @Override
    public Observable<ProductHomeData> loadProductHome() {
        // Sent with the token: the store's home carries the signed-in user's points.
        return ApiClient.fetchObjectList("/api/v3/products/home", ProductHomeData.class, true);
    }

    @Override
    public Observable<UserInfoData> loadUserInfo(String userApi) {
        return ApiClient.fetchObjectList(userApi, UserInfoData.class, true);
    }

    /**
     * Deletes the record at productApi (for example a shipping address).
     */
    @Override
    public Observable<String> deleteRecord(String productApi) {
        return ApiClient.deleteObject(productApi, String.class, true);
    }

    /**
     * Marks the paid order orderId as used (its take code was shown at the pickup point) or
     * received.
     */
    @Override
    public Observable<String> markOrderUsed(String orderId) {
        return ApiClient.putBodyForm("/api/v3/product_orders/" + orderId + "/used", new FormBody.Builder().build(), String.class, true);
    }
}
