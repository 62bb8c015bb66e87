/*
 * Presenter for refund and withdrawal records and refund submission. fetchRefundRecordList and
 * fetchStoreRefundRecords share one loader, fetchRefundRecords; the list calls parse a JSON text
 * reply into typed lists, while the single-record and submit calls pass the model's result on.
 * Each request runs through the RxSchedulers transformer and the view's lifecycle binding, and
 * errors reach view.onError and handleError; only some paths also call the caller's errorCallback.
 */
package app.mvp;

import app.api.charging.BaseChargingApi;
import app.base.BasePresenter;
import app.rx.ResultCallback;
import app.rx.RxSchedulers;

import cn.talvilia.core.http.entities.StoreRefundRecordData;
import cn.talvilia.core.http.entities.WithdrawRecordData;

import com.alibaba.fastjson.JSON;

import data.wallet.RefundApi;

import contract.RefundContract;

import java.util.List;

import okhttp3.RequestBody;

public class StoreRefundRecordPresenter extends BasePresenter<BaseChargingApi.BaseChargingView> implements RefundContract.RefundView {
    public RefundContract.RefundQuery model = new RefundApi();

    @Override
    public void fetchRefundRecordList(String url, boolean showLoading, ResultCallback<List<StoreRefundRecordData>> valueCallback, ResultCallback<Throwable> errorCallback) {
        // Same behavior as fetchStoreRefundRecords; both forward to fetchRefundRecords.
        fetchRefundRecords(url, showLoading, valueCallback, errorCallback);
    }

    public final void fetchRefundRecords(String url, boolean showLoading, ResultCallback<List<StoreRefundRecordData>> valueCallback, ResultCallback<Throwable> errorCallback) {
        if (!isViewAttached()) {
            return;
        }
        // showLoading is carried to both delivery methods so the indicator is hidden only when it
        // was shown.
        if (showLoading) {
            view.showLoading();
        }

        model.fetchRefundByUrl(url)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(
                        data -> deliverRefundRecords(showLoading, valueCallback, errorCallback, data),
                        e -> deliverRefundRecordsError(showLoading, e)
                );
    }

    public final void deliverRefundRecords(boolean showLoading, ResultCallback<List<StoreRefundRecordData>> valueCallback, ResultCallback<Throwable> errorCallback, String s) throws Exception {
        if (showLoading) {
            view.hideLoading();
        }
        // Reads the entities array from the reply; a parse failure is printed and sent to
        // errorCallback instead of the view. The indicator is already hidden by then.
        try {
            valueCallback.accept(JSON.parseArray(JSON.parseObject(s).getString("entities"), StoreRefundRecordData.class));
        } catch (Exception e) {
            e.printStackTrace();
            errorCallback.accept(e);
        }
    }

    /**
     * Request failures here go to the view and handleError but not to errorCallback, which only
     * hears of parse failures.
     */
    public final void deliverRefundRecordsError(boolean showLoading, Throwable e) throws Exception {
        if (showLoading) {
            view.hideLoading();
        }
        view.onError(e);
        handleError(e);
    }

    @Override
    public void fetchStoreRefundRecords(String url, boolean showLoading, ResultCallback<List<StoreRefundRecordData>> valueCallback, ResultCallback<Throwable> errorCallback) {
        fetchRefundRecords(url, showLoading, valueCallback, errorCallback);
    }

    @Override
    public void fetchWithdrawRecords(ResultCallback<List<WithdrawRecordData>> valueCallback, ResultCallback<Throwable> errorCallback) {
        if (!isViewAttached()) {
            return;
        }
        // The withdrawal list always shows the indicator; both outcomes hide it.
        view.showLoading();

        model.fetchWithdrawApplications()
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(
                        data -> deliverWithdrawRecords(valueCallback, data),
                        e -> deliverWithdrawRecordsError(errorCallback, e)
                );
    }

    public final void deliverWithdrawRecords(ResultCallback<List<WithdrawRecordData>> valueCallback, String s) throws Exception {
        view.hideLoading();
        // Unlike the refund list, this reply's array is read from results, and parse errors are
        // not caught here.
        valueCallback.accept(JSON.parseArray(JSON.parseObject(s).getString("results"), WithdrawRecordData.class));
    }

    /**
     * Request failures reach the view, handleError and then errorCallback.
     */
    public final void deliverWithdrawRecordsError(ResultCallback<Throwable> errorCallback, Throwable e) throws Exception {
        view.hideLoading();
        view.onError(e);
        handleError(e);
        errorCallback.accept(e);
    }

    @Override
    public void fetchRefundRecord(String id, ResultCallback<StoreRefundRecordData> callback) {
        // Fetches one refund by id and shows no indicator; a null record is dropped in
        // deliverRefundRecord, so callback only ever sees non-null data.
        model.fetchRefundRecord(id)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(
                        data -> deliverRefundRecord(callback, data),
                        this::deliverRefundRecordError
                );
    }

    @Override
    public void submitRefund(RequestBody requestBody, ResultCallback<String> valueCallback, ResultCallback<Throwable> errorCallback) {
        if (!isViewAttached()) {
            return;
        }
        // Submission shows the indicator; the success and failure methods both hide it, and
        // failures do not reach errorCallback.
        view.showLoading();
        model.submitRefund(requestBody)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(
                        data -> deliverRefundString(valueCallback, data),
                        this::deliverRefundStringError
                );
    }

    public final void deliverRefundString(ResultCallback<String> valueCallback, String data) throws Exception {
        view.hideLoading();
        valueCallback.accept(data);
    }

    public final void deliverRefundStringError(Throwable e) throws Exception {
        view.hideLoading();
        view.onError(e);
        handleError(e);
    }

    public final void deliverRefundRecordError(Throwable e) throws Exception {
        view.onError(e);
        handleError(e);
    }

    public static void deliverRefundRecord(ResultCallback<StoreRefundRecordData> callback, StoreRefundRecordData data) throws Exception {
        // A null record calls nothing, so the caller gets no signal in that case.
        if (data != null) {
            callback.accept(data);
        }
    }
}
