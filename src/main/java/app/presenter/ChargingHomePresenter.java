/*
 * Loads data for a charging home screen: the personal center, a page of in-progress orders,
 * startup advertisements and an integer total read from a JSON reply at a caller-given URL. Each
 * public fetch method checks that a view is attached, asks the shared service for a stream,
 * applies RxSchedulers.ioToMain(), binds it through view.bindToLifecycle() and subscribes a static
 * deliver helper plus a handle*Error method. Success goes only to the caller's ResultCallback.
 * Failures go to view.onError and then the inherited handleError, and are not passed to the
 * caller.
 */
package app.presenter;

import app.contract.ServiceProvidersApi;

import app.api.impl.PersonalDataApiImpl;
import app.base.MvpView;
import app.mvp.PaymentPresenter;
import app.api.charging.BaseChargingApi;
import app.rx.ResultCallback;
import app.rx.RxSchedulers;

import cn.talvilia.core.http.entities.AdvertisementsEntity;
import cn.talvilia.core.http.entities.TordeRexData;
import cn.talvilia.core.http.entities.PersonalCenterData;

import com.alibaba.fastjson.JSONObject;

public class ChargingHomePresenter<V extends MvpView> extends PaymentPresenter<BaseChargingApi.BaseChargingView> implements ServiceProvidersApi.Presenter {
    /**
     * Single request source shared by all four fetches. It is public and not final, so another
     * implementation of the callback interface can be assigned before a fetch is started.
     */
    public ServiceProvidersApi.ServiceProvidersCallback service = new PersonalDataApiImpl();

    @Override
    public void fetchPersonalCenter(final ResultCallback<PersonalCenterData> consumer) {
        // With no attached view no request is made and the consumer is never called, so callers
        // must not wait on it.
        if (!isViewAttached()) {
            return;
        }

        service.fetchPersonalCenter()
                .compose(RxSchedulers.ioToMain())
                .as(view.bindToLifecycle())
                .subscribe(data -> deliverPersonalCenter(consumer, data), ex -> handlePersonalCenterError(ex));
    }

    public static void deliverPersonalCenter(ResultCallback callback, PersonalCenterData personalCenterData) throws Exception {
        callback.accept(personalCenterData);
    }

    public final void handlePersonalCenterError(Throwable throwable) throws Exception {
        view.onError(throwable);
        handleError(throwable);
    }

    @Override
    public void fetchTordeRex(final ResultCallback<TordeRexData> consumer) {
        if (!isViewAttached()) {
            return;
        }

        // The path asks for in-progress orders, first page, 20 per page; later pages are not
        // loaded here.
        service.fetchTordeRex("/api/v3/orders?status=in_progress&page=1&page_size=20")
                .compose(RxSchedulers.ioToMain())
                .as(view.bindToLifecycle())
                .subscribe(data -> deliverTordeRex(consumer, data), ex -> handleRecordsError(ex));
    }

    public static void deliverTordeRex(ResultCallback callback, TordeRexData tordeRexData) throws Exception {
        callback.accept(tordeRexData);
    }

    public final void handleRecordsError(Throwable throwable) throws Exception {
        view.onError(throwable);
        handleError(throwable);
    }

    @Override
    public void fetchAdvertisements(final ResultCallback<AdvertisementsEntity> consumer) {
        if (!isViewAttached()) {
            return;
        }
        service.fetchStartupAdvertisement()
                .compose(RxSchedulers.ioToMain())
                .as(view.bindToLifecycle())
                .subscribe(advertisementsEntity -> deliverAdvertisements(consumer, advertisementsEntity), ex -> handleAdsError(ex));
    }

    public static void deliverAdvertisements(ResultCallback callback, AdvertisementsEntity advertisements) throws Exception {
        callback.accept(advertisements);
    }

    public final void handleAdsError(Throwable throwable) throws Exception {
        view.onError(throwable);
        handleError(throwable);
    }

    @Override
    public void fetchTotalCount(String url, final ResultCallback<Integer> consumer) {
        if (!isViewAttached()) {
            return;
        }
        service.fetchJson(url).compose(RxSchedulers.ioToMain())
                .as(view.bindToLifecycle())
                .subscribe(jsonObject -> deliverTotalCount(consumer, jsonObject), ex -> handleCountError(ex));
    }

    /**
     * Reads "total" with fastjson's getIntValue, which gives 0 when the key is absent or null:
     * {"total":42} delivers 42, while {} delivers 0.
     */
    public static void deliverTotalCount(ResultCallback callback, JSONObject json) throws Exception {
        callback.accept(json.getIntValue("total"));
    }

    public final void handleCountError(Throwable throwable) throws Exception {
        view.onError(throwable);
        handleError(throwable);
    }
}
