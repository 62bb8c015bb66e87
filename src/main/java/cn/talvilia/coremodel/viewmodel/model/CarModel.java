package cn.talvilia.coremodel.viewmodel.model;

import android.app.Activity;
import android.content.Context;

import app.api.ApiClient;
import app.base.BasePresenter;
import app.base.MvpView;
import app.rx.RxSchedulers;

import cn.talvilia.coremodel.callback.HttpCallback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.FormBody;
import okhttp3.ResponseBody;

/**
 * Model of the personal-library car screen: the user's car as JSON text, and saving it. A failed
 * request is shown as a toast and does not reach the callback.
 */
public class CarModel {
    /**
     * The screen the reply goes to: once that activity is finishing, the reply is dropped.
     */
    private final Context context;
    /**
     * Shows a failed request the way the app's presenters do.
     */
    private final BasePresenter<MvpView> errorHandler = new BasePresenter<>();

    public CarModel(Context context) {
        this.context = context;
    }

    /**
     * Hands on the user's first car; a user without a car gets no callback.
     */
    public void loadCar(HttpCallback<String> callback, String token) {
        deliver(ApiClient.getInstance().getApiService().fetchObjectList("/api/v3/cars?access_token=" + token, true)
                .map(body -> {
                    JSONArray results = JSON.parseObject(body.string()).getJSONArray("results");
                    return results == null || results.isEmpty() ? "" : results.getJSONObject(0).toJSONString();
                }), callback);
    }

    /**
     * Posts the params as a form to create a car.
     */
    public void createCar(Map<String, String> params, HttpCallback<String> callback) {
        deliver(ApiClient.getInstance().getApiService().submitObjectList("/api/v3/cars", form(params), true)
                .map(ResponseBody::string), callback);
    }

    /**
     * Posts the params as a form to the car named by the "userCarId" param.
     */
    public void updateCar(Map<String, String> params, HttpCallback<String> callback) {
        deliver(ApiClient.getInstance().getApiService().putBodyForm("/api/v3/cars/" + params.get("userCarId"), form(params), true)
                .map(ResponseBody::string), callback);
    }

    private static FormBody form(Map<String, String> params) {
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (param.getValue() != null) {
                builder.add(param.getKey(), param.getValue());
            }
        }
        return builder.build();
    }

    private void deliver(Observable<String> request, HttpCallback<String> callback) {
        request.compose(RxSchedulers.applySchedulers())
                .subscribe(response -> {
                    if (response.isEmpty() || context instanceof Activity && ((Activity) context).isFinishing()) {
                        return;
                    }
                    callback.onSuccess(response);
                }, throwable -> errorHandler.handleError(throwable));
    }
}
