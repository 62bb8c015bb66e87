/*
 * loadPage fetches one page through fetchNewTransactionRecords, which already yields parsed data,
 * so nothing is parsed here. The loading indicator appears only when showLoading is true;
 * PagingLoader passes true for page 1 only. Each outcome hides the indicator under the same flag.
 * Errors reach the view, handleError and the caller's error callback.
 */
package presenters;

import app.mvp.NewTransactionRecordPresenter;
import app.rx.ResultCallback;
import app.rx.RxSchedulers;

import cn.talvilia.core.http.entities.NewTransactionRecordData;

import app.presenter.ListPresenter;

/**
 * Pages of the wallet's payment details (with the range's totals) for the PagingLoader of the
 * payment detail screen.
 */
public class MyWalletPaymentDetailPresenter extends NewTransactionRecordPresenter implements ListPresenter<NewTransactionRecordData> {

    @Override
    public void loadPage(String url, boolean showLoading, ResultCallback<NewTransactionRecordData> onResult, ResultCallback<Throwable> onError) {
        if (!isViewAttached()) {
            return;
        }
        if (showLoading) {
            view.showLoading();
        }
        model.fetchNewTransactionRecords(url)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(data -> {
                    if (showLoading) {
                        view.hideLoading();
                    }
                    onResult.accept(data);
                }, e -> {
                    if (showLoading) {
                        view.hideLoading();
                    }
                    view.onError(e);
                    handleError(e);
                    onError.accept(e);
                });
    }
}
