/*
 * Presenter that loads transaction records from a caller-given URL, either as raw text or as a
 * parsed NewTransactionRecordData. Both paths check that a view is attached, wrap the model's
 * observable in the RxSchedulers transformer and the view's lifecycle binding, and pair every
 * shown loading indicator with a hide on success and on failure.
 */
package app.mvp;

import app.api.charging.BaseChargingApi;
import app.base.BasePresenter;
import app.rx.ResultCallback;
import app.rx.RxSchedulers;

import cn.talvilia.core.http.entities.NewTransactionRecordData;

import data.wallet.NewTransactionRecordApi;

import contract.NewTransactionRecordContract;

public class NewTransactionRecordPresenter extends BasePresenter<BaseChargingApi.BaseChargingView> implements NewTransactionRecordContract.NewTransactionRecordView {
    public NewTransactionRecordContract.NewTransactionRecordQuery model = new NewTransactionRecordApi();

    @Override
    public void fetchRecordsString(String url, ResultCallback<String> valueCallback) {
        if (!isViewAttached()) {
            return;
        }
        // The raw-text path always shows the indicator; deliverString and deliverStringError both
        // hide it.
        view.showLoading();
        model.loadTextAsync(url, true)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(
                        data -> deliverString(valueCallback, data),
                        this::deliverStringError
                );
    }

    public final void deliverString(ResultCallback<String> valueCallback, String data) throws Exception {
        view.hideLoading();
        valueCallback.accept(data);
    }

    /**
     * Failures here never reach the caller's callback, only the view and handleError.
     */
    public final void deliverStringError(Throwable e) throws Exception {
        view.hideLoading();
        view.onError(e);
        handleError(e);
    }

    @Override
    public void fetchRecords(String url, boolean showLoading, ResultCallback<NewTransactionRecordData> valueCallback) {
        if (!isViewAttached()) {
            return;
        }
        // showLoading is passed on to both delivery methods so the hide matches the show: with
        // false, neither is called.
        if (showLoading) {
            view.showLoading();
        }
        model.fetchNewTransactionRecords(url)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(
                        data -> deliverRecords(showLoading, valueCallback, data),
                        e -> deliverRecordsError(showLoading, valueCallback, e)
                );
    }

    public final void deliverRecords(boolean showLoading, ResultCallback<NewTransactionRecordData> valueCallback, NewTransactionRecordData data) throws Exception {
        if (showLoading) {
            view.hideLoading();
        }
        valueCallback.accept(data);
    }

    private void deliverRecordsError(boolean showLoading, ResultCallback<NewTransactionRecordData> valueCallback, Throwable e) throws Exception {
        if (showLoading) {
            view.hideLoading();
        }
        view.onError(e);
        handleError(e);
        // The value callback receives null after a failure, so callers of fetchRecords must treat
        // null as the error case.
        valueCallback.accept(null);
    }
}
