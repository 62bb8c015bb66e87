/*
 * Declares two interfaces for the personal centre screen. One returns RxJava Observables for
 * advertisements, personal centre data and user info. The other loads the same three kinds of data
 * through ResultCallback parameters instead of returning streams.
 */
package app.contract;

import app.api.charging.BaseChargingApi;
import app.rx.ResultCallback;

import cn.talvilia.core.http.entities.AdvertisementsEntity;
import cn.talvilia.core.http.entities.PersonalCenterData;
import cn.talvilia.core.http.entities.UserInfoData;

import io.reactivex.Observable;

/**
 * The "Me" tab: PersonalCenterApi is what the presenter calls (HomeContract.HomeModel implements
 * it), PersonalCenterView the presenter's own calls.
 */
public interface PersonalCenterContract {
    /**
     * Extends BaseChargingApi.BaseChargingRequests, so an implementer must also supply those
     * inherited requests.
     */
    interface PersonalCenterApi extends BaseChargingApi.BaseChargingRequests {
        Observable<AdvertisementsEntity> fetchAdvertisementBySpace(String location);

        Observable<PersonalCenterData> fetchPersonalCenter();

        Observable<UserInfoData> fetchUserInfo(String api);
    }

    interface PersonalCenterView {
        /**
         * Takes a separate error callback; loadPersonalCenter takes only a success callback.
         */
        void loadPersonalAd(ResultCallback<AdvertisementsEntity> resultCallback, ResultCallback<Throwable> errorResultCallback);

        void loadPersonalCenter(ResultCallback<PersonalCenterData> resultCallback);

        void loadUserInfo(ResultCallback<UserInfoData> resultCallback, ResultCallback<Throwable> errorResultCallback);
    }
}
