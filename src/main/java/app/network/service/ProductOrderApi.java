package app.network.service;

import cn.talvilia.core.http.entities.ProductOrder;

import reactive.ApiCall;

import net.garrobex.ApiClient;

import contract.ProductOrderUsageApi;

public class ProductOrderApi extends BaseApi implements ProductOrderUsageApi.ProductOrderRequests {

    @Override
    public ApiCall<String> fetchOrderText(String orderId) {
        // Uses fetchPage, unlike fetchProductOrder. A null orderId becomes "null" in the path.
        return ApiClient.fetchPage(String.format("/api/v3/product_orders/%s/used", orderId), String.class, true);
    }

    @Override
    public ApiCall<ProductOrder> fetchProductOrder(String url) {
        return ApiClient.fetchObjectList(url, ProductOrder.class, true);
    }
}
