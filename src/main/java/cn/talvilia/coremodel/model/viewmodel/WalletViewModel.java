package cn.talvilia.coremodel.model.viewmodel;

import android.content.Context;

import app.api.ApiClient;

import cn.talvilia.coremodel.callback.HttpCallback;
import cn.talvilia.coremodel.mvvm.viewmodel.ScreenRequests;

import com.alibaba.fastjson.JSONObject;

/**
 * View model of the personal-library wallet screen: loads the user's balances.
 */
public class WalletViewModel extends ScreenRequests {

    public WalletViewModel(Context context) {
        super(context);
    }

    /**
     * Fetches the balances with the given access token as one JSON object. A failed request is
     * shown as a toast and does not reach the callback.
     */
    public void loadWalletInfo(String token, HttpCallback<JSONObject> callback) {
        load(ApiClient.getInstance().getApiService().fetchObjectList("/api/payment/user/balance?access_token=" + token, true),
                JSONObject.class, callback::onSuccess, throwable -> { });
    }
}
