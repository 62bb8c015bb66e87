/*
 * Presenter that loads one withdrawal record, either as its detail or as the record itself, from a
 * caller-given URL. Both calls check that a view is attached, run the model's observable through
 * the RxSchedulers transformer and the view's lifecycle binding, and show no loading indicator.
 * Successes are passed on unchanged; failures go to view.onError, then handleError, then the
 * caller's errorCallback.
 */
package app.mvp;

import app.api.charging.BaseChargingApi;
import app.base.BasePresenter;
import app.rx.ResultCallback;
import app.rx.RxSchedulers;

import cn.talvilia.core.http.entities.WithdrawRecordData;
import cn.talvilia.core.http.entities.WithdrawRecordDetailData;

import data.wallet.WithdrawRecordApi;

import contract.WithdrawRecordContract;

public class WithdrawRecordDetailPresenter extends BasePresenter<BaseChargingApi.BaseChargingView> implements WithdrawRecordContract.WithdrawRecordView {
    public WithdrawRecordContract.WithdrawRecordQuery model = new WithdrawRecordApi();

    @Override
    public void fetchDetail(String url, ResultCallback<WithdrawRecordDetailData> valueCallback, ResultCallback<Throwable> errorCallback) {
        // With no view attached nothing is requested and neither callback fires.
        if (!isViewAttached()) {
            return;
        }
        // The detail comes from fetchWithdrawRecordDetail as WithdrawRecordDetailData.
        model.fetchWithdrawRecordDetail(url)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(
                        data -> deliverDetail(valueCallback, data),
                        e -> deliverDetailError(errorCallback, e)
                );
    }

    public static void deliverDetail(ResultCallback<WithdrawRecordDetailData> valueCallback, WithdrawRecordDetailData data) throws Exception {
        valueCallback.accept(data);
    }

    /**
     * This order lets the view and handleError react before the caller's own error code runs.
     */
    public final void deliverDetailError(ResultCallback<Throwable> errorCallback, Throwable e) throws Exception {
        view.onError(e);
        handleError(e);
        errorCallback.accept(e);
    }

    @Override
    public void fetchRecord(String url, ResultCallback<WithdrawRecordData> valueCallback, ResultCallback<Throwable> errorCallback) {
        if (!isViewAttached()) {
            return;
        }
        // fetchRecord uses fetchWithdrawRecord and yields WithdrawRecordData; its error handling
        // matches fetchDetail's.
        model.fetchWithdrawRecord(url)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(
                        data -> deliverRecord(valueCallback, data),
                        e -> deliverRecordError(errorCallback, e));
    }

    public static void deliverRecord(ResultCallback<WithdrawRecordData> valueCallback, WithdrawRecordData data) throws Exception {
        valueCallback.accept(data);
    }

    public final void deliverRecordError(ResultCallback<Throwable> errorCallback, Throwable e) throws Exception {
        view.onError(e);
        handleError(e);
        errorCallback.accept(e);
    }
}
