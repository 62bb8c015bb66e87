/*
 * Loads advertisement and station data for the attached view and hands the results to callbacks
 * supplied by the caller. Each public load method returns at once when no view is attached.
 * Otherwise it subscribes to an api call composed with RxSchedulers.applySchedulers and bound to
 * the view through view.bindToLifecycle. Successes go straight to the callback. Failures are
 * reported with view.onError and then the inherited handleError, and loadStations also passes the
 * failure on to its own error callback.
 */
package app.presenter;

import app.contract.AdvertisementContract;

import app.api.impl.AdvertisementApiImpl;
import app.base.BasePresenter;
import app.rx.ResultCallback;
import app.rx.RxSchedulers;

import cn.talvilia.core.http.entities.AdvertisementsEntity;
import cn.talvilia.core.http.entities.StationData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import app.api.charging.BaseChargingApi;

public class AdvertisementPresenter extends BasePresenter<BaseChargingApi.BaseChargingView> implements AdvertisementContract.AdvertisementView {
    /**
     * Every request in this class goes through this field, so replacing it changes the source of
     * all three loads.
     */
    public AdvertisementContract.AdvertisementApi api = new AdvertisementApiImpl();


    @Override
    public void loadHomeAd(ResultCallback<AdvertisementsEntity> resultCallback) {
        // With no attached view nothing is requested, so neither the result callback nor any error
        // path ever runs.
        if (!isViewAttached()) {
            return;
        }
        api
                .fetchHomeAdvertisement()
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(entity -> notifyAd(resultCallback, entity),
                        this::handleAdError);
    }

    public static void notifyAd(ResultCallback<AdvertisementsEntity> resultCallback, AdvertisementsEntity entity) throws Exception {
        resultCallback.accept(entity);
    }

    /**
     * On failure the view is told first, then the base presenter's handleError; the result
     * callback receives nothing.
     */
    public final void handleAdError(Throwable throwable) throws Exception {
        view.onError(throwable);
        handleError(throwable);
    }

    @Override
    public void loadAdByUrl(String url, ResultCallback<AdvertisementsEntity> resultCallback) {
        if (!isViewAttached()) {
            return;
        }
        api.fetchAdvertisementByUrl(url)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(entity -> notifyAdByUrl(resultCallback, entity),
                        this::handleAdUrlError);
    }

    @Override
    public void loadStations(String url,
                             ResultCallback<List<StationData>> stationsCallback,
                             ResultCallback<Throwable> errorResultCallback) {
        if (!isViewAttached()) {
            return;
        }
        // Stations are requested through fetchPackageOrCoupon and arrive as one JSON string, which
        // is parsed here rather than by the api.
        api
                .fetchPackageOrCoupon(url)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(s -> {
                    List<StationData> list;
                    // Only the "results" field is used: it is read as text and parsed into
                    // StationData items, so {"results":[{..},{..}]} yields a two-element list.
                    JSONObject jsonObject = JSON.parseObject(s);
                    String results = jsonObject.getString("results");
                    list = JSON.parseArray(results, StationData.class);
                    notifyStations(stationsCallback, list);
                }, throwable -> handleStationsError(errorResultCallback, throwable));
    }

    public static void notifyStations(ResultCallback<List<StationData>> stationsCallback, List<StationData> list) throws Exception {
        stationsCallback.accept(list);
    }

    /**
     * The caller's error callback runs last, after the view and the base handler have seen the
     * throwable.
     */
    public final void handleStationsError(ResultCallback<Throwable> errorResultCallback, Throwable throwable) throws Exception {
        view.onError(throwable);
        handleError(throwable);
        errorResultCallback.accept(throwable);
    }

    public static void notifyAdByUrl(ResultCallback<AdvertisementsEntity> resultCallback, AdvertisementsEntity entity) throws Exception {
        resultCallback.accept(entity);
    }

    public final void handleAdUrlError(Throwable throwable) throws Exception {
        view.onError(throwable);
        handleError(throwable);
    }
}
