package app.api.impl;

import app.network.service.BaseApi;

import app.contract.AccountInfoContract;

import cn.talvilia.core.http.entities.CommonPlainData;
import cn.talvilia.core.http.entities.PersonalCenterData;

import dj.b0_2;

import net.garrobex.ApiClient;

public class AccountApiImpl extends BaseApi implements AccountInfoContract.AccountInfoModel {
    @Override
    public b0_2<CommonPlainData> signOut() {
        return ApiClient.fetchObject("/api/users/sign_out", CommonPlainData.class, true);
    }

    @Override
    public b0_2<String> fetchMyself() {
        return ApiClient.fetchObject("/api/v3/users/myself", String.class, true);
    }

    @Override
    public b0_2<PersonalCenterData> fetchPersonalCenter() {
        return ApiClient.fetchObjectList("/api/v3/users/personal_center", PersonalCenterData.class, true);
    }
}
