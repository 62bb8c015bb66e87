/*
 * Fetches order lists through ApiClient and returns RxJava Observables, so no request runs until a
 * caller subscribes. The operator order query takes its full request path from the caller, while
 * the support-receipt order list always uses one fixed endpoint path.
 */
package app.order;

import cn.talvilia.core.http.entities.OperatorOrdersData;
import cn.talvilia.core.http.entities.SupportReceiptOrdersData;

import io.reactivex.Observable;

import net.garrobex.ApiClient;

import app.network.service.BaseApi;

import app.api.OperatorOrderApi.OperatorOrderQueryApi;

public class OrderRepository extends BaseApi implements OperatorOrderQueryApi {

    @Override
    public Observable<OperatorOrdersData> queryOperatorOrders(String queryString) {
        // The caller must pass a complete path, including any query parameters, because it is
        // forwarded unchanged.
        return ApiClient.fetchObjectList(queryString, OperatorOrdersData.class, true);
    }

    @Override
    public Observable<SupportReceiptOrdersData> querySupportReceiptOrders() {
        return ApiClient.fetchObjectList("/api/v3/invoices/support_receipt_orders", SupportReceiptOrdersData.class, true);
    }
}
