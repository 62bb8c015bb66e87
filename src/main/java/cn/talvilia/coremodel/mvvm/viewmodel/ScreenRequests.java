package cn.talvilia.coremodel.mvvm.viewmodel;

import android.app.Activity;
import android.content.Context;

import app.base.BasePresenter;
import app.base.MvpView;
import app.rx.ResultCallback;
import app.rx.RxSchedulers;

import cn.talvilia.coremodel.callback.HttpCallback;

import com.alibaba.fastjson.JSON;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.FormBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * What the intermediate screens' view models and repositories share: each request's reply goes to
 * one screen and is dropped once that activity is finishing; a failed request is shown the way the
 * app's presenters do.
 */
public abstract class ScreenRequests {
    private final Context context;
    private final BasePresenter<MvpView> errorHandler = new BasePresenter<>();

    protected ScreenRequests(Context context) {
        this.context = context;
    }

    private boolean screenFinishing() {
        return context instanceof Activity && ((Activity) context).isFinishing();
    }

    protected static RequestBody form(Map<String, ?> params) {
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, ?> param : params.entrySet()) {
            builder.add(param.getKey(), String.valueOf(param.getValue()));
        }
        return builder.build();
    }

    /**
     * The reply body reaches the callback as text; a failed request reaches it as null.
     */
    protected void sendForText(Observable<ResponseBody> request, HttpCallback<String> callback) {
        request.map(body -> body.string())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(data -> deliver(callback, data), throwable -> {
                    errorHandler.handleError(throwable);
                    deliver(callback, null);
                });
    }

    private void deliver(HttpCallback<String> callback, String data) {
        if (!screenFinishing()) {
            callback.onSuccess(data);
        }
    }

    /**
     * The reply is parsed as type; a failed request also reaches onError.
     */
    protected <T> void load(Observable<ResponseBody> request, Class<T> type, ResultCallback<T> onResult,
                            ResultCallback<Throwable> onError) {
        request.map(body -> JSON.parseObject(body.string(), type))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(data -> {
                    if (!screenFinishing()) {
                        onResult.accept(data);
                    }
                }, throwable -> {
                    errorHandler.handleError(throwable);
                    onError.accept(throwable);
                });
    }
}
