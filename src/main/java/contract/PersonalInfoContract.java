/*
 * Pairs the settings presenter, which reports through ResultCallbacks, with a model that returns
 * RxJava Observables. Only updateSettings and deleteAccount take an error callback. signOut and
 * fetchPersonalCenter report only values.
 */
package contract;

import app.api.charging.BaseChargingApi;
import app.rx.ResultCallback;

import cn.talvilia.core.http.entities.CommonPlainData;
import cn.talvilia.core.http.entities.PersonalCenterData;

import io.reactivex.Observable;

/**
 * Settings screen: multi-charging switch, sign out, the personal centre and the account itself.
 */
public interface PersonalInfoContract {
    interface Model extends BaseChargingApi.BaseChargingRequests {
        Observable<CommonPlainData> signOut();

        Observable<String> deleteAccount();

        Observable<PersonalCenterData> fetchPersonalCenter();
    }

    interface Presenter {
        /**
         * The value callback comes before the allowMultiCharging flag, and the error callback
         * comes last.
         */
        void updateSettings(ResultCallback<String> consumer, boolean allowMultiCharging, ResultCallback<Throwable> error);

        void signOut(ResultCallback<CommonPlainData> consumer);

        void fetchPersonalCenter(ResultCallback<PersonalCenterData> consumer);

        void deleteAccount(ResultCallback<String> consumer, ResultCallback<Throwable> error);
    }
}
