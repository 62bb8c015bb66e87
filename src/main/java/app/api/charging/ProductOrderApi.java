/*
 * Declares the product-order feature: the listener delivers a list of ProductOrder.ResultsBean and
 * an order status text through callbacks, while the request layer emits the whole ProductOrder and
 * raw text as Observables.
 */
package app.api.charging;

import app.rx.ResultCallback;

import cn.talvilia.core.http.entities.ProductOrder;

import io.reactivex.Observable;

import java.util.List;

public interface ProductOrderApi extends BaseChargingApi {
    interface ProductOrderListener {
        void getProductOrders(String uri,
                              ResultCallback<List<ProductOrder.ResultsBean>> success,
                              ResultCallback<Throwable> error);

        void getOrderStatusText(String uri, ResultCallback<String> success,
                                ResultCallback<Throwable> error);
    }

    interface ProductOrderRequests extends BaseChargingApi.BaseChargingRequests {
        /**
         * Emits a String, the type getOrderStatusText reports.
         */
        Observable<String> fetchOrderText(String uri);

        Observable<ProductOrder> fetchProductOrder(String uri);

    }
}
