package cn.talvilia.coremodel.mvvm.viewmodel;

import android.content.Context;

import app.api.ApiClient;

import cn.talvilia.core.http.entities.OperatorOrdersData;
import cn.talvilia.coremodel.callback.HttpCallback;
import cn.talvilia.coremodel.mvvm.model.ReceiptSummaryModel;

/**
 * Loads a service provider's orders for the receipt order picker and holds the summary of the
 * checked ones.
 */
public class OperatorOrdersViewModel extends ScreenRequests {
    private final ReceiptSummaryModel summary = new ReceiptSummaryModel();

    public OperatorOrdersViewModel(Context context) {
        super(context);
    }

    public ReceiptSummaryModel getSummary() {
        return summary;
    }

    /**
     * Fetches one page of orders from url. A failed request is shown as a toast and does not reach
     * the callback.
     */
    public void fetchOrders(String url, HttpCallback<OperatorOrdersData> callback) {
        load(ApiClient.getInstance().getApiService().fetchObjectList(url, true), OperatorOrdersData.class,
                callback::onSuccess, throwable -> { });
    }
}
