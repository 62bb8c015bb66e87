/*
 * Handles product orders. fetchOrderText formats orderId into a path and calls putPage, and
 * fetchProductOrder reads the caller's url with fetchObjectList. Both set the token flag to true.
 */
package app.network.service;

import cn.talvilia.core.http.entities.ProductOrder;

import io.reactivex.Observable;

import net.garrobex.ApiClient;


public class ProductOrderApi extends BaseApi implements app.api.charging.ProductOrderApi.ProductOrderRequests {

    @Override
    public Observable<String> fetchOrderText(String orderId) {
        // Uses putPage, unlike fetchProductOrder. A null orderId becomes "null" in the path.
        return ApiClient.putPage(String.format("/api/v3/product_orders/%s/used", orderId), String.class, true);
    }

    @Override
    public Observable<ProductOrder> fetchProductOrder(String url) {
        return ApiClient.fetchObjectList(url, ProductOrder.class, true);
    }
}
