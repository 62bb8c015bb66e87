/*
 * Pairs the withdrawal screen's callback methods with a query that returns raw fastjson
 * JSONObjects for any url as an Observable. fetchBalance takes only a value callback, while
 * submitWithdraw also takes an error callback.
 */
package contract;

import app.api.charging.BaseChargingApi;
import app.rx.ResultCallback;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * Balance withdrawal: reading the balance and submitting a withdrawal application.
 */
public interface JsonObjectContract {
    interface BalanceWithdrawView {
        void fetchBalance(ResultCallback<JSONObject> valueCallback);

        void submitWithdraw(RequestBody requestBody, ResultCallback<String> valueCallback, ResultCallback<Throwable> errorCallback);
    }

    interface JsonObjectQuery extends BaseChargingApi.BaseChargingRequests {
        Observable<JSONObject> fetchJsonObject(String url);
    }
}
