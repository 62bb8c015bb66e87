/*
 * Drives the SMS code flow with a captcha fallback. sendSmsCode requests a code. On an HTTP error
 * whose body carries one of a set of codes, it fetches a Rucaptcha and gives it to the
 * RucaptchaCallback via onRucaptcha, tagged with the server's code and message, so the user can
 * solve it and retry with the key and computation. Other HTTP errors go to onError, and success
 * goes to onSuccess. fetchRucaptcha loads a captcha with no prior error, and unbindAuthAccount
 * posts an unbind body under a loading indicator.
 */
package app.presenter;

import contract.VerificationContract;

import app.api.charging.BaseChargingApi;
import app.api.impl.AccountBindingApiImpl;
import app.base.BasePresenter;
import app.captcha.RucaptchaCallback;
import app.rx.JsonUtils;
import app.rx.ResultCallback;
import app.rx.RxSchedulers;

import cn.talvilia.core.http.entities.CommonErrorData;
import cn.talvilia.core.http.entities.FavouriteData;
import cn.talvilia.core.http.entities.RucaptchaData;

import retrofit2.HttpException;

import okhttp3.RequestBody;

/**
 * 验证码
 */
public class VerificationPresenter extends BasePresenter<BaseChargingApi.BaseChargingView> implements VerificationContract.Presenter {
    public VerificationContract.Model service = new AccountBindingApiImpl();

    @Override
    public void sendSmsCode(String phoneNumber, String rucaptchaKey, String computation, final RucaptchaCallback smsRucaptchaCallBack) {
        if (!isViewAttached()) {
            return;
        }

        String url = "/api/sms/code?phone_number=" + phoneNumber;
        // Captcha parameters are added only when both are non-null. For example, key "k" and
        // computation "7" append "&rucaptcha_key=k&computation=7".
        if (rucaptchaKey != null && computation != null) {
            url += "&rucaptcha_key=" + rucaptchaKey + "&computation=" + computation;
        }

        service.fetchCaptcha(url, false)
                .compose(RxSchedulers.ioToMain())
                .as(view.bindToLifecycle())
                .subscribe(data -> deliverRucaptchaResult(smsRucaptchaCallBack, data), ex -> deliverSmsCodeFailure(smsRucaptchaCallBack, ex));
    }

    /**
     * The callback may be null, in which case a successful reply is dropped; otherwise only
     * getResult() is passed on.
     */
    public static void deliverRucaptchaResult(RucaptchaCallback callback, RucaptchaData data) throws Exception {
        if (callback != null) {
            callback.onSuccess(data.getResult());
        }
    }

    public final void deliverSmsCodeFailure(RucaptchaCallback callback, Throwable throwable) throws Exception {
        // Only HttpException is examined; for any other throwable this method returns without
        // telling the callback or the view.
        if (throwable instanceof HttpException) {
            HttpException ex = (HttpException) throwable;
            // Reads the error body text and parses it with JsonUtils.fromErrorText into a
            // CommonErrorData, whose code picks the branch below.
            CommonErrorData data = JsonUtils.fromErrorText(ex.response().errorBody().string(), CommonErrorData.class);
            int code = data.getCode();
            // These codes require a captcha to be solved before retrying
            if (code == 1001 || code == 1002 || code == 1003 || code == 1004 || code == 1005) {
                fetchRucaptchaFromError(data, callback);
            } else if (callback != null) {
                callback.onError(data);
            }
        }
    }

    @Override
    public void fetchRucaptchaFromError(final CommonErrorData commonErrorData, final RucaptchaCallback smsRucaptchaCallBack) {
        if (!isViewAttached()) {
            return;
        }

        service.fetchSmsCaptcha()
                .compose(RxSchedulers.ioToMain())
                .as(view.bindToLifecycle())
                .subscribe(data -> deliverRucaptchaFromError(smsRucaptchaCallBack, commonErrorData, data), ex -> handleSmsError(ex));
    }

    public static void deliverRucaptchaFromError(RucaptchaCallback consumer, CommonErrorData commonError, RucaptchaData rucaptchaData) throws Exception {
        if (consumer != null) {
            // The captcha data is changed in place: its code and result are replaced with the
            // server's error code and message before onRucaptcha sees it.
            rucaptchaData.setCode(commonError.getCode());
            rucaptchaData.setResult(commonError.getError());
            consumer.onRucaptcha(rucaptchaData);
        }
    }

    /**
     * A failed captcha fetch is reported to the view and handleError, not to the
     * RucaptchaCallback, so that callback gets no further call for this attempt.
     */
    public final void handleSmsError(Throwable throwable) throws Exception {
        view.onError(throwable);
        handleError(throwable);
    }

    @Override
    public void fetchRucaptcha(final ResultCallback<RucaptchaData> consumer) {
        if (!isViewAttached()) {
            return;
        }

        service.fetchSmsCaptcha()
                .compose(RxSchedulers.ioToMain())
                .as(view.bindToLifecycle())
                .subscribe(data -> deliverRucaptcha(consumer, data), ex -> handleRucaptchaError(ex));
    }

    public static void deliverRucaptcha(ResultCallback callback, RucaptchaData data) throws Exception {
        callback.accept(data);
    }

    private void handleRucaptchaError(Throwable throwable) throws Exception {
        view.onError(throwable);
        handleError(throwable);
    }

    @Override
    public void unbindAuthAccount(RequestBody body, final ResultCallback<FavouriteData> consumer) {
        if (!isViewAttached()) {
            return;
        }

        // Loading is hidden again in deliverFavourite or handleFavouriteError.
        view.showLoading();
        service.unbindAuthAccount(body)
                .compose(RxSchedulers.ioToMain())
                .as(view.bindToLifecycle())
                .subscribe(data -> deliverFavourite(consumer, data), ex -> handleFavouriteError(ex));
    }

    public final void deliverFavourite(ResultCallback callback, FavouriteData data) throws Exception {
        view.hideLoading();
        callback.accept(data);
    }

    public final void handleFavouriteError(Throwable throwable) throws Exception {
        view.hideLoading();
        view.onError(throwable);
        handleError(throwable);
    }
}
