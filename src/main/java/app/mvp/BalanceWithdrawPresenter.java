/*
 * Presenter for the wallet balance and withdrawal requests. Each public call checks that a view is
 * attached, runs the model's observable through the RxSchedulers transformer and the view's
 * lifecycle binding, then hands the result to the caller's callback. Failures go to view.onError
 * and handleError; only the withdrawal also passes them to the caller.
 */
package app.mvp;

import app.api.charging.BaseChargingApi;
import app.base.BasePresenter;
import app.rx.ResultCallback;
import app.rx.RxSchedulers;

import com.alibaba.fastjson.JSONObject;

import data.wallet.JsonObjectApi;

import contract.JsonObjectContract;

import okhttp3.RequestBody;

public class BalanceWithdrawPresenter
        extends BasePresenter<BaseChargingApi.BaseChargingView>
        implements JsonObjectContract.BalanceWithdrawView {

    public JsonObjectContract.JsonObjectQuery model = new JsonObjectApi();

    @Override
    public void fetchBalance(ResultCallback<JSONObject> valueCallback) {
        // With no view attached nothing is requested and no callback ever fires.
        if (!isViewAttached()) {
            return;
        }
        model.fetchJsonObject("/api/payment/user/balance")
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(
                        data -> deliverBalance(valueCallback, data),
                        this::deliverBalanceError
                );
    }

    @Override
    public void submitWithdraw(RequestBody requestBody, ResultCallback<String> valueCallback, ResultCallback<Throwable> errorCallback) {
        if (!isViewAttached()) {
            return;
        }
        // Posts the body to the withdrawal applications route through postFileAsync; the reply
        // arrives as a String.
        model.postFileAsync("/api/v3/withdraw_applications", requestBody, true)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(
                        data -> deliverString(valueCallback, data),
                        e -> deliverStringError(errorCallback, e)
                );
    }

    public static void deliverString(ResultCallback<String> valueCallback, String data) throws Exception {
        valueCallback.accept(data);
    }

    public static void deliverBalance(ResultCallback<JSONObject> valueCallback, JSONObject data) throws Exception {
        valueCallback.accept(data);
    }

    public final void deliverStringError(ResultCallback<Throwable> errorCallback, Throwable e) throws Exception {
        view.onError(e);
        handleError(e);
        errorCallback.accept(e);
    }

    /**
     * Balance failures reach only the view and handleError; the caller's value callback is never
     * called on failure.
     */
    public final void deliverBalanceError(Throwable e) throws Exception {
        view.onError(e);
        handleError(e);
    }
}
