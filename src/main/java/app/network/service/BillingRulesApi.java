package app.network.service;

import cn.talvilia.core.http.entities.BillingRulesData;

import reactive.ApiCall;

import net.garrobex.ApiClient;

import contract.GunBillingApi;

public class BillingRulesApi extends BaseApi implements GunBillingApi.BillingRulesRequests {

    @Override
    public ApiCall<BillingRulesData> fetchBillingRules(String id) {
        // A null id becomes "null" in the path. Same request as ChargeOrderApi.fetchBillingRules.
        return ApiClient.fetchObjectList(String.format("/api/v3/ev_charging_guns/%s/billing_rules", id), BillingRulesData.class, false);
    }
}
