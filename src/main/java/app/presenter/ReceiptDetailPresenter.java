/*
 * Handles a single receipt through ReceiptRepository: submitting it, loading its detail, and
 * deleteReceipt, which is sent through putFileAsync. All three share the attach check and the
 * scheduler and lifecycle wrapping. fetchReceiptDetail and deleteReceipt show and hide the loading
 * indicator; submitReceipt shows none, so its handlers leave the indicator alone. Errors in all
 * three go to view.onError and handleError without calling the consumer.
 */
package app.presenter;

import cn.talvilia.core.http.entities.ReceiptDetailData;

import app.api.charging.BaseChargingApi;

import app.api.ReceiptDetailApi;

import app.base.BasePresenter;

import app.order.ReceiptRepository;

import app.rx.ResultCallback;

import app.rx.RxSchedulers;

import okhttp3.RequestBody;

public class ReceiptDetailPresenter extends BasePresenter<BaseChargingApi.BaseChargingView>
        implements ReceiptDetailApi.ReceiptDetailCallback {

    public ReceiptDetailApi.ReceiptDetailQueryApi apiService = new ReceiptRepository();

    @Override
    public void submitReceipt(String url, RequestBody body, final ResultCallback<String> consumer) {
        if (!isViewAttached()) {
            return;
        }
        // No showLoading here, which is why the matching handlers skip hideLoading.
        apiService.submitReceiptAsync(url, body)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(s -> deliverString(consumer, s),
                        error -> this.onStringFailure(error));
    }

    /**
     * Static because it touches no presenter state; it only forwards the reply text.
     */
    public static void deliverString(ResultCallback<String> consumer, String s) throws Exception {
        consumer.accept(s);
    }

    /**
     * No hideLoading, since submitReceipt never showed the indicator.
     */
    public final void onStringFailure(Throwable throwable) throws Exception {
        view.onError(throwable);
        handleError(throwable);
    }

    @Override
    public void fetchReceiptDetail(String url, final ResultCallback<ReceiptDetailData> consumer) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        apiService.getReceiptDetail(url)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(data -> this.onDetailSuccess(consumer, data),
                        error -> this.onDetailFailure(error));
    }

    public final void onDetailSuccess(ResultCallback<ReceiptDetailData> consumer, ReceiptDetailData data) throws Exception {
        view.hideLoading();
        consumer.accept(data);
    }

    public final void onDetailFailure(Throwable throwable) throws Exception {
        view.hideLoading();
        view.onError(throwable);
        handleError(throwable);
    }

    @Override
    public void deleteReceipt(String url, RequestBody body, final ResultCallback<Boolean> consumer) {
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();
        // The third argument true is the same flag the other presenters pass to their request
        // calls.
        apiService.putFileAsync(url, body, true)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(s -> this.onBooleanSuccess(consumer, s),
                        error -> this.onBooleanFailure(error));
    }

    /**
     * The raw ResultCallback type lets true be passed to the ResultCallback<Boolean> from
     * deleteReceipt. The server text s is not read, so any successful reply counts as success.
     */
    public final void onBooleanSuccess(ResultCallback consumer, String s) throws Exception {
        view.hideLoading();
        consumer.accept(true);
    }

    public final void onBooleanFailure(Throwable throwable) throws Exception {
        view.hideLoading();
        view.onError(throwable);
        handleError(throwable);
    }
}
