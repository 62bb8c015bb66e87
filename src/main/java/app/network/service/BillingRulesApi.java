/*
 * Fetches the billing rules of one charging gun through ApiClient.fetchObjectList with the token
 * flag false, decoding the reply into BillingRulesData.
 */
package app.network.service;

import cn.talvilia.core.http.entities.BillingRulesData;

import io.reactivex.Observable;

import net.garrobex.ApiClient;


public class BillingRulesApi extends BaseApi implements app.api.charging.BillingRulesApi.BillingRulesRequests {

    @Override
    public Observable<BillingRulesData> fetchBillingRules(String id) {
        // For example, id 7 gives /api/v3/ev_charging_guns/7/billing_rules.
        return ApiClient.fetchObjectList(String.format("/api/v3/ev_charging_guns/%s/billing_rules", id), BillingRulesData.class, false);
    }
}
