/*
 * Drives the SMS login flow: fetching captcha images, requesting SMS codes, logging in and loading
 * user info. fetchSmsCode is the one call with branching failure handling. handleHttpError parses
 * an HTTP error body into CommonErrorData, and codes 1001 through 1005 lead to retryWithRucaptcha.
 * That method fetches a captcha and passes it to RucaptchaCallback.onRucaptcha, tagged with the
 * error's code and message, and a later fetchSmsCode call can then carry the captcha key and
 * answer as query parameters. Each public method returns early when no view is attached and binds
 * its request to the view's lifecycle.
 */
package app.presenter;

import app.contract.ChatRepository;

import app.api.impl.UserAuthApiImpl;
import app.base.BasePresenter;
import app.captcha.RucaptchaCallback;
import app.rx.JsonUtils;
import app.rx.ResultCallback;
import app.rx.RxSchedulers;

import cn.talvilia.core.http.entities.CommonErrorData;
import cn.talvilia.core.http.entities.RucaptchaData;
import cn.talvilia.core.http.entities.UserInfoData;

import app.api.charging.BaseChargingApi;

import retrofit2.HttpException;

import okhttp3.RequestBody;

public class AuthPresenter extends BasePresenter<BaseChargingApi.BaseChargingView> implements ChatRepository.UserAuthView {
    /**
     * All five requests in this class go through this field.
     */
    public ChatRepository.UserAuthApi api = new UserAuthApiImpl();

    @Override
    public void retryWithRucaptcha(CommonErrorData commonErrorData, RucaptchaCallback smsRucaptchaCallBack) {
        if (!isViewAttached()) {
            return;
        }
        // The captcha is fetched while fetchSmsCode's parsed error is still in hand. If this fetch
        // fails, only the view and the base handler hear of it; the RucaptchaCallback gets
        // nothing.
        api.fetchSmsCaptcha().compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(rucaptchaData -> handleRucaptchaError(smsRucaptchaCallBack, commonErrorData, rucaptchaData),
                        this::handleSmsError);
    }

    /**
     * Runs when the captcha fetch succeeds. It overwrites the fetched data's code and result with
     * the server error's code and error text, then passes the data on. With a null callback the
     * captcha is dropped.
     */
    public static void handleRucaptchaError(RucaptchaCallback smsRucaptchaCallBack, CommonErrorData commonErrorData, RucaptchaData rucaptchaData) throws Exception {
        if (smsRucaptchaCallBack != null) {
            rucaptchaData.setCode(commonErrorData.getCode());
            rucaptchaData.setResult(commonErrorData.getError());
            smsRucaptchaCallBack.onRucaptcha(rucaptchaData);
        }
    }

    @Override
    public void fetchSmsCode(String phoneNumber, String rucaptchaKey,
                             String rucaptchaCode, RucaptchaCallback smsRucaptchaCallBack) {
        if (!isViewAttached()) {
            return;
        }
        // The key and answer are appended only when both are non-null, and they go in as given.
        // For example, phone "123", key "k", code "c" give
        // "/api/sms/code?phone_number=123&rucaptcha_key=k&computation=c".
        String url = "/api/sms/code?phone_number=" + phoneNumber;
        if (rucaptchaKey != null && rucaptchaCode != null) {
            url += "&rucaptcha_key=" + rucaptchaKey + "&computation=" + rucaptchaCode;

        }
        api.fetchCaptcha(url, false).compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(rucaptchaData -> {
                    handleRucaptchaSuccess(smsRucaptchaCallBack, rucaptchaData);
                }, throwable -> {
                    handleHttpError(smsRucaptchaCallBack, throwable);
                });
    }

    /**
     * Only the reply's result string reaches the callback, through onSuccess; a null callback
     * ignores the reply.
     */
    public static void handleRucaptchaSuccess(RucaptchaCallback smsRucaptchaCallBack, RucaptchaData rucaptchaData) throws Exception {
        if (smsRucaptchaCallBack != null) {
            smsRucaptchaCallBack.onSuccess(rucaptchaData.getResult());
        }
    }

