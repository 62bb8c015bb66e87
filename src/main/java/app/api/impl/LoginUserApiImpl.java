/*
 * Login model that posts the login body and reads raw text, user info and captchas through
 * ApiClient. The login post passes true as the last argument, the fixed-flag fetches pass false,
 * and fetchCaptcha passes on whatever flag its caller gives.
 */
package app.api.impl;

import app.network.service.BaseApi;

import app.contract.LoginContract;

import cn.talvilia.core.http.entities.RucaptchaData;
import cn.talvilia.core.http.entities.UserInfoData;

import io.reactivex.Observable;

import net.garrobex.ApiClient;

import okhttp3.RequestBody;

public class LoginUserApiImpl extends BaseApi implements LoginContract.LoginModel {

    @Override
    public Observable<String> loginByBody(RequestBody body) {
        // The login reply is returned as a raw String for the caller to parse.
        return ApiClient.submitBody("/api/v3/users/login_user", body, String.class, true);
    }

    @Override
    public Observable<String> fetchRaw(String api) {
        return ApiClient.fetchObjectList(api, String.class, false);
    }

    @Override
    public Observable<UserInfoData> fetchUserInfo(String api) {
        // This passes false, while the user-info fetches in FavouriteApiImpl, HomeApiImpl and
        // UserAuthApiImpl pass true.
        return ApiClient.fetchObjectList(api, UserInfoData.class, false);
    }

    @Override
    public Observable<RucaptchaData> fetchCaptcha(String api, boolean needToken) {
        return ApiClient.fetchObjectList(api, RucaptchaData.class, needToken);
    }

    @Override
    public Observable<RucaptchaData> fetchSmsCaptcha() {
        return ApiClient.fetchObjectList("/api/sms/rucaptcha", RucaptchaData.class, false);
    }
}
