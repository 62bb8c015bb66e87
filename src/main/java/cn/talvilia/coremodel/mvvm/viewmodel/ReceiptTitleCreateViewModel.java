package cn.talvilia.coremodel.mvvm.viewmodel;

import android.content.Context;

import app.api.ApiClient;

import cn.talvilia.coremodel.callback.HttpCallback;
import cn.talvilia.coremodel.mvvm.model.ReceiptTitleModel;

import java.util.Map;

/**
 * Holds the receipt title being created or edited and saves it. The reply body reaches the
 * callback as text; a failed request is shown as a toast and reaches the callback as null. Once
 * the screen is finishing, the reply is dropped.
 */
public class ReceiptTitleCreateViewModel extends ScreenRequests {
    /**
     * A new, empty title until an edited one is set.
     */
    private ReceiptTitleModel model = new ReceiptTitleModel();

    public ReceiptTitleCreateViewModel(Context context) {
        super(context);
    }

    public ReceiptTitleModel getModel() {
        return model;
    }

    public void setModel(ReceiptTitleModel model) {
        this.model = model;
    }

    /**
     * POSTs the params as a form to url.
     */
    public void create(String url, Map<String, ?> params, HttpCallback<String> callback) {
        sendForText(ApiClient.getInstance().getApiService().submitBody(url, form(params), true), callback);
    }

    /**
     * PUTs the params as a form to url.
     */
    public void update(String url, Map<String, ?> params, HttpCallback<String> callback) {
        sendForText(ApiClient.getInstance().getApiService().putBodyForm(url, form(params), true), callback);
    }
}
