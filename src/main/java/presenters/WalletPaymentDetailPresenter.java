/*
 * loadPage fetches a page of records as text and parses it into TransactionRecordData.
 * getMonthlyStatistics appends its months string to MONTHLY_STATISTICS_URL and parses the answer
 * as a JSON array. Each call does nothing without an attached view, runs on RxSchedulers'
 * schedulers and is bound to the view's lifecycle. Errors always reach the view and handleError.
 */
package presenters;

import app.api.charging.BaseChargingApi;
import app.base.BasePresenter;
import app.network.service.BaseApi;
import app.rx.ResultCallback;
import app.rx.RxSchedulers;

import cn.talvilia.core.http.entities.PaymentDetailStatisticalData;
import cn.talvilia.core.http.entities.TransactionRecordData;

import com.alibaba.fastjson.JSON;

import java.util.List;

import app.presenter.ListPresenter;

/**
 * Wallet records grouped by month: pages of records and the paid / topped-up sums of months.
 */
public class WalletPaymentDetailPresenter extends BasePresenter<BaseChargingApi.BaseChargingView> implements ListPresenter<TransactionRecordData> {
    /**
     * Takes "months=2024-03,2024-02," (yyyy-MM, comma separated) and answers a JSON array of
     * {month, pay, top_up}.
     */
    public static final String MONTHLY_STATISTICS_URL = "/api/v3/transaction_records/monthly_statistics?months=";

    public BaseChargingApi.BaseChargingRequests model = new BaseApi();

    public void getTransactionRecords(String url, boolean showLoading, ResultCallback<TransactionRecordData> onResult) {
        // The error callback here does nothing, so a failure still reaches the view and
        // handleError but not this caller.
        loadPage(url, showLoading, onResult, e -> { });
    }

    @Override
    public void loadPage(String url, boolean showLoading, ResultCallback<TransactionRecordData> onResult, ResultCallback<Throwable> onError) {
        if (!isViewAttached()) {
            return;
        }
        // PagingLoader passes true only for page 1, so later pages load without the indicator;
        // hiding uses the same flag so the two always match.
        if (showLoading) {
            view.showLoading();
        }
        model.loadTextAsync(url, true)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(text -> {
                    if (showLoading) {
                        view.hideLoading();
                    }
                    onResult.accept(JSON.parseObject(text, TransactionRecordData.class));
                }, e -> {
                    if (showLoading) {
                        view.hideLoading();
                    }
                    view.onError(e);
                    handleError(e);
                    onError.accept(e);
                });
    }

    /**
     * @param months months as yyyy-MM, each followed by a comma
     */
    public void getMonthlyStatistics(String months, ResultCallback<List<PaymentDetailStatisticalData>> onResult) {
        if (!isViewAttached()) {
            return;
        }
        // The months text is appended as it stands, with no encoding; "2024-03,2024-02," gives
        // "...?months=2024-03,2024-02,". No loading indicator is shown for this call.
        model.loadTextAsync(MONTHLY_STATISTICS_URL + months, true)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(text -> onResult.accept(JSON.parseArray(text, PaymentDetailStatisticalData.class)), e -> {
                    // Failures are not passed back, so onResult simply never fires when the
                    // request fails.
                    view.onError(e);
                    handleError(e);
                });
    }
}
