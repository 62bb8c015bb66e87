/*
 * User-account model for profile edits, user-info reads and captcha lookups, each delegated to one
 * ApiClient call. Only updateUserInfoForm touches shared state: it reads the current access token
 * from the SessionManager singleton and adds it to the form before sending.
 */
package app.api.impl;

import app.network.service.BaseApi;

import app.contract.AccountContract;

import app.rx.SessionManager;

import cn.talvilia.core.http.entities.FavouriteData;
import cn.talvilia.core.http.entities.RucaptchaData;
import cn.talvilia.core.http.entities.UserInfoData;

import io.reactivex.Observable;

import net.garrobex.ApiClient;

import okhttp3.RequestBody;
import okhttp3.FormBody;

public class FavouriteApiImpl extends BaseApi implements AccountContract.ModelContract {
    @Override
    public Observable<FavouriteData> updateUserInfoForm(FormBody.Builder formBuilder) {
        // This mutates the caller's builder by appending access_token before build(), so reusing
        // the same builder sends the field twice.
        formBuilder.add("access_token", SessionManager.getInstance().getAccessToken());
        return ApiClient.putBodyForm("/api/users/info", formBuilder.build(), FavouriteData.class, true);
    }

    @Override
    public Observable<UserInfoData> fetchUserInfo(String api) {
        return ApiClient.fetchObjectList(api, UserInfoData.class, true);
    }

    @Override
    public Observable<RucaptchaData> fetchCaptcha(String api, boolean needToken) {
        // The flag comes from the caller; fetchSmsCaptcha instead fixes its path and passes false.
        return ApiClient.fetchObjectList(api, RucaptchaData.class, needToken);
    }

    @Override
    public Observable<RucaptchaData> fetchSmsCaptcha() {
        return ApiClient.fetchObjectList("/api/sms/rucaptcha", RucaptchaData.class, false);
    }

    @Override
    public Observable<FavouriteData> putWithBody(String api, RequestBody body) {
        // This is a generic counterpart of updateUserInfoForm: the caller gives the path, and the
        // body is sent unchanged with no token added.
        return ApiClient.putBodyForm(api, body, FavouriteData.class, true);
    }
}
