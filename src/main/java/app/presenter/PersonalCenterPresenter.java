/*
 * Loads the data for the personal center screen: its ad space, the center summary and the current
 * user's info. Each public method returns early without a view, binds its request to the view's
 * lifecycle and hands successes straight to the caller. Failures go to view.onError and the base
 * handleError. loadPersonalAd and loadUserInfo then also pass the throwable to their error
 * callbacks, while loadPersonalCenter has no error callback.
 */
package app.presenter;

import app.contract.PersonalCenterContract;

import app.api.impl.HomeApiImpl;
import app.base.BasePresenter;
import app.rx.ResultCallback;
import app.rx.RxSchedulers;

import cn.talvilia.core.http.entities.AdvertisementsEntity;
import cn.talvilia.core.http.entities.PersonalCenterData;
import cn.talvilia.core.http.entities.UserInfoData;

import app.api.charging.BaseChargingApi;

public class PersonalCenterPresenter extends BasePresenter<BaseChargingApi.BaseChargingView> implements PersonalCenterContract.PersonalCenterView {
    /**
     * Backed by HomeApiImpl; all three loads go through this field.
     */
    public PersonalCenterContract.PersonalCenterApi api = new HomeApiImpl();

    @Override
    public void loadPersonalAd(ResultCallback<AdvertisementsEntity> resultCallback,
                               ResultCallback<Throwable> errorResultCallback) {
        if (!isViewAttached()) {
            return;
        }

        // The ad space is requested by the fixed key "personal_center".
        api.fetchAdvertisementBySpace("personal_center")
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(personalAds -> notifyPersonalAd(resultCallback, personalAds),
                        throwable -> notifyAdFailure(errorResultCallback, throwable));
    }

    public static void notifyPersonalAd(ResultCallback<AdvertisementsEntity> resultCallback, AdvertisementsEntity personalAds) throws Exception {
        resultCallback.accept(personalAds);
    }

    /**
     * The view and the base handler are told before the caller's error callback runs.
     */
    public final void notifyAdFailure(ResultCallback<Throwable> errorResultCallback, Throwable throwable) throws Exception {
        view.onError(throwable);
        handleError(throwable);
        errorResultCallback.accept(throwable);
    }

    @Override
    public void loadPersonalCenter(ResultCallback<PersonalCenterData> resultCallback) {
        if (!isViewAttached()) {
            return;
        }

        // No loading indicator is shown. On failure resultCallback is never called.
        api.fetchPersonalCenter()
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(personalCenterBeans -> notifyPersonalCenter(resultCallback, personalCenterBeans),
                        this::handlePersonalCenterError);
    }

    public static void notifyPersonalCenter(ResultCallback<PersonalCenterData> resultCallback, PersonalCenterData personalCenterBeans) throws Exception {
        resultCallback.accept(personalCenterBeans);
    }

    public final void handlePersonalCenterError(Throwable throwable) throws Exception {
        view.onError(throwable);
        handleError(throwable);
    }

    @Override
    public void loadUserInfo(ResultCallback<UserInfoData> resultCallback,
                             ResultCallback<Throwable> errorResultCallback) {
        if (!isViewAttached()) {
            return;
        }
        // User info is always read from this fixed path; the method takes no token or URL.
        api.fetchUserInfo("/api/users/info")
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(userInfoData -> notifyUserInfo(resultCallback, userInfoData),
                        throwable -> notifyUserInfoFailure(errorResultCallback, throwable));
    }

    private static void notifyUserInfo(ResultCallback<UserInfoData> resultCallback, UserInfoData userInfoData) throws Exception {
        resultCallback.accept(userInfoData);
    }

    /**
     * Same order as notifyAdFailure: view, base handler, then the caller's callback.
     */
    public final void notifyUserInfoFailure(ResultCallback<Throwable> errorResultCallback, Throwable throwable) throws Exception {
        view.onError(throwable);
        handleError(throwable);
        errorResultCallback.accept(throwable);
    }
}
