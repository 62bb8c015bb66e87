package cn.talvilia.coremodel.mvvm.viewmodel;

import android.app.Activity;
import android.content.Context;

import app.api.ApiClient;
import app.base.BasePresenter;
import app.base.MvpView;
import app.rx.RxSchedulers;

import cn.talvilia.coremodel.callback.HttpCallback;
import cn.talvilia.coremodel.mvvm.model.ReceiptDetailModel;

import java.util.Map;

import okhttp3.FormBody;

/**
 * Holds the receipt the resend screen binds to and sends its updates.
 */
public class ReceiptDetailViewModel {
    private final Context context;
    /**
     * Shows a failed request the way the app's presenters do.
     */
    private final BasePresenter<MvpView> errorHandler = new BasePresenter<>();

    private ReceiptDetailModel model;

    public ReceiptDetailViewModel(Context context) {
        this.context = context;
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
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, ?> param : params.entrySet()) {
            builder.add(param.getKey(), String.valueOf(param.getValue()));
        }
        ApiClient.getInstance().getApiService().submitBodyForm(url, builder.build(), true)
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
