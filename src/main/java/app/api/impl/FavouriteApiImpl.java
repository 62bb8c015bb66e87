package app.api.impl;

import app.network.service.BaseApi;

import app.contract.AccountContract;

import app.rx.SessionManager;

import cn.talvilia.core.http.entities.FavouriteData;
import cn.talvilia.core.http.entities.RucaptchaData;
import cn.talvilia.core.http.entities.UserInfoData;

import dj.b0_2;

import net.garrobex.ApiClient;

import zn.d0_2;
import zn.s_2;

public class FavouriteApiImpl extends BaseApi implements AccountContract.ModelContract {
    @Override
    public b0_2<FavouriteData> updateUserInfoForm(s_2.a_2 formBuilder) {
        formBuilder.a("access_token", SessionManager.getInstance().getAccessToken());
        return ApiClient.submitBodyForm("/api/users/info", formBuilder.c(), FavouriteData.class, true);
    }

    @Override
    public b0_2<UserInfoData> fetchUserInfo(String api) {
        return ApiClient.fetchObjectList(api, UserInfoData.class, true);
    }

    @Override
    public b0_2<RucaptchaData> fetchCaptcha(String api, boolean needToken) {
        return ApiClient.fetchObjectList(api, RucaptchaData.class, needToken);
    }

    @Override
    public b0_2<RucaptchaData> fetchSmsCaptcha() {
        return ApiClient.fetchObjectList("/api/sms/rucaptcha", RucaptchaData.class, false);
    }

    @Override
    public b0_2<FavouriteData> postWithBody(String api, d0_2 body) {
        return ApiClient.submitBodyForm(api, body, FavouriteData.class, true);
    }
}
