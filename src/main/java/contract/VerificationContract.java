/*
 * Splits the flow into a model that issues requests as RxJava Observables and a presenter that
 * runs them and reports through callbacks. The model unbinds an auth account from a prepared
 * request body and fetches image or SMS captcha data. The presenter's sendSmsCode carries a
 * captcha key and answer along with the phone number, and fetchRucaptchaFromError starts from the
 * error data of a failed call.
 */
package contract;

import app.api.charging.BaseChargingApi;
import app.captcha.RucaptchaCallback;
import app.rx.ResultCallback;

import cn.talvilia.core.http.entities.CommonErrorData;
import cn.talvilia.core.http.entities.FavouriteData;
import cn.talvilia.core.http.entities.RucaptchaData;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * SMS verification before unbinding a third-party login.
 */
public interface VerificationContract {
    interface Model extends BaseChargingApi.BaseChargingRequests {
        Observable<FavouriteData> unbindAuthAccount(RequestBody body);

        Observable<RucaptchaData> fetchCaptcha(String api, boolean needToken);

        Observable<RucaptchaData> fetchSmsCaptcha();
    }

    interface Presenter {
        void sendSmsCode(String phoneNumber, String rucaptchaKey, String computation, RucaptchaCallback smsRucaptchaCallBack);

        void fetchRucaptchaFromError(CommonErrorData commonErrorData, RucaptchaCallback smsRucaptchaCallBack);

        void fetchRucaptcha(ResultCallback<RucaptchaData> consumer);

        void unbindAuthAccount(RequestBody body, ResultCallback<FavouriteData> consumer);
    }
}
