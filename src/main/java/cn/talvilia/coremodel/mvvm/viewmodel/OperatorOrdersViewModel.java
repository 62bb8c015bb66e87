package cn.talvilia.coremodel.mvvm.viewmodel;

import android.app.Activity;
import android.content.Context;

import app.api.ApiClient;
import app.base.BasePresenter;
import app.base.MvpView;
import app.rx.RxSchedulers;

import cn.talvilia.core.http.entities.OperatorOrdersData;
import cn.talvilia.coremodel.callback.HttpCallback;
import cn.talvilia.coremodel.mvvm.model.ReceiptSummaryModel;

import com.alibaba.fastjson.JSON;

/**
 * Loads a service provider's orders for the receipt order picker and holds the summary of the
 * checked ones.
 */
public class OperatorOrdersViewModel {
    /**
     * The screen the reply goes to: once that activity is finishing, the reply is dropped.
     */
    private final Context context;
    private final ReceiptSummaryModel summary = new ReceiptSummaryModel();
    /**
     * Shows a failed request the way the app's presenters do.
     */
    private final BasePresenter<MvpView> errorHandler = new BasePresenter<>();

    public OperatorOrdersViewModel(Context context) {
        this.context = context;
    }

    public ReceiptSummaryModel getSummary() {
        return summary;
    }

    /**
     * Fetches one page of orders from url. A failed request is shown as a toast and does not reach
     * the callback.
     */
    public void fetchOrders(String url, HttpCallback<OperatorOrdersData> callback) {
        ApiClient.getInstance().getApiService().fetchObjectList(url, true)
                .map(body -> JSON.parseObject(body.string(), OperatorOrdersData.class))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(data -> {
                    if (context instanceof Activity && ((Activity) context).isFinishing()) {
                        return;
                    }
                    callback.onSuccess(data);
                }, throwable -> errorHandler.handleError(throwable));
    }
}
