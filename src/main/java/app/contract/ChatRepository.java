/*
 * Model requests return Observables: the login reply as a raw string, and user info and captchas
 * as parsed data. The presenter calls pass their results to ResultCallback or RucaptchaCallback.
 */
package app.contract;

import app.api.charging.BaseChargingApi;
import app.captcha.RucaptchaCallback;
import app.rx.ResultCallback;

import cn.talvilia.core.http.entities.CommonErrorData;
import cn.talvilia.core.http.entities.RucaptchaData;
import cn.talvilia.core.http.entities.UserInfoData;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * Sign-in by SMS code: UserAuthApi is what the presenter calls (UserAuthContract.UserAuthModel
 * implements it), UserAuthView the presenter's own calls.
 */
public interface ChatRepository {
    interface UserAuthApi extends BaseChargingApi.BaseChargingRequests {
        Observable<String> loginByBody(RequestBody body);

        /**
         * Takes a token, not an API path as in LoginContract.
         */
        Observable<UserInfoData> fetchUserInfo(String token);

        Observable<RucaptchaData> fetchCaptcha(String api, boolean needToken);

        Observable<RucaptchaData> fetchSmsCaptcha();
    }

    interface UserAuthView {
        /**
         * Takes the error data of a failed request and reports the next captcha step through the
         * callback.
         */
        void retryWithRucaptcha(CommonErrorData commonErrorData, RucaptchaCallback smsRucaptchaCallBack);

        /**
         * The argument order is phone, captcha key, then the captcha answer.
         */
        void fetchSmsCode(String phoneNumber, String rucaptchaKey, String rucaptchaCode, RucaptchaCallback smsRucaptchaCallBack);

        void fetchRucaptcha(ResultCallback<RucaptchaData> consumer);

        void login(RequestBody requestBody, ResultCallback<String> consumer);

        void fetchUserInfo(String token, ResultCallback<UserInfoData> consumer);
    }
}
