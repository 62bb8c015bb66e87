package cn.talvilia.coremodel.mvvm.viewmodel;

import android.app.Activity;
import android.content.Context;

import app.api.ApiClient;
import app.base.BasePresenter;
import app.base.MvpView;
import app.rx.RxSchedulers;

import cn.talvilia.coremodel.callback.HttpCallback;
import cn.talvilia.coremodel.mvvm.model.ReceiptTitleModel;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.FormBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Holds the receipt title being created or edited and saves it.
 */
public class ReceiptTitleCreateViewModel {
    private final Context context;
    /**
     * Shows a failed request the way the app's presenters do.
     */
    private final BasePresenter<MvpView> errorHandler = new BasePresenter<>();

    /**
     * A new, empty title until an edited one is set.
     */
    private ReceiptTitleModel model = new ReceiptTitleModel();

    public ReceiptTitleCreateViewModel(Context context) {
        this.context = context;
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
        send(ApiClient.getInstance().getApiService().submitBody(url, form(params), true), callback);
    }

    /**
     * PUTs the params as a form to url.
     */
    public void update(String url, Map<String, ?> params, HttpCallback<String> callback) {
        send(ApiClient.getInstance().getApiService().submitBodyForm(url, form(params), true), callback);
    }

    private RequestBody form(Map<String, ?> params) {
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, ?> param : params.entrySet()) {
            builder.add(param.getKey(), String.valueOf(param.getValue()));
        }
        return builder.build();
    }

    /**
     * The reply body reaches the callback as text; a failed request is shown as a toast and
     * reaches the callback as null. Once the screen is finishing, the reply is dropped.
     */
    private void send(Observable<ResponseBody> request, HttpCallback<String> callback) {
        request.map(body -> body.string())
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
