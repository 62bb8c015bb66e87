/*
 * Posts a receipt-email request body to the invoices endpoint and hands the server's text reply to
 * the caller's callback. The loading indicator is shown before the request and hidden on either
 * outcome. Failures go to view.onError and handleError without calling the callback. The stream
 * passes through applySchedulers and view.bindToLifecycle().
 */
package app.presenter;

import app.base.BasePresenter;

import app.api.charging.BaseChargingApi;

import app.api.ReceiptEmailApi;

import app.network.service.BaseApi;

import app.rx.ResultCallback;

import app.rx.RxSchedulers;

import okhttp3.RequestBody;

public class InvoicePresenter extends BasePresenter<BaseChargingApi.BaseChargingView>
        implements ReceiptEmailApi.ReceiptEmailCallback {

    public BaseApi apiService = new BaseApi();

    @Override
    public void sendReceiptEmail(RequestBody body, final ResultCallback<String> consumer) {
        // Returning early means neither the loading indicator nor the callback fires.
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        apiService.postFileAsync("/api/v3/invoices", body, true)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(s -> this.onInvoiceSuccess(consumer, s),
                        error -> this.onInvoiceFailure(error));
    }

    public final void onInvoiceSuccess(ResultCallback<String> consumer, String s) throws Exception {
        view.hideLoading();
        consumer.accept(s);
    }

    public final void onInvoiceFailure(Throwable throwable) throws Exception {
        view.hideLoading();
        view.onError(throwable);
        handleError(throwable);
    }
}
