package cn.talvilia.coremodel.mvvm.viewmodel;

import android.content.Context;

import app.api.ApiClient;

import cn.talvilia.coremodel.callback.HttpCallback;

import java.util.Map;

/**
 * Sends a receipt request for the receipt screens.
 */
public class RequestReceiptViewModel extends ScreenRequests {

    public RequestReceiptViewModel(Context context) {
        super(context);
    }

    /**
     * POSTs the params as a form to url. The reply body reaches the callback as text; a failed
     * request is shown as a toast and reaches the callback as null. Once the screen is finishing,
     * the reply is dropped.
     */
    public void create(String url, Map<String, ?> params, HttpCallback<String> callback) {
        sendForText(ApiClient.getInstance().getApiService().submitBody(url, form(params), true), callback);
    }
}
