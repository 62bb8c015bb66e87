package cn.talvilia.coremodel.viewmodel.model;

import android.app.Activity;
import android.content.Context;

import app.api.ApiClient;
import app.base.BasePresenter;
import app.base.MvpView;
import app.rx.RxSchedulers;

import cn.talvilia.core.http.entities.UserInfoData;
import cn.talvilia.coremodel.callback.HttpCallback;
import cn.talvilia.coremodel.viewmodel.item.OauthViewModel;

import com.alibaba.fastjson.JSON;

/**
 * Model of the account security screen: loads the user's info and holds the bound third-party
 * accounts that the screen shows.
 */
public class SecurityModel {
    /**
     * The screen the reply goes to: once that activity is finishing, the reply is dropped.
     */
    private final Context context;
    private final OauthViewModel oauthViewModel = new OauthViewModel();
    /**
     * Shows a failed request the way the app's presenters do.
     */
    private final BasePresenter<MvpView> errorHandler = new BasePresenter<>();

    public SecurityModel(Context context) {
        this.context = context;
    }

    public OauthViewModel getOauthViewModel() {
        return oauthViewModel;
    }

    /**
     * Fetches the user's info with the given access token. A failed request is shown as a toast
     * and does not reach the callback.
     */
    public void loadUserInfo(String token, HttpCallback<UserInfoData> callback) {
        ApiClient.getInstance().getApiService().fetchObjectList("/api/users/info?access_token=" + token, true)
                .map(body -> JSON.parseObject(body.string(), UserInfoData.class))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(userInfo -> {
                    if (context instanceof Activity && ((Activity) context).isFinishing()) {
                        return;
                    }
                    callback.onSuccess(userInfo);
                }, throwable -> errorHandler.handleError(throwable));
    }
}
