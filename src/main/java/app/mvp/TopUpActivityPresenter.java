/*
 * Presenter for the top-up screen: it inherits the payment flows from PaymentPresenter and adds a
 * top-up activity text, top_up advertisements and a charging-gun lookup, all through
 * advertisementModel. Each request checks that a view is attached and runs through the
 * RxSchedulers transformer and the view's lifecycle binding. The error paths differ: the activity
 * error still answers the value callback, and the ad and gun errors skip handleError.
 */
package app.mvp;

import app.api.charging.BaseChargingApi;
import app.base.MvpView;
import app.rx.ResultCallback;
import app.rx.RxSchedulers;

import cn.talvilia.core.http.entities.AdvertisementsEntity;
import cn.talvilia.core.http.entities.EvChargingGunEntity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import data.wallet.ChargingAdvertisementApi;

import contract.ChargingAdvertisementContract;

public class TopUpActivityPresenter<V extends MvpView> extends PaymentPresenter<BaseChargingApi.BaseChargingView>
        implements ChargingAdvertisementContract.ChargingAdvertisementView {
    public ChargingAdvertisementContract.ChargingAdvertisementQuery advertisementModel = new ChargingAdvertisementApi();

    @Override
    public void fetchTopUpActivity(ResultCallback<String> valueCallback) {
        if (!isViewAttached()) {
            return;
        }
        // Loads the activity trigger as raw text; success and failure both end in a string passed
        // to valueCallback.
        advertisementModel.loadTextAsync("/api/v3/triggers/top_up_activity", true)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(
                        data -> deliverTopUpActivity(valueCallback, data),
                        e -> deliverTopUpActivityError(valueCallback, e)
                );
    }

    @Override
    public void fetchAdvertisement(ResultCallback<AdvertisementsEntity> valueCallback, ResultCallback<Throwable> errorCallback) {
        if (!isViewAttached()) {
            return;
        }
        advertisementModel.fetchAdvertisements("top_up")
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(
                        data -> deliverAdvertisement(valueCallback, data),
                        e -> deliverAdvertisementError(errorCallback, e)
                );

    }

    private static void deliverAdvertisement(ResultCallback<AdvertisementsEntity> valueCallback, AdvertisementsEntity data) throws Exception {
        valueCallback.accept(data);
    }

    /**
     * Ad failures reach the view and errorCallback but not handleError.
     */
    private void deliverAdvertisementError(ResultCallback<Throwable> errorCallback, Throwable e) throws Exception {
        view.onError(e);
        errorCallback.accept(e);
    }

    public final void deliverTopUpActivityError(ResultCallback<String> valueCallback, Throwable e) throws Exception {
        view.onError(e);
        handleError(e);
        // An empty string stands for a failed load, the same value as no activity, so the caller
        // cannot tell the two apart.
        valueCallback.accept("");
    }

    public static void deliverTopUpActivity(ResultCallback<String> consumer, String data) throws Exception {
        // A null reply or the exact text {} yields ""; otherwise the activity field is passed on,
        // so {"activity":"x"} yields "x".
        if (data != null && !data.equals("{}")) {
            JSONObject object = JSON.parseObject(data);
            consumer.accept(object.getString("activity"));
        } else {
            consumer.accept("");
        }
    }

    @Override
    public void fetchChargingGun(String equipmentSerialNumber, ResultCallback<EvChargingGunEntity> valueCallback, ResultCallback<Throwable> errorCallback) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();

        // The serial is inserted into the path as is: ABC123 gives
        // /api/v3/ev_charging_guns/ABC123.
        advertisementModel.fetchEvChargingGun(String.format("/api/v3/ev_charging_guns/%s", equipmentSerialNumber))
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(
                        data -> deliverChargingGun(valueCallback, data),
                        e -> deliverChargingGunError(errorCallback, e));
    }

    public final void deliverChargingGun(ResultCallback<EvChargingGunEntity> valueCallback, EvChargingGunEntity data) throws Exception {
        view.hideLoading();
        valueCallback.accept(data);
    }

    /**
     * Gun failures hide the indicator and go only to errorCallback; view.onError and handleError
     * are not called.
     */
    public final void deliverChargingGunError(ResultCallback<Throwable> errorCallback, Throwable e) throws Exception {
        view.hideLoading();
        errorCallback.accept(e);
    }
}
