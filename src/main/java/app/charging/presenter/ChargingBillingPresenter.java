/*
 * Presenter for charging orders and billing. Each public method checks that a view is attached,
 * makes one request through dataSource on the RxSchedulers schedulers bound to the view's
 * lifecycle, and passes the parsed result to the success callback. Failures go through small
 * private helpers that call view.onError, the caller's error callback and, for all but
 * advertisements, handleError, in differing orders. No method here shows or hides a loading
 * indicator. getChargeOrder reads the access token from SessionManager when it is called and sends
 * it as a form field.
 */
package app.charging.presenter;

import app.api.charging.BaseChargingApi;
import app.api.charging.OrderApi;
import app.base.BasePresenter;
import app.network.service.ChargeOrderApi;
import app.rx.ResultCallback;
import app.rx.RxSchedulers;
import app.rx.SessionManager;

import cn.talvilia.core.http.entities.AdvertisementsEntity;
import cn.talvilia.core.http.entities.BillingRulesData;
import cn.talvilia.core.http.entities.ChargeOrdertData;
import cn.talvilia.core.http.entities.ChargingStatusEntity;
import cn.talvilia.core.http.entities.MyCarsData;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.util.List;

import okhttp3.FormBody;

public class ChargingBillingPresenter extends BasePresenter<BaseChargingApi.BaseChargingView> implements OrderApi.OrderListener {

    /**
     * Public and not final, so another OrderRequests implementation can be assigned before calls
     * are made.
     */
    public OrderApi.OrderRequests dataSource = new ChargeOrderApi();

    @Override
    public void getOrderAdvertisements(String adType, ResultCallback<AdvertisementsEntity> success, ResultCallback<Throwable> error) {
        if (!isViewAttached()) {
            return;
        }
        // adType is passed straight through as the advertisement placement key.
        dataSource.fetchAdvertisements(adType).compose(RxSchedulers.applySchedulers()).as(view.bindToLifecycle()).subscribe(advertisements -> {
            success.accept(advertisements);
        }, throwable -> {
            handleAdvertisementError(error, throwable);
        });
    }

    @Override
    public void getMyCarsList(ResultCallback<List<MyCarsData>> success, ResultCallback<Throwable> error) {
        if (!isViewAttached()) {
            return;
        }
        // fetchDefaultValue yields a raw JSON string; its "results" field is parsed as an array of
        // MyCarsData before success receives it.
        dataSource.fetchDefaultValue()
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(s -> {
                    success.accept(JSON.parseArray(JSON.parseObject(s).getString("results"), MyCarsData.class));
                }, throwable -> {
                    handleMyCarsError(error, throwable);
                });
    }

    @Override
    public void getBillingRules(String id, ResultCallback<BillingRulesData> success, ResultCallback<Throwable> error) {
        if (!isViewAttached()) {
            return;
        }
        dataSource.fetchBillingRules(id).compose(RxSchedulers.applySchedulers()).as(view.bindToLifecycle()).subscribe(billingRulesData -> {
            success.accept(billingRulesData);
        }, throwable -> {
            // Failures reach the view, the caller's error callback and handleError.
            view.onError(throwable);
            error.accept(throwable);
            handleError(throwable);
        });
    }

    @Override
    public void getChargingStatus(String tradeNumber, ResultCallback<ChargingStatusEntity> success, ResultCallback<Throwable> error) {
        if (!isViewAttached()) {
            return;
        }
        dataSource.fetchStatus(tradeNumber).compose(RxSchedulers.applySchedulers()).as(view.bindToLifecycle()).subscribe(data -> {
            success.accept(data);
        }, throwable -> {
            // The caller is notified here; the helper handles the view and handleError.
            error.accept(throwable);
            handleChargingStatusError(throwable);
        });
    }

    @Override
    public void getChargeOrder(String tradeNumber, ResultCallback<ChargeOrdertData> success, ResultCallback<Throwable> error) {
        if (!isViewAttached()) {
            return;
        }
        FormBody.Builder paramsBuilder = new FormBody.Builder();
        // The access token goes in the form body next to the trade number, not in a header.
        paramsBuilder.add("access_token", SessionManager.getInstance().getAccessToken());
        paramsBuilder.add("trade_number", tradeNumber);
        // Posts to the stop endpoint, and the ChargeOrdertData that comes back is what success
        // receives.
        dataSource.createChargeOrder("/api/charge/stop", paramsBuilder.build()).compose(RxSchedulers.applySchedulers()).as(view.bindToLifecycle()).subscribe(chargeOrdertData -> {
            success.accept(chargeOrdertData);
        }, throwable -> {
            handleStopChargingError(error, throwable);
        });
    }

    @Override
    public void bindPlateNumber(String orderId, String plateNumber, ResultCallback<String> success, ResultCallback<Throwable> error) {
        if (!isViewAttached()) {
            return;
        }
        FormBody.Builder paramsBuilder = new FormBody.Builder();
        paramsBuilder.add("plate_number", plateNumber);
        // Puts the plate number to the order's relief_plate_number path and passes the response
        // string through unchanged.
        String url = String.format("/api/v3/orders/%s/relief_plate_number", orderId);
        // The order id picks the path, so order "9" puts the plate to
        // /api/v3/orders/9/relief_plate_number.
        dataSource.uploadOrderFile(url, paramsBuilder.build())
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(s -> {
                    success.accept(s);
                }, throwable -> {
                    handleReliefPlateError(error, throwable);
                });
    }

    /**
     * The only failure path in this class that does not call handleError.
     */
    private void handleAdvertisementError(ResultCallback<Throwable> error, Throwable throwable) {
        view.onError(throwable);
        error.accept(throwable);
    }

    /**
     * Order is view, then caller, then handleError; the stop charging and relief plate helpers
     * call handleError before the caller instead.
     */
    private void handleMyCarsError(ResultCallback<Throwable> error, Throwable throwable) throws IOException {
        view.onError(throwable);
        error.accept(throwable);
        handleError(throwable);
    }

    /**
     * Nothing here notifies the caller; getChargingStatus does that before calling this.
     */
    private void handleChargingStatusError(Throwable throwable) throws IOException {
        view.onError(throwable);
        handleError(throwable);
    }

    /**
     * Same body as handleReliefPlateError: handleError runs before the caller's error callback, so
     * anything it does to the view happens first.
     */
    private void handleStopChargingError(ResultCallback<Throwable> error, Throwable throwable) throws IOException {
        view.onError(throwable);
        handleError(throwable);
        error.accept(throwable);
    }

    private void handleReliefPlateError(ResultCallback<Throwable> error, Throwable throwable) throws IOException {
        view.onError(throwable);
        handleError(throwable);
        error.accept(throwable);
    }


}
