/*
 * Posts a receipt-resend body to a caller-given url through postFileAsync and passes the reply
 * text to the callback. Loading is shown before the request and hidden on either outcome. Failures
 * reach view.onError and handleError only, without calling the callback. Nothing happens when no
 * view is attached.
 */
package app.presenter;

import app.base.BasePresenter;

import app.api.charging.BaseChargingApi;

import app.api.ReceiptResendApi;

import app.network.service.BaseApi;

import app.rx.ResultCallback;

import app.rx.RxSchedulers;

import okhttp3.RequestBody;

public class RequestPresenter extends BasePresenter<BaseChargingApi.BaseChargingView>
        implements ReceiptResendApi.ReceiptResendCallback {

    public BaseChargingApi.BaseChargingRequests apiService = new BaseApi();

    @Override
    public void resendReceipt(String url, RequestBody body, final ResultCallback<String> consumer) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        apiService.postFileAsync(url, body, true)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(s -> this.onSuccess(consumer, s),
                        error -> this.onFailure(error));
    }

    private void onSuccess(ResultCallback<String> consumer, String s) throws Exception {
        view.hideLoading();
        consumer.accept(s);
    }

    /**
     * The error reaches the view before handleError, and the consumer is never called.
     */
    private void onFailure(Throwable throwable) throws Exception {
        view.hideLoading();
        view.onError(throwable);
        handleError(throwable);
    }
}
