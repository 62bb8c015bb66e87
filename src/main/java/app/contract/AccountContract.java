/*
 * Contract for the account screens. ModelContract lists the server requests, each returning an
 * Observable of a parsed reply. PresenterContract lists what the screens call, each delivering its
 * result through a ResultCallback, or a RucaptchaCallback for the SMS code steps.
 */
package app.contract;

import app.api.charging.BaseChargingApi;
import app.captcha.RucaptchaCallback;
import app.rx.ResultCallback;

import cn.talvilia.core.http.entities.CommonErrorData;
import cn.talvilia.core.http.entities.FavouriteData;
import cn.talvilia.core.http.entities.RucaptchaData;
import cn.talvilia.core.http.entities.UserInfoData;

import io.reactivex.Observable;

import okhttp3.FormBody;
import okhttp3.RequestBody;

/**
 * Account screens (phone change, profile form): the model requests and the presenter calls.
 */
public interface AccountContract {
    interface ModelContract extends BaseChargingApi.BaseChargingRequests {
        /**
         * Takes the form builder itself rather than a built body.
         */
        Observable<FavouriteData> updateUserInfoForm(FormBody.Builder formBuilder);

        Observable<UserInfoData> fetchUserInfo(String api);

        /**
         * needToken chooses whether the captcha request carries the session token.
         */
        Observable<RucaptchaData> fetchCaptcha(String api, boolean needToken);

        Observable<RucaptchaData> fetchSmsCaptcha();

        Observable<FavouriteData> putWithBody(String api, RequestBody body);
    }

    interface PresenterContract {
        void getUserInfo(ResultCallback<UserInfoData> callback);

        void getCaptcha(ResultCallback<RucaptchaData> callback);

        /**
         * Needs the phone number together with the captcha key and the answer typed for it.
         */
        void sendSmsCode(String phoneNumber, String rucaptchaKey, String computation, RucaptchaCallback smsRucaptchaCallBack);

        /**
         * Takes the error reply of a failed request and reports the next captcha step through the
         * callback.
         */
        void requestCaptchaAfterError(CommonErrorData commonErrorData, RucaptchaCallback smsRucaptchaCallBack);

        void putForm(String url, RequestBody body, ResultCallback<FavouriteData> callback);

        void updateUserInfo(FormBody.Builder formBuilder, ResultCallback<FavouriteData> callback);
    }
}
