/*
 * Presenter that loads transaction data from a caller-given URL, either as a parsed
 * TransactionRecordsSummary or as raw text. Both calls check that a view is attached, show the
 * view's loading indicator, run through the RxSchedulers transformer and the view's lifecycle
 * binding, and hide the indicator on success and on failure before the caller's callback runs.
 */
package app.mvp;

import app.api.charging.BaseChargingApi;
import app.base.BasePresenter;
import app.rx.ResultCallback;
import app.rx.RxSchedulers;

import cn.talvilia.core.http.entities.TransactionRecordsSummary;

import data.wallet.TransactionRecordsRepository;

import contract.TransactionApi;

public class TransactionRecordsPresenter extends BasePresenter<BaseChargingApi.BaseChargingView> implements TransactionApi.TransactionRecordsView {
    public TransactionApi.TransactionQueryApi model = new TransactionRecordsRepository();

    @Override
    public void fetchSummary(String url, ResultCallback<TransactionRecordsSummary> valueCallback, ResultCallback<Throwable> errorCallback) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        model.fetchTransactionRecordsSummary(url)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(
                        data -> deliverSummary(valueCallback, data),
                        e -> deliverSummaryError(errorCallback, e)
                );
    }

    /**
     * Hides the indicator before the callback, so the caller already sees the view idle.
     */
    public final void deliverSummary(ResultCallback<TransactionRecordsSummary> valueCallback, TransactionRecordsSummary summary) throws Exception {
        view.hideLoading();
        valueCallback.accept(summary);
    }

    /**
     * Summary failures go to the view, handleError and then errorCallback, in that order.
     */
    public final void deliverSummaryError(ResultCallback<Throwable> errorCallback, Throwable e) throws Exception {
        view.hideLoading();
        view.onError(e);
        handleError(e);
        errorCallback.accept(e);
    }

    @Override
    public void fetchString(String url, ResultCallback<String> valueCallback, ResultCallback<Throwable> errorCallback) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        // The raw-text path reads through fetchRawString and passes the reply on unparsed.
        model.fetchRawString(url)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(
                        data -> deliverString(valueCallback, data),
                        e -> deliverStringError(errorCallback, e)
                );
    }

    public final void deliverString(ResultCallback<String> valueCallback, String data) throws Exception {
        view.hideLoading();
        valueCallback.accept(data);
    }

    /**
     * Raw-text failures skip handleError: only the view and errorCallback hear of them.
     */
    public final void deliverStringError(ResultCallback<Throwable> errorCallback, Throwable e) throws Exception {
        view.hideLoading();
        view.onError(e);
        errorCallback.accept(e);
    }
}
