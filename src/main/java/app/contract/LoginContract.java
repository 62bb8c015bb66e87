/*
 * Contract for the login screen. The model's requests return Observables: login and fetchRaw
 * replies as raw strings, and user info and captchas as parsed data. The presenter calls cover
 * WeChat login, captcha and SMS code steps, the login post and loading user info, each reporting
 * through callbacks.
 */
package app.contract;

import app.api.charging.BaseChargingApi;
import app.captcha.RucaptchaCallback;
import app.rx.ResultCallback;

import cn.talvilia.core.http.entities.CommonErrorData;
import cn.talvilia.core.http.entities.RucaptchaData;
import cn.talvilia.core.http.entities.UserInfoData;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface LoginContract {
    /**
     * Unlike ChatRepository.UserAuthApi, it adds fetchRaw, and fetchUserInfo takes an API path.
     */
    interface LoginModel extends BaseChargingApi.BaseChargingRequests {
        Observable<String> loginByBody(RequestBody body);

        Observable<String> fetchRaw(String api);

        Observable<UserInfoData> fetchUserInfo(String api);

        Observable<RucaptchaData> fetchCaptcha(String api, boolean needToken);

        Observable<RucaptchaData> fetchSmsCaptcha();
    }

    interface LoginPresenterContract {
        /**
         * Receives the WeChat SDK handle used to send the login request.
         */
        void sendWechatLogin(IWXAPI api);

        void getCaptcha(ResultCallback<RucaptchaData> callback);

        void requestCaptchaAfterError(CommonErrorData commonErrorData, RucaptchaCallback smsRucaptchaCallBack);

        void sendSmsCode(String phoneNumber, String rucaptchaKey, String loginRucaptchaResult, RucaptchaCallback smsRucaptchaCallBack);

        /**
         * Posts the login body and hands back the raw reply text.
         */
        void postForText(RequestBody body, ResultCallback<String> resultCallback);

        /**
         * The only presenter call here that also takes an error callback.
         */
        void downloadText(String url, ResultCallback<String> textCallback, ResultCallback<Throwable> errorCallback);

        /**
         * Takes the access token, not a URL.
         */
        void getUserInfo(String accessToken, ResultCallback<UserInfoData> getUserInfoCallback);
    }
}
