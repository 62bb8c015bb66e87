/*
 * Serves the account screen: loading user info, the image captcha and SMS code flow, a generic
 * form PUT and a profile update, all through apiService. Each method returns at once when no view
 * is attached. Otherwise it applies RxSchedulers.applySchedulers(), binds the subscription to the
 * view's lifecycle and sends results to a callback. sendSmsCode and requestCaptchaAfterError form
 * a loop. An HTTP error with code 1001 to 1005 fetches an image captcha and hands it, with that
 * error's code and message, to RucaptchaCallback.onRucaptcha. The caller can then call sendSmsCode
 * again with rucaptcha_key and computation.
 */
package app.presenter;

import app.contract.AccountContract;

import app.api.charging.BaseChargingApi;
import app.api.impl.FavouriteApiImpl;
import app.base.BasePresenter;
import app.captcha.RucaptchaCallback;
import app.rx.ResultCallback;
import app.rx.RxSchedulers;
import app.rx.JsonUtils;

import cn.talvilia.core.http.entities.CommonErrorData;
import cn.talvilia.core.http.entities.FavouriteData;
import cn.talvilia.core.http.entities.RucaptchaData;
import cn.talvilia.core.http.entities.UserInfoData;

import io.reactivex.functions.Consumer;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import retrofit2.HttpException;

import okhttp3.RequestBody;
import okhttp3.FormBody;

public class UserAccountPresenter extends BasePresenter<BaseChargingApi.BaseChargingView> implements AccountContract.PresenterContract {
    /**
     * Public and non-final, so another ModelContract can be assigned. FavouriteApiImpl is only the
     * starting value.
     */
    public AccountContract.ModelContract apiService = new FavouriteApiImpl();

    @Override
    public void getUserInfo(ResultCallback<UserInfoData> callback) {
        if (!isViewAttached()) {
            return;
        }
        // Uses a fixed path with no token in the query. Failures go to view.onError and to
        // handleError.
        apiService.fetchUserInfo("/api/users/info")
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(new Consumer<UserInfoData>() {
                    @Override
                    public void accept(UserInfoData userInfoData) throws Exception {
                        callback.accept(userInfoData);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.onError(throwable);
                        handleError(throwable);
                    }
                });
    }

    @Override
    public void getCaptcha(ResultCallback<RucaptchaData> callback) {
        if (!isViewAttached()) {
            return;
        }
        // A plain captcha fetch that is not tied to an SMS error, so no code or message is set on
        // the result.
        apiService.fetchSmsCaptcha()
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
     * 发送短信验证码，若返回错误码 1001-1005，表达需要图片验证，需要重新发起验证码获取
     */
    @Override
    public void sendSmsCode(String phoneNumber, String rucaptcha_key, String computation, RucaptchaCallback smsRucaptchaCallBack) {
        if (!isViewAttached()) {
            return;
        }

        String url;
        try {
            // The phone number is URL-encoded, so "+86 138" becomes %2B86+138. UTF-8 is a charset
            // every Java platform must support, so the catch only wraps a case that cannot arise.
            url = "/api/sms/code?phone_number=" + URLEncoder.encode(phoneNumber, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
        if (rucaptcha_key != null && computation != null) {
            // Key and answer are added only when both are non-null. If either is missing, the
            // request is a plain SMS send.
            url += "&rucaptcha_key=" + rucaptcha_key + "&computation=" + computation;
        }
        apiService.fetchCaptcha(url, false)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(new Consumer<RucaptchaData>() {
                    @Override
                    public void accept(RucaptchaData rucaptchaData) throws Exception {
                        if (smsRucaptchaCallBack != null) {
                            // On success, only the result string reaches onSuccess.
                            smsRucaptchaCallBack.onSuccess(rucaptchaData.getResult());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An HttpException's error body is parsed into CommonErrorData to read
                        // the code; other errors go to the view and shared handling.
                        if (throwable instanceof HttpException) {
                            HttpException exception = (HttpException) throwable;
                            CommonErrorData errorData = JsonUtils.fromErrorText(exception.response().errorBody().string(), CommonErrorData.class);
                            int errorCode = errorData.getCode();

                            // Codes 1001 to 1005 mean an image captcha is required and start
                            // requestCaptchaAfterError. Other codes reach onError with the parsed
                            // data. For HTTP errors, neither view.onError nor handleError is
                            // called.
                            switch (errorCode) {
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
                            // Only non-HTTP failures notify the view and the shared handling.
                            view.onError(throwable);
                            handleError(throwable);
                        }
                    }
                });
    }

    /**
     * 请求图形验证码，并将错误码和错误信息透传给回调
     */
    @Override
    public void requestCaptchaAfterError(CommonErrorData commonErrorData, RucaptchaCallback smsRucaptchaCallBack) {
        if (!isViewAttached()) {
            return;
        }
        apiService.fetchSmsCaptcha()
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(new Consumer<RucaptchaData>() {
                    @Override
                    public void accept(RucaptchaData rucaptchaData) throws Exception {
                        // A null callback means the fetched captcha is discarded.
                        if (smsRucaptchaCallBack != null) {
                            rucaptchaData.setCode(commonErrorData.getCode());
                            // Puts the SMS error's code and message on the captcha data, replacing
                            // the fetched values, so the UI can show why verification is being
                            // asked for.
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

    @Override
    public void putForm(String url, RequestBody body, ResultCallback<FavouriteData> callback) {
        if (!isViewAttached()) {
            return;
        }
        // The caller picks the url and body. The parsed FavouriteData goes to the callback, and no
        // loading indicator is shown.
        apiService.putWithBody(url, body)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(new Consumer<FavouriteData>() {
                    @Override
                    public void accept(FavouriteData favouriteData) throws Exception {
                        callback.accept(favouriteData);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.onError(throwable);
                        handleError(throwable);
                    }
                });
    }

    @Override
    public void updateUserInfo(FormBody.Builder formBuilder, ResultCallback<FavouriteData> callback) {

        if (!isViewAttached()) {
            return;
        }

        // Loading is shown before the request and hidden on success and failure alike. The builder
        // is handed to updateUserInfoForm as is.
        view.showLoading();
        apiService.updateUserInfoForm(formBuilder)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(new Consumer<FavouriteData>() {
                    @Override
                    public void accept(FavouriteData favouriteData) throws Exception {
                        view.hideLoading();
                        callback.accept(favouriteData);// 给view使用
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
}
