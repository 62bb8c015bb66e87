/*
 * Declares the group discount contract: GroupDiscountApi fetches a GroupDiscountEntity and submits
 * a request body at a caller-given URL, each reporting through separate value and error callbacks.
 */
package app.contract;

import app.api.charging.BaseChargingApi;
import app.rx.ResultCallback;

import cn.talvilia.core.http.entities.GroupDiscountEntity;

import okhttp3.RequestBody;

public interface GroupDiscountContract extends BaseChargingApi {
    interface GroupDiscountApi {
        void fetchGroupDiscount(String url, ResultCallback<GroupDiscountEntity> valueCallback, ResultCallback<Throwable> errorCallback);

        void submitGroupDiscount(String url, RequestBody body, ResultCallback<String> valueCallback, ResultCallback<Throwable> errorCallback);
    }

    interface DiscountPresenter extends BaseChargingApi.BaseChargingRequests {
    }
}
