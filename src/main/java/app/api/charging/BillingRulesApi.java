/*
 * Pairs a callback-style listener for loading billing rules with a request method that returns
 * them as an Observable, on top of the base raw-string calls.
 */
package app.api.charging;

import app.rx.ResultCallback;

import cn.talvilia.core.http.entities.BillingRulesData;

import io.reactivex.Observable;

public interface BillingRulesApi extends BaseChargingApi {
    interface BillingRulesListener {
        void getBillingRules(String uri, ResultCallback<BillingRulesData> success,
                             ResultCallback<Throwable> error);
    }

    interface BillingRulesRequests extends BaseChargingApi.BaseChargingRequests {
        Observable<BillingRulesData> fetchBillingRules(String uri);
    }

}
