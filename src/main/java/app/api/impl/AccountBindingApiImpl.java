/*
 * Account-binding model that forwards the auth-account unbind request and the two captcha lookups
 * to ApiClient, returning each Observable as it comes back.
 */
package app.api.impl;

import app.network.service.BaseApi;

import app.contract.AccountBindingContract;

import cn.talvilia.core.http.entities.FavouriteData;
import cn.talvilia.core.http.entities.RucaptchaData;

import io.reactivex.Observable;

import net.garrobex.ApiClient;

import okhttp3.RequestBody;

public class AccountBindingApiImpl extends BaseApi implements AccountBindingContract.AccountBindingModel {
    @Override
    public Observable<FavouriteData> unbindAuthAccount(RequestBody body) {
        // The caller builds the whole form body; the reply is parsed as FavouriteData.
        return ApiClient.putBodyForm("/api/users/unbind/accounts/auth", body, FavouriteData.class, true);
    }

    @Override
    public Observable<RucaptchaData> fetchCaptcha(String api, boolean needToken) {
        // The caller chooses both the endpoint and the last flag, unlike fetchSmsCaptcha, which
        // fixes its path and always passes false.
        return ApiClient.fetchObjectList(api, RucaptchaData.class, needToken);
    }

    @Override
    public Observable<RucaptchaData> fetchSmsCaptcha() {
        return ApiClient.fetchObjectList("/api/sms/rucaptcha", RucaptchaData.class, false);
    }
}
