package cn.talvilia.coremodel.mvvm.viewmodel;

import android.content.Context;

import app.api.ApiClient;

import cn.talvilia.coremodel.callback.HttpCallback;
import cn.talvilia.coremodel.mvvm.model.ReceiptDetailModel;

import java.util.Map;

/**
 * Holds the receipt the resend screen binds to and sends its updates.
 */
public class ReceiptDetailViewModel extends ScreenRequests {

    private ReceiptDetailModel model;

    public ReceiptDetailViewModel(Context context) {
        super(context);
    }

    public ReceiptDetailModel getModel() {
        return model;
    }

    public void setModel(ReceiptDetailModel model) {
        this.model = model;
    }

    /**
     * PUTs the params as a form to url. The reply body reaches the callback as text; a failed
     * request is shown as a toast and reaches the callback as null. Once the screen is finishing,
     * the reply is dropped.
     */
    public void update(String url, Map<String, ?> params, HttpCallback<String> callback) {
        sendForText(ApiClient.getInstance().getApiService().putBodyForm(url, form(params), true), callback);
    }
}
