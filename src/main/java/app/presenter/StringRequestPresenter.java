/*
 * Sends a receipt-title body to a caller-given url and reports the outcome to two callbacks: the
 * reply text to one, the error to the other. submitReceiptTitle uses postFileAsync and
 * updateReceiptTitle uses putFileAsync. Only updateReceiptTitle shows and hides the loading
 * indicator. In both cases the error also goes to view.onError and handleError before the error
 * callback runs. Calls made without an attached view do nothing and call neither callback.
 */
package app.presenter;

import app.api.charging.BaseChargingApi;

import app.api.ReceiptTitleSubmitApi;

import app.base.BasePresenter;

import app.network.service.BaseApi;

import app.rx.ResultCallback;

import app.rx.RxSchedulers;

import okhttp3.RequestBody;

public class StringRequestPresenter extends BasePresenter<BaseChargingApi.BaseChargingView>
        implements ReceiptTitleSubmitApi.ReceiptTitleSubmitCallback {

    public BaseChargingApi.BaseChargingRequests apiService = new BaseApi();

    @Override
    public void submitReceiptTitle(String url, RequestBody body,
                                   final ResultCallback<String> consumer,
                                   final ResultCallback<Throwable> throwable) {
        if (!isViewAttached()) {
            return;
        }
        // Uses postFileAsync. updateReceiptTitle takes the same arguments but uses
        // putFileAsync.
        apiService.postFileAsync(url, body, true)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(s -> deliverString(consumer, s),
                        error -> this.deliverError(throwable, error));
    }

    /**
     * Static because it uses no presenter state; it only forwards the reply text.
     */
    public static void deliverString(ResultCallback consumer, String s) throws Exception {
        consumer.accept(s);
    }

    /**
     * The view and handleError see the error before the caller's error callback receives it.
     */
    public final void deliverError(ResultCallback consumer, Throwable throwable) throws Exception {
        view.onError(throwable);
        handleError(throwable);
        consumer.accept(throwable);
    }

    @Override
    public void updateReceiptTitle(String url, RequestBody body,
                                   final ResultCallback<String> consumer,
                                   final ResultCallback<Throwable> throwable) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        apiService.putFileAsync(url, body, true)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(s -> this.deliverPostString(consumer, s),
                        error -> this.deliverPostError(throwable, error));
    }

    /**
     * Hides the indicator that updateReceiptTitle showed, then passes the reply text on.
     */
    public final void deliverPostString(ResultCallback consumer, String s) throws Exception {
        view.hideLoading();
        consumer.accept(s);
    }

    /**
     * Same steps as deliverError, plus hiding the indicator that updateReceiptTitle showed.
     */
    public final void deliverPostError(ResultCallback consumer, Throwable error) throws Exception {
        view.hideLoading();
        view.onError(error);
        handleError(error);
        consumer.accept(error);
    }
}
