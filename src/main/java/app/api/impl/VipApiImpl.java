/*
 * VIP model with one request that fetches membership data from a caller-given path, passing false
 * as the last ApiClient argument.
 */
package app.api.impl;

import app.network.service.BaseApi;

import app.contract.VipContract;

import cn.talvilia.core.http.entities.VipMembershipBean;

import io.reactivex.Observable;

import net.garrobex.ApiClient;

public class VipApiImpl extends BaseApi implements VipContract.VipModel {
    @Override
    public Observable<VipMembershipBean> fetchVipMembership(String api) {
        return ApiClient.fetchObjectList(api, VipMembershipBean.class, false);
    }
}
