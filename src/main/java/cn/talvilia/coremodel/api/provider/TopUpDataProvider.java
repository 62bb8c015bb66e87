package cn.talvilia.coremodel.api.provider;

import android.app.Activity;
import android.content.Context;

import app.api.ApiClient;
import app.base.BasePresenter;
import app.base.MvpView;
import app.rx.RxSchedulers;

import cn.talvilia.coremodel.callback.HttpCallback;
import cn.talvilia.coremodel.http.entities.TopUpData;

import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * Loads the top-up offers shown on the pay module's top-up screen.
 */
public class TopUpDataProvider {
    /**
     * The screen the reply goes to: once that activity is finishing, the reply is dropped.
     */
    private final Context context;
    /**
     * Shows a failed request the way the app's presenters do.
     */
    private final BasePresenter<MvpView> errorHandler = new BasePresenter<>();

    public TopUpDataProvider(Context context) {
        this.context = context;
    }

    /**
     * Fetches the offers with the given access token as a list. A failed request is shown as a
     * toast and does not reach the callback.
     */
    public void loadTopUpData(String token, HttpCallback<List<TopUpData>> callback) {
        ApiClient.getInstance().getApiService().fetchObjectList("/api/v3/triggers/top_up_activity?access_token=" + token, true)
                .map(body -> JSON.parseArray(body.string(), TopUpData.class))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(offers -> {
                    if (context instanceof Activity && ((Activity) context).isFinishing()) {
                        return;
                    }
                    callback.onSuccess(offers);
                }, throwable -> errorHandler.handleError(throwable));
    }
}
