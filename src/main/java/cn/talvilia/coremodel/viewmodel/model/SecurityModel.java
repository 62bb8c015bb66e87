package cn.talvilia.coremodel.viewmodel.model;

import android.content.Context;

import app.api.ApiClient;

import cn.talvilia.core.http.entities.UserInfoData;
import cn.talvilia.coremodel.callback.HttpCallback;
import cn.talvilia.coremodel.mvvm.viewmodel.ScreenRequests;
import cn.talvilia.coremodel.viewmodel.item.OauthViewModel;

/**
 * Model of the account security screen: loads the user's info and holds the bound third-party
 * accounts that the screen shows.
 */
public class SecurityModel extends ScreenRequests {
    private final OauthViewModel oauthViewModel = new OauthViewModel();

    public SecurityModel(Context context) {
        super(context);
    }

    public OauthViewModel getOauthViewModel() {
        return oauthViewModel;
    }

    /**
     * Fetches the user's info with the given access token. A failed request is shown as a toast
     * and does not reach the callback.
     */
    public void loadUserInfo(String token, HttpCallback<UserInfoData> callback) {
        load(ApiClient.getInstance().getApiService().fetchObjectList("/api/users/info?access_token=" + token, true),
                UserInfoData.class, callback::onSuccess, throwable -> { });
    }
}
