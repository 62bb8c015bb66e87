package app.api.impl;

import app.network.service.BaseApi;

import app.contract.AccountBindingContract;

import cn.talvilia.core.http.entities.FavouriteData;
import cn.talvilia.core.http.entities.RucaptchaData;

import dj.b0_2;

import net.garrobex.ApiClient;

import zn.d0_2;

public class AccountBindingApiImpl extends BaseApi implements AccountBindingContract.AccountBindingModel {
    @Override
    public b0_2<FavouriteData> unbindAuthAccount(d0_2 body) {
        return ApiClient.submitBodyForm("/api/users/unbind/accounts/auth", body, FavouriteData.class, true);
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
