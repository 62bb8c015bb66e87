package cn.talvilia.coremodel.model.viewmodel;

import android.app.Activity;
import android.content.Context;

import app.api.ApiClient;
import app.base.BasePresenter;
import app.base.MvpView;
import app.rx.RxSchedulers;

import cn.talvilia.coremodel.callback.HttpCallback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * View model of the personal-library wallet screen: loads the user's balances.
 */
public class WalletViewModel {
    /**
     * The screen the reply goes to: once that activity is finishing, the reply is dropped.
     */
    private final Context context;
    /**
     * Shows a failed request the way the app's presenters do.
     */
    private final BasePresenter<MvpView> errorHandler = new BasePresenter<>();

    public WalletViewModel(Context context) {
        this.context = context;
    }

    /**
     * Fetches the balances with the given access token as one JSON object. A failed request is
     * shown as a toast and does not reach the callback.
     */
    public void loadWalletInfo(String token, HttpCallback<JSONObject> callback) {
        ApiClient.getInstance().getApiService().fetchObjectList("/api/payment/user/balance?access_token=" + token, true)
                .map(body -> JSON.parseObject(body.string()))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(balance -> {
                    if (context instanceof Activity && ((Activity) context).isFinishing()) {
                        return;
                    }
                    callback.onSuccess(balance);
                }, throwable -> errorHandler.handleError(throwable));
    }
}
