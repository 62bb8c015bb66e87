package cn.talvilia.coremodel.mvvm.viewmodel;

import android.app.Activity;
import android.content.Context;

import app.api.ApiClient;
import app.base.BasePresenter;
import app.base.MvpView;
import app.rx.RxSchedulers;

import cn.talvilia.coremodel.callback.HttpCallback;

import java.util.Map;

import okhttp3.FormBody;

/**
 * Sends a receipt request for the receipt screens.
 */
public class RequestReceiptViewModel {
    /**
     * The screen the reply goes to: once that activity is finishing, the reply is dropped.
     */
    private final Context context;
    /**
     * Shows a failed request the way the app's presenters do.
     */
    private final BasePresenter<MvpView> errorHandler = new BasePresenter<>();

    public RequestReceiptViewModel(Context context) {
        this.context = context;
    }

    /**
     * POSTs the params as a form to url. The reply body reaches the callback as text; a failed
     * request is shown as a toast and reaches the callback as null.
     */
    public void create(String url, Map<String, ?> params, HttpCallback<String> callback) {
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, ?> param : params.entrySet()) {
            builder.add(param.getKey(), String.valueOf(param.getValue()));
        }
        ApiClient.getInstance().getApiService().submitBody(url, builder.build(), true)
                .map(body -> body.string())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(data -> deliver(callback, data), throwable -> {
                    errorHandler.handleError(throwable);
                    deliver(callback, null);
                });
    }

    private void deliver(HttpCallback<String> callback, String data) {
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        callback.onSuccess(data);
    }
}
