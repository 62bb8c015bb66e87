/*
 * Splits membership handling into a model and a presenter. The model returns an RxJava Observable
 * of membership data for an API path. The presenter fetches that data or places an order from a
 * request body, and answers through value and error callbacks.
 */
package contract;

import app.api.charging.BaseChargingApi;
import app.rx.ResultCallback;

import cn.talvilia.core.http.entities.VipMembershipBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface VipMembershipContract {
    interface Model extends BaseChargingApi.BaseChargingRequests {
        Observable<VipMembershipBean> fetchVipMembership(String api);
    }

    interface Presenter {
        void placeOrder(RequestBody body, ResultCallback<String> consumer, ResultCallback<Throwable> error);

        void fetchVipMembership(ResultCallback<VipMembershipBean> consumer, ResultCallback<Throwable> error);
    }
}
