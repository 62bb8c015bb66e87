/*
 * Fetches two kinds of order data through OrderRepository: operator orders from a caller-given
 * url, and orders that support receipts. Each typed result goes to the caller's callback. Both
 * requests follow the same steps: return if no view is attached, show loading, pass the stream
 * through applySchedulers and view.bindToLifecycle(), then hide loading in the success or failure
 * handler. On failure the callback is not called; the error goes to view.onError and then
 * handleError.
 */
package app.presenter;

import cn.talvilia.core.http.entities.OperatorOrdersData;
import cn.talvilia.core.http.entities.SupportReceiptOrdersData;

import app.api.charging.BaseChargingApi;

import app.api.OperatorOrderApi;

import app.base.BasePresenter;

import app.order.OrderRepository;

import app.rx.ResultCallback;

import app.rx.RxSchedulers;

public class OrdersPresenter extends BasePresenter<BaseChargingApi.BaseChargingView>
        implements OperatorOrderApi.OperatorOrderCallback {

    public OperatorOrderApi.OperatorOrderQueryApi apiService = new OrderRepository();

    @Override
    public void fetchOperatorOrders(String url, final ResultCallback<OperatorOrdersData> consumer) {
        // Without an attached view nothing is shown and the consumer is never called.
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();
        apiService.queryOperatorOrders(url)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(data -> this.onOperatorOrdersSuccess(consumer, data),
                        error -> this.onOperatorOrdersFailure(error));
    }

    /**
     * Hides the indicator before the consumer runs, so the consumer sees the view with loading
     * already gone.
     */
    public final void onOperatorOrdersSuccess(ResultCallback<OperatorOrdersData> consumer, OperatorOrdersData data) throws Exception {
        view.hideLoading();
        consumer.accept(data);
    }

    public final void onOperatorOrdersFailure(Throwable throwable) throws Exception {
        view.hideLoading();
        view.onError(throwable);
        handleError(throwable);
    }

    /**
     * Takes no url; which request is made is left to querySupportReceiptOrders.
     */
    @Override
    public void fetchSupportReceiptOrders(final ResultCallback<SupportReceiptOrdersData> consumer) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        apiService.querySupportReceiptOrders()
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(data -> this.onReceiptOrdersSuccess(consumer, data),
                        error -> this.onReceiptOrdersFailure(error));
    }

    public final void onReceiptOrdersSuccess(ResultCallback<SupportReceiptOrdersData> consumer, SupportReceiptOrdersData data) throws Exception {
        view.hideLoading();
        consumer.accept(data);
    }

    /**
     * Same steps as the operator-order failure path: hide loading, tell the view, then
     * handleError, with no callback.
     */
    public final void onReceiptOrdersFailure(Throwable throwable) throws Exception {
        view.hideLoading();
        view.onError(throwable);
        handleError(throwable);
    }
}
