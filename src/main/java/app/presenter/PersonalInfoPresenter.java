/*
 * Handles account actions for a personal info screen: saving the multi-charging setting, signing
 * out, loading the personal center and deleting the account. Each method returns early when no
 * view is attached, runs the model's stream through ioToMain and the view lifecycle binding, and
 * routes the result to a static deliver helper. Every failure reaches view.onError and the
 * inherited handleError. updateSettings and deleteAccount also pass the failure to their error
 * callback, while signOut and fetchPersonalCenter do not.
 */
package app.presenter;

import contract.PersonalInfoContract;

import app.api.charging.BaseChargingApi;
import app.api.impl.AccountApiImpl;
import app.base.BasePresenter;
import app.rx.ResultCallback;
import app.rx.RxSchedulers;

import cn.talvilia.core.http.entities.CommonPlainData;
import cn.talvilia.core.http.entities.PersonalCenterData;

import okhttp3.FormBody;

public class PersonalInfoPresenter extends BasePresenter<BaseChargingApi.BaseChargingView> implements PersonalInfoContract.Presenter {
    public PersonalInfoContract.Model service = new AccountApiImpl();

    @Override
    public void updateSettings(final ResultCallback<String> consumer, boolean allowMultiCharging, final ResultCallback<Throwable> error) {
        if (!isViewAttached()) {
            return;
        }

        // Sent via a PUT to the settings path as a form field whose value is the text "true" or
        // "false", produced by String.valueOf on the boolean.
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("allow_multi_charging", String.valueOf(allowMultiCharging));
        service.putFileAsync("/api/v3/users/settings", builder.build(), true)
                .compose(RxSchedulers.ioToMain())
                .as(view.bindToLifecycle())
                .subscribe(settings -> deliverSettingsResult(consumer, settings), ex -> handleSettingsError(error, ex));
    }

    public static void deliverSettingsResult(ResultCallback resultCallback, String settings) throws Exception {
        resultCallback.accept(settings);
    }

    @Override
    public void signOut(final ResultCallback<CommonPlainData> consumer) {
        if (!isViewAttached()) {
            return;
        }

        // Sign-out takes no body; the caller gets the CommonPlainData reply, and no error callback
        // exists for this call.
        service.signOut()
                .compose(RxSchedulers.ioToMain())
                .as(view.bindToLifecycle())
                .subscribe(data -> deliverCommonData(consumer, data), ex -> handleCommonError(ex));
    }

    public static void deliverCommonData(ResultCallback callback, CommonPlainData data) throws Exception {
        callback.accept(data);
    }

    public final void handleCommonError(Throwable throwable) throws Exception {
        view.onError(throwable);
        handleError(throwable);
    }

    @Override
    public void fetchPersonalCenter(final ResultCallback<PersonalCenterData> consumer) {
        if (!isViewAttached()) {
            return;
        }

        service.fetchPersonalCenter()
                .compose(RxSchedulers.ioToMain())
                .as(view.bindToLifecycle())
                .subscribe(data -> deliverPersonalCenter(consumer, data), ex -> handlePersonalCenterError(ex));
    }

    /**
     * Private here, unlike the matching public helper in the home presenter, but with the same
     * pass-through behaviour.
     */
    private static void deliverPersonalCenter(ResultCallback callback, PersonalCenterData data) throws Exception {
        callback.accept(data);
    }

    private void handlePersonalCenterError(Throwable throwable) throws Exception {
        view.onError(throwable);
        handleError(throwable);
    }

    @Override
    public void deleteAccount(final ResultCallback<String> consumer, final ResultCallback<Throwable> error) {
        if (!isViewAttached()) {
            return;
        }

        service.deleteAccount()
                .compose(RxSchedulers.ioToMain())
                .as(view.bindToLifecycle())
                .subscribe(data -> deliverString(consumer, data), ex -> handleStringError(error, ex));
    }

    /**
     * Hands the delete reply text to the consumer unchanged.
     */
    public static void deliverString(ResultCallback callback, String data) throws Exception {
        callback.accept(data);
    }

    public final void handleStringError(ResultCallback callback, Throwable throwable) throws Exception {
        view.onError(throwable);
        handleError(throwable);
        callback.accept(throwable);
    }

    /**
     * Same steps as handleStringError, kept separate for the settings call. The consumer is called
     * directly, so it must be non-null.
     */
    public final void handleSettingsError(ResultCallback consumer, Throwable throwable) throws Exception {
        view.onError(throwable);
        handleError(throwable);
        consumer.accept(throwable);
    }
}
