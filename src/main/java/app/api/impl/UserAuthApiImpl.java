/*
 * User-auth model with login, user-info and captcha requests delegated to ApiClient. Login and
 * user-info pass true as the last argument, the SMS captcha passes false, and fetchCaptcha
 * forwards the caller's flag.
 */
package app.api.impl;

import app.network.service.BaseApi;

import app.contract.UserAuthContract;

import cn.talvilia.core.http.entities.RucaptchaData;
import cn.talvilia.core.http.entities.UserInfoData;

import io.reactivex.Observable;

import net.garrobex.ApiClient;

import okhttp3.RequestBody;

public class UserAuthApiImpl extends BaseApi implements UserAuthContract.UserAuthModel {
    @Override
    public Observable<String> loginByBody(RequestBody body) {
        // This is the same request as LoginUserApiImpl.loginByBody: the fixed login path, a
        // caller-built body and a raw String reply.
        return ApiClient.submitBody("/api/v3/users/login_user", body, String.class, true);
    }

    @Override
    public Observable<UserInfoData> fetchUserInfo(String token) {
        return ApiClient.fetchObjectList("/api/users/info", UserInfoData.class, true);
    }

    @Override
    public Observable<RucaptchaData> fetchCaptcha(String api, boolean needToken) {
        // Both the path and the flag are taken from the caller.
        return ApiClient.fetchObjectList(api, RucaptchaData.class, needToken);
    }

    @Override
    public Observable<RucaptchaData> fetchSmsCaptcha() {
        return ApiClient.fetchObjectList("/api/sms/rucaptcha", RucaptchaData.class, false);
    }
}
