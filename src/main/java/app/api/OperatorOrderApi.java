package app.api;

import cn.talvilia.core.http.entities.OperatorOrdersData;
import cn.talvilia.core.http.entities.SupportReceiptOrdersData;

import io.reactivex.Observable;

import app.rx.ResultCallback;

import app.api.charging.BaseChargingApi;
import app.api.charging.BaseChargingApi.BaseChargingRequests;

/**
 * Each query has a callback form and an Observable form: fetchOperatorOrders with
 * queryOperatorOrders, and fetchSupportReceiptOrders with querySupportReceiptOrders.
 */
public interface OperatorOrderApi extends BaseChargingApi {
    /**
     * 查询运营商的所有订单(有发票信息)
     */
    interface OperatorOrderCallback {
        /**
         * 调用API查询所有订单
         */
        void fetchOperatorOrders(String queryString, ResultCallback<OperatorOrdersData> callback);

        /**
         * Takes no query string, unlike fetchOperatorOrders.
         */
        void fetchSupportReceiptOrders(ResultCallback<SupportReceiptOrdersData> callback);
    }

    /**
     * 查询运营商的所有订单(有发票信息)
     */
    interface OperatorOrderQueryApi extends BaseChargingRequests {
        /**
         * 获取订单信息
         *
         * @param queryString 查询参数
         * @return 订单
         */
        Observable<OperatorOrdersData> queryOperatorOrders(final String queryString);

        Observable<SupportReceiptOrdersData> querySupportReceiptOrders();
    }
}
