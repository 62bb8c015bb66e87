package app.api.impl;

import app.network.service.BaseApi;

import app.contract.LoginContract;

import cn.talvilia.core.http.entities.RucaptchaData;
import cn.talvilia.core.http.entities.UserInfoData;

import dj.b0_2;

import net.garrobex.ApiClient;

import zn.d0_2;

/**
 * Login model. Unlike UserAuthApiImpl, fetchUserInfo here takes a full path and clears the final
 * flag.
 */
public class LoginUserApiImpl extends BaseApi implements LoginContract.LoginModel {

    @Override
    public b0_2<String> loginByBody(d0_2 body) {
        return ApiClient.submitBody("/api/v3/users/login_user", body, String.class, true);
    }

    @Override
    public b0_2<String> fetchRaw(String api) {
        return ApiClient.fetchObjectList(api, String.class, false);
    }

    @Override
    public b0_2<UserInfoData> fetchUserInfo(String api) {
        return ApiClient.fetchObjectList(api, UserInfoData.class, false);
    }

    @Override
    public b0_2<RucaptchaData> fetchCaptcha(String api, boolean needToken) {
        return ApiClient.fetchObjectList(api, RucaptchaData.class, needToken);
    }

    @Override
    public b0_2<RucaptchaData> fetchSmsCaptcha() {
        return ApiClient.fetchObjectList("/api/sms/rucaptcha", RucaptchaData.class, false);
    }
}
