/*
 * Loads receipts as text from a caller-given url, parses them with fastjson into ReceiptListData,
 * and passes the result to the callback. fetchReceiptList and fetchMoreReceipts both call
 * loadReceipts unchanged, so first and later pages differ only by url. showDialog decides whether
 * the loading indicator is shown and, the same way, hidden again. Failure also calls the consumer,
 * with null, so callers must handle a null result.
 */
package app.presenter;

import cn.talvilia.core.http.entities.ReceiptListData;

import com.alibaba.fastjson.JSON;

import app.api.charging.BaseChargingApi;

import app.api.ReceiptListApi;

import app.base.BasePresenter;

import app.network.service.BaseApi;

import app.rx.ResultCallback;

import app.rx.RxSchedulers;

public class ReceiptListPresenter extends BasePresenter<BaseChargingApi.BaseChargingView>
        implements ReceiptListApi.ReceiptListCallback {

    public BaseChargingApi.BaseChargingRequests apiService = new BaseApi();

    @Override
    public void fetchMoreReceipts(String url, boolean showDialog, final ResultCallback<ReceiptListData> consumer) {
        loadReceipts(url, showDialog, consumer);
    }

    @Override
    public void fetchReceiptList(String url, boolean showDialog, final ResultCallback<ReceiptListData> consumer) {
        loadReceipts(url, showDialog, consumer);
    }

    public final void loadReceipts(String url, boolean showDialog, final ResultCallback<ReceiptListData> consumer) {
        if (!isViewAttached()) {
            return;
        }

        // The same flag goes into both handlers, so hideLoading runs only when showLoading did.
        if (showDialog) {
            view.showLoading();
        }

        apiService.loadTextAsync(url, true)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(s -> this.onListSuccess(showDialog, consumer, s),
                        error -> this.onListFailure(showDialog, consumer, error));
    }

    public final void onListFailure(boolean showDialog, ResultCallback consumer, Throwable throwable) throws Exception {
        if (showDialog) {
            view.hideLoading();
        }
        view.onError(throwable);
        handleError(throwable);
        // Called after the view and handleError have seen the error, so the caller learns the load
        // ended even without data.
        consumer.accept(null);
    }

    public final void onListSuccess(boolean showDialog, ResultCallback consumer, String s) throws Exception {
        if (showDialog) {
            view.hideLoading();
        }
        // Parsing happens in the success handler, after the indicator is hidden, and the raw text
        // is never handed to the consumer.
        ReceiptListData data = JSON.parseObject(s, ReceiptListData.class);
        consumer.accept(data);
    }
}