    public final void handleSmsError(Throwable throwable) throws Exception {
        view.onError(throwable);
        handleError(throwable);
    }

    @Override
    public void fetchRucaptcha(ResultCallback<RucaptchaData> consumer) {
        if (!isViewAttached()) {
            return;
        }
        // Same request as retryWithRucaptcha, but the captcha goes to the consumer unchanged, with
        // no error code copied in.
        api.fetchSmsCaptcha().compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(rucaptchaData -> notifyRucaptcha(consumer, rucaptchaData),
                        this::handleRucaptchaFailure);
    }

    public static void notifyRucaptcha(ResultCallback<RucaptchaData> consumer, RucaptchaData rucaptchaData) throws Exception {
        consumer.accept(rucaptchaData);
    }

    public final void handleRucaptchaFailure(Throwable throwable) throws Exception {
        view.onError(throwable);
        handleError(throwable);
    }

    /**
     * Only HttpException responses are examined. Any other throwable is reported to the view
     * through handleSmsError.
     */
    public final void handleHttpError(RucaptchaCallback smsRucaptchaCallBack, Throwable throwable) throws Exception {
        if (throwable instanceof HttpException) {
            HttpException exception = (HttpException) throwable;
            // The error body is read as text; an OkHttp response body can be read only once.
            String errorJson = exception.response().errorBody().string();
            CommonErrorData commonErrorData = JsonUtils.fromErrorText(errorJson, CommonErrorData.class);

            // This code alone chooses between the captcha retry and a plain error report.
            int code = commonErrorData.getCode();

            // Codes 1001-1005 need a captcha first: fetch one and hand it to the callback
            if (code == 1001
                    ||
                    code == 1002
                    ||
                    code == 1003
                    ||
                    code == 1004
                    ||
                    code == 1005) {
                retryWithRucaptcha(commonErrorData, smsRucaptchaCallBack);
            } else {
                // Any other code reaches the callback's onError with the parsed data, and the view
                // is not told.
                if (smsRucaptchaCallBack != null) {
                    smsRucaptchaCallBack.onError(commonErrorData);
                }
            }
        } else {
            // Network and other non-HTTP failures never reach the RucaptchaCallback.
            handleSmsError(throwable);
        }
    }

    @Override
    public void login(RequestBody requestBody, ResultCallback<String> consumer) {
        if (!isViewAttached()) {
            return;
        }
        // notifyToken hides this indicator on success and handleOtherError hides it on failure, so
        // both paths must keep their hideLoading calls.
        view.showLoading();
        api.loginByBody(requestBody).compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(s -> notifyToken(consumer, s), this::handleOtherError);
    }

    /**
     * Hides the loading view before handing the raw token string to the consumer.
     */
    public final void notifyToken(ResultCallback<String> consumer, String s) throws Exception {
        view.hideLoading();
        consumer.accept(s);
    }

    public final void handleOtherError(Throwable throwable) throws Exception {
        view.hideLoading();
        view.onError(throwable);
        handleError(throwable);
    }

    @Override
    public void fetchUserInfo(String token, ResultCallback<UserInfoData> consumer) {
        if (!isViewAttached()) {
            return;
        }
        // No loading indicator is shown here. Failures reach only the view and the base handler,
        // never the consumer.
        api.fetchUserInfo(token)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(userInfoData -> notifyUserInfo(consumer, userInfoData), this::handleUserInfoError);
    }

    public static void notifyUserInfo(ResultCallback<UserInfoData> consumer, UserInfoData userInfoData) throws Exception {
        consumer.accept(userInfoData);
    }

    public final void handleUserInfoError(Throwable throwable) throws Exception {
        view.onError(throwable);
        handleError(throwable);
    }
}
