package app.api.impl;

import app.network.service.BaseApi;

import app.contract.VipContract;

import cn.talvilia.core.http.entities.VipMembershipBean;

import dj.b0_2;

import net.garrobex.ApiClient;

public class VipApiImpl extends BaseApi implements VipContract.VipModel {
    @Override
    public b0_2<VipMembershipBean> fetchVipMembership(String api) {
        return ApiClient.fetchObjectList(api, VipMembershipBean.class, false);
    }
}
