package app.api.impl;

import app.network.service.BaseApi;

import app.contract.UserAuthContract;

import cn.talvilia.core.http.entities.RucaptchaData;
import cn.talvilia.core.http.entities.UserInfoData;

import dj.b0_2;

import net.garrobex.ApiClient;

import zn.d0_2;

/**
 * Endpoints for logging in, reading user info and fetching captchas.
 */
public class UserAuthApiImpl extends BaseApi implements UserAuthContract.UserAuthModel {
    @Override
    public b0_2<String> loginByBody(d0_2 body) {
        return ApiClient.submitBody("/api/v3/users/login_user", body, String.class, true);
    }

    @Override
    public b0_2<UserInfoData> fetchUserInfo(String token) {
        return ApiClient.fetchObjectList("/api/users/info", UserInfoData.class, true);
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
