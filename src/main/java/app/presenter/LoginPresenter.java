/*
 * Runs the login screen's network steps: WeChat authorization, image captcha, SMS code, credential
 * login, raw text download and user info lookup. Each request method returns at once when no view
 * is attached. Otherwise it calls loginService, applies RxSchedulers.applySchedulers(), ties the
 * subscription to the view's lifecycle and sends success to a caller callback. The SMS path
 * branches: an HTTP error whose body carries code 1001 to 1005 triggers requestCaptchaAfterError.
 * That method fetches an image captcha and passes it, with the original code and message, to
 * RucaptchaCallback.onRucaptcha. A later sendSmsCode call can then carry the captcha key and
 * answer.
 */
package app.presenter;

import app.contract.LoginContract;

import app.api.charging.BaseChargingApi;
import app.api.impl.LoginUserApiImpl;
import app.base.BasePresenter;
import app.captcha.RucaptchaCallback;
import app.rx.JsonUtils;
import app.rx.ResultCallback;
import app.rx.RxSchedulers;

import cn.talvilia.core.http.entities.CommonErrorData;
import cn.talvilia.core.http.entities.RucaptchaData;
import cn.talvilia.core.http.entities.UserInfoData;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import io.reactivex.functions.Consumer;

import retrofit2.HttpException;

import okhttp3.RequestBody;

/**
 * The type Login presenter.
 */
public class LoginPresenter extends BasePresenter<BaseChargingApi.BaseChargingView> implements LoginContract.LoginPresenterContract {

    /**
     * Public and non-final, so another LoginModel can be assigned. Every request method below
     * reads it at call time.
     */
    public LoginContract.LoginModel loginService = new LoginUserApiImpl();

    /**
     * 微信登录
     */
    @Override
    public void sendWechatLogin(IWXAPI api) {
        // Only builds and dispatches the WeChat SDK authorization request. It does not check for
        // an attached view and does not receive the reply here.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        api.sendReq(req);
    }

    /**
     * 获取图形验证码
     */
    @Override
    public void getCaptcha(ResultCallback<RucaptchaData> callback) {
        if (!isViewAttached()) {
            return;
        }
        // No loading indicator is shown here. Failures go to both view.onError and the shared
        // handleError.
        loginService.fetchSmsCaptcha()
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(new Consumer<RucaptchaData>() {
                    @Override
                    public void accept(RucaptchaData rucaptchaData) throws Exception {
                        callback.accept(rucaptchaData);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.onError(throwable);
                        handleError(throwable);
                    }
                });
    }

    /**
     * 短信发送，验证码发送失败，请求图形验证码
     */
    @Override
    public void requestCaptchaAfterError(CommonErrorData commonErrorData, RucaptchaCallback smsRucaptchaCallBack) {
        if (!isViewAttached()) {
            return;
        }
        loginService.fetchSmsCaptcha()
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(new Consumer<RucaptchaData>() {
                    @Override
                    public void accept(RucaptchaData rucaptchaData) throws Exception {

                        // With a null callback, the captcha is still fetched but then dropped.
                        if (smsRucaptchaCallBack != null) {
                            // 透传错误码
                            rucaptchaData.setCode(commonErrorData.getCode());
                            // Overwrites the fetched code and result with the SMS error's code and
                            // message. The callback then learns why a captcha is needed, while the
                            // captcha's other data is kept.
                            rucaptchaData.setResult(commonErrorData.getError());
                            smsRucaptchaCallBack.onRucaptcha(rucaptchaData);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.onError(throwable);
                        handleError(throwable);
                    }
                });
    }

    /**
     * 发送短信
     */
    @Override
    public void sendSmsCode(String phoneNumber, String rucaptchaKey, String loginRucaptchaResult, RucaptchaCallback smsRucaptchaCallBack) {
        if (!isViewAttached()) {
            return;
        }
        // Example: phone 123 with key k and answer r gives
        // /api/sms/code?phone_number=123&rucaptcha_key=k&computation=r. If either key or answer is
        // null, only phone_number is sent.
        String url = "/api/sms/code?phone_number=" + phoneNumber;
        if (rucaptchaKey != null && loginRucaptchaResult != null) {
            url += "&rucaptcha_key=" + rucaptchaKey + "&computation=" + loginRucaptchaResult;
        }

        loginService.fetchCaptcha(url, false)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(new Consumer<RucaptchaData>() {
                    @Override
                    public void accept(RucaptchaData rucaptchaData) throws Exception {
                        if (smsRucaptchaCallBack != null) {
                            // On success, only the result string is handed to onSuccess.
                            smsRucaptchaCallBack.onSuccess(rucaptchaData.getResult());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        if (throwable instanceof HttpException) {
                            HttpException exception = (HttpException) throwable;
                            // The error body is read as a string and parsed into CommonErrorData.
                            // When fromErrorText returns null, the handler returns early, which
                            // also skips view.onError below.
                            CommonErrorData errorData = JsonUtils.fromErrorText(exception.response().errorBody().string(), CommonErrorData.class);
                            if (errorData == null) {
                                return;
                            }
                            int errorCode = errorData.getCode();
                            switch (errorCode) {
                                // Codes 1001 to 1005 turn the failure into a captcha request. Any
                                // other code goes to the callback's onError with the parsed data.
                                case 1001:
                                case 1002:
                                case 1003:
                                case 1004:
                                case 1005:
                                    requestCaptchaAfterError(errorData, smsRucaptchaCallBack);
                                    break;
                                default:
                                    if (smsRucaptchaCallBack != null) {
                                        smsRucaptchaCallBack.onError(errorData);
                                    }
                                    break;
                            }
                        } else {
                            // Only non-HTTP failures reach the shared handleError. HTTP failures
                            // are handled by the branches above instead.
                            handleError(throwable);
                        }
                        // Reached for every failure except an HTTP error body that parsed to null.
                        // The view is therefore notified even when the captcha path takes over.
                        view.onError(throwable);

                    }
                });
    }

    /**
     * 请求登录
     */
    @Override
    public void postForText(RequestBody body, ResultCallback<String> resultCallback) {
        if (!isViewAttached()) {
            return;
        }

        // Loading is shown before the call and hidden on both outcomes. The response is passed on
        // as raw text.
        view.showLoading();
        loginService.loginByBody(body)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String value) throws Exception {
                        view.hideLoading();
                        resultCallback.accept(value);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.hideLoading();
                        view.onError(throwable);
                        handleError(throwable);
                    }
                });
    }

    @Override
    public void downloadText(String url, ResultCallback<String> textCallback, ResultCallback<Throwable> errorCallback) {
        if (!isViewAttached()) {
            return;
        }
        // Unlike the other requests, errors skip handleError and go to view.onError and then to
        // errorCallback. No loading indicator is shown.
        loginService.fetchRaw(url)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        textCallback.accept(s);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.onError(throwable);
                        errorCallback.accept(throwable);// Also pass the error to the caller
                    }
                });
    }

    @Override
    public void getUserInfo(String access_token, ResultCallback<UserInfoData> getUserInfoCallback) {
        if (!isViewAttached()) {
            return;
        }
        // The token travels in the query string. Example: token t gives
        // /api/users/info?access_token=t.
        String url = "/api/users/info?access_token=" + access_token;
        loginService.fetchUserInfo(url)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(new Consumer<UserInfoData>() {
                    @Override
                    public void accept(UserInfoData userInfoData) throws Exception {
                        getUserInfoCallback.accept(userInfoData);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.onError(throwable);
                        handleError(throwable);
                    }
                });
    }

}
