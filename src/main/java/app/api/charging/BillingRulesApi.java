package app.api.charging;

import app.rx.ResultCallback;

import cn.talvilia.core.http.entities.BillingRulesData;

import reactive.ApiCall;

public interface BillingRulesApi extends BaseChargingApi {
    interface BillingRulesListener {
        /**
         * Same signature as OrderApi.OrderListener.getBillingRules.
         */
        void getBillingRules(String uri, ResultCallback<BillingRulesData> success,
                             ResultCallback<Throwable> error);
    }

    interface BillingRulesRequests extends BaseChargingApi.BaseChargingRequests {
        ApiCall<BillingRulesData> fetchBillingRules(String uri);
    }

}
