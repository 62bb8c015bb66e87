/*
 * Presenter for charging guns. It looks a gun up by scanned code or serial number, loads charging
 * status, the JSON from the balance endpoint, advertisements and a car list, starts charging from
 * a map of form fields, and posts a parking lock status. It extends PaymentPresenter, while its
 * own methods share one pattern: return silently without an attached view, make one dataSource
 * request on the RxSchedulers schedulers bound to the view lifecycle, then call back. A loading
 * indicator surrounds only the two gun lookups and getMyCars. Failure handling varies, from only
 * the caller's callback to the view plus handleError with no caller callback.
 */
package app.charging.presenter;

import app.api.charging.BaseChargingApi;
import app.api.charging.ChargingGunApi;
import app.base.MvpView;
import app.mvp.PaymentPresenter;
import app.rx.ResultCallback;
import app.rx.RxSchedulers;
import app.rx.SessionManager;

import cn.talvilia.core.http.entities.AdvertisementsEntity;
import cn.talvilia.core.http.entities.ChargingStatusEntity;
import cn.talvilia.core.http.entities.EvChargingGunEntity;
import cn.talvilia.core.http.entities.MyCarsData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;

import java.util.List;
import java.util.Map;

import okhttp3.FormBody;

public class GeneralChargingPresenter<V extends MvpView> extends PaymentPresenter<BaseChargingApi.BaseChargingView> implements ChargingGunApi.ChargingGunListener {

    /**
     * Public and not final; the fully qualified name is needed because the imported ChargingGunApi
     * refers to the interface that holds ChargingGunRequests.
     */
    public ChargingGunApi.ChargingGunRequests dataSource = new app.network.service.ChargingGunApi();

    @Override
    public void getChargingGun(String qrUrl, ResultCallback<EvChargingGunEntity> success, ResultCallback<Throwable> error) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        // The scanned code content becomes the serial_number query value of the QR lookup;
        // failures reach only the caller, not the view or handleError.
        dataSource.fetchChargingGunPlace(String.format("/api/v3/ev_charging_guns/qrcode?serial_number=%s", qrUrl))
                .compose(RxSchedulers.applySchedulers()).as(view.bindToLifecycle())
                .subscribe(entity -> {
                    view.hideLoading();
                    success.accept(entity);
                }, throwable -> {
                    view.hideLoading();
                    error.accept(throwable);
                });
    }


    @Override
    public void getChargingGunDetail(String chargeGunSerialNumber, ResultCallback<EvChargingGunEntity> success, ResultCallback<Throwable> error) {

        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        // A serial number "G1" requests /api/v3/ev_charging_guns/G1 and returns the same entity
        // type as the QR lookup.
        dataSource.fetchChargingGun(String.format("/api/v3/ev_charging_guns/%s", chargeGunSerialNumber))
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(entity -> {
                    view.hideLoading();
                    success.accept(entity);
                }, throwable -> {
                    view.hideLoading();
                    error.accept(throwable);
                });
    }

    @Override
    public void getChargingStatus(String tradeNumber, ResultCallback<ChargingStatusEntity> success, ResultCallback<Throwable> error) {
        if (!isViewAttached()) {
            return;
        }
        // On failure the view and handleError are told, but the caller's success and error
        // callbacks are both left uncalled.
        dataSource.fetchChargingStatus(tradeNumber).compose(RxSchedulers.applySchedulers()).as(view.bindToLifecycle()).subscribe(chargingStatusEntity -> {
            success.accept(chargingStatusEntity);
        }, throwable -> {
            view.onError(throwable);
            handleError(throwable);
        });
    }

    @Override
    public void getChargingInfoJson(ResultCallback<JSONObject> success) {
        if (!isViewAttached()) {
            return;
        }
        // The JSONObject from the balance endpoint goes to success as is; on failure success is
        // never called, and the view and handleError receive the error instead.
        dataSource.fetchGunJson("/api/payment/user/balance")
                .compose(RxSchedulers.applySchedulers()).as(view.bindToLifecycle())
                .subscribe(success::accept, throwable -> {
                    view.onError(throwable);
                    view.hideLoading();
                    handleError(throwable);
                });
    }

    @Override
    public void getGunAdvertisements(String adType, ResultCallback<AdvertisementsEntity> success, ResultCallback<Throwable> error) {
        if (!isViewAttached()) {
            return;
        }
        dataSource.fetchAdvertisements(adType).compose(RxSchedulers.applySchedulers()).as(view.bindToLifecycle()).subscribe(advertisementsEntity -> {
            success.accept(advertisementsEntity);
        }, throwable -> {
            view.onError(throwable);
            error.accept(throwable);
        });
    }

    @Override
    public void updateGunInfo(Map<String, String> data, ResultCallback<String> success, ResultCallback<Throwable> error) {
        if (!isViewAttached()) {
            return;
        }
        FormBody.Builder paramsBuilder = new FormBody.Builder();
        // Every map entry becomes a form field, including id, which also chooses the URL: {"id":
        // "G1"} posts to /api/v3/ev_charging_guns/G1/start_charging. Without an id key, data.get
        // returns null and String.format writes the text null into the path.
        for (Map.Entry<String, String> params : data.entrySet()) {
            paramsBuilder.add(params.getKey(), params.getValue());
        }
        dataSource.postFileAsync(String.format("/api/v3/ev_charging_guns/%s/start_charging", data.get("id")), paramsBuilder.build(), true)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(output -> {
                    success.accept(output);
                }, throwable -> {
                    // Failures reach only the caller here; the view and handleError are not told.
                    error.accept(throwable);
                });
    }

    @Override
    public void getMyCars(ResultCallback<List<MyCarsData>> success, ResultCallback<Throwable> error) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        dataSource.fetchDefaultText()
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(s -> {
                    view.hideLoading();
                    // The raw string's "results" field is parsed as an array of MyCarsData, as in
                    // ChargingBillingPresenter.getMyCarsList.
                    success.accept(JSON.parseArray(JSON.parseObject(s).getString("results"), MyCarsData.class));
                }, throwable -> {
                    view.hideLoading();
                    view.onError(throwable);
                    error.accept(throwable);
                    handleError(throwable);
                });
    }

    @Override
    public void reserveGun(String chargeGunSerialNumber, ResultCallback<Boolean> success, ResultCallback<Throwable> error) {
        if (!isViewAttached()) {
            return;
        }

        // This builds the same request as ChargerStationPresenter.reportFault: no location means
        // only the error callback fires and nothing is sent.
        AMapLocation location = SessionManager.getInstance().getUserLocation();
        if (location == null) {
            error.accept(new Throwable("无法获取定位"));
            return;
        }
        String url = String.format("/api/v3/ev_charging_guns/%s/parking_lock_status", chargeGunSerialNumber);
        FormBody.Builder paramsBuilder = new FormBody.Builder();
        paramsBuilder.add("status", "down");
        paramsBuilder.add("longitude", String.valueOf(location.getLongitude()));
        paramsBuilder.add("latitude", String.valueOf(location.getLatitude()));
        paramsBuilder.add("id", chargeGunSerialNumber);
        // Sent through uploadGunPhoto with the form body; the response is ignored and success
        // receives true.
        dataSource.uploadGunPhoto(url, paramsBuilder.build()).compose(RxSchedulers.applySchedulers()).as(view.bindToLifecycle())
                .subscribe(result -> {
                    success.accept(true);
                }, throwable -> {
                    view.onError(throwable);
                    handleError(throwable);
                    error.accept(throwable);
                });
    }

}
