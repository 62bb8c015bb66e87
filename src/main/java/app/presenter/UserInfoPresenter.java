/*
 * Loads user info, in-progress groups, group applications and a total count for a
 * BaseChargingView. Each method returns at once when no view is attached. Otherwise it subscribes
 * to apiService on the RxSchedulers schedulers, bound to the view's lifecycle, and passes success
 * to an accept or parse helper and failure to view.onError and handleError. Only fetchTotalCount
 * also forwards the failure to a caller-supplied error callback.
 */
package app.presenter;

import app.api.charging.BaseChargingApi;
import api.UserApi;
import app.base.BasePresenter;
import app.contract.UserInfoContract;
import app.rx.ResultCallback;
import app.rx.RxSchedulers;

import cn.talvilia.core.http.entities.InProgressGroupData;
import cn.talvilia.core.http.entities.UserInfoData;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class UserInfoPresenter extends BasePresenter<BaseChargingApi.BaseChargingView> implements UserInfoContract.UserInfoView {

    public UserInfoContract.UserInfoService apiService = new UserApi();

    @Override
    public void fetchUserInfo(final ResultCallback<UserInfoData> onResult) {
        if (!isViewAttached()) {
            return;
        }
        // The path is fixed here rather than passed in by the caller, unlike in fetchTotalCount.
        apiService.getUserInfo("/api/users/info").compose(RxSchedulers.applySchedulers()).as(view.bindToLifecycle()).subscribe(
            userInfoData -> acceptUserInfo(onResult, userInfoData),
            throwable -> handleUserInfoError(throwable)
        );
    }

    @Override
    public void fetchInProgressGroup(final ResultCallback<InProgressGroupData> onResult) {
        if (!isViewAttached()) {
            return;
        }
        // Neither this method nor fetchGroupApplications takes a path, so the service call alone
        // decides the endpoint.
        apiService.getInProgressGroups().compose(RxSchedulers.applySchedulers()).as(view.bindToLifecycle()).subscribe(
            inProgressGroupData -> acceptInProgressGroup(onResult, inProgressGroupData),
            throwable -> handleInProgressError(throwable)
        );
    }

    @Override
    public void fetchGroupApplications(final ResultCallback<List> onResult) {
        if (!isViewAttached()) {
            return;
        }
        apiService.getGroupApplications().compose(RxSchedulers.applySchedulers()).as(view.bindToLifecycle()).subscribe(
            applications -> acceptList(onResult, applications),
            throwable -> handleListError(throwable)
        );
    }

    @Override
    public void fetchTotalCount(String countApi, final ResultCallback<Integer> onResult, final ResultCallback<Throwable> onError) {
        if (!isViewAttached()) {
            return;
        }
        apiService.getJsonObject(countApi).compose(RxSchedulers.applySchedulers()).as(view.bindToLifecycle()).subscribe(
            response -> parseTotalCount(onResult, response),
            throwable -> handleCountError(onError, throwable)
        );
    }

    private static void acceptUserInfo(ResultCallback<UserInfoData> onResult, UserInfoData userInfoData) throws Exception {
        onResult.accept(userInfoData);
    }

    /**
     * Private, unlike the other helpers, and used only by fetchUserInfo.
     */
    private void handleUserInfoError(Throwable throwable) throws Exception {
        view.onError(throwable);
        handleError(throwable);
    }

    public static void acceptInProgressGroup(ResultCallback<InProgressGroupData> onResult, InProgressGroupData inProgressGroupData) throws Exception {
        onResult.accept(inProgressGroupData);
    }

    public final void handleInProgressError(Throwable throwable) throws Exception {
        view.onError(throwable);
        handleError(throwable);
    }

    public static void acceptList(ResultCallback<List> onResult, List applications) throws Exception {
        onResult.accept(applications);
    }

    public final void handleListError(Throwable throwable) throws Exception {
        view.onError(throwable);
        handleError(throwable);
    }

    /**
     * Reads "total" with getIntValue, which in fastjson gives 0 when the key is missing. For
     * example, {"total": 12} yields 12 and {} yields 0, so an absent count looks like zero.
     */
    public static void parseTotalCount(ResultCallback<Integer> onResult, JSONObject response) throws Exception {
        onResult.accept(response.getIntValue("total"));
    }

    /**
     * The view and handleError are notified before the caller's onError, so a caller reacting
     * there runs after the shared handling.
     */
    public final void handleCountError(ResultCallback<Throwable> onError, Throwable throwable) throws Exception {
        view.onError(throwable);
        handleError(throwable);
        onError.accept(throwable);
    }
}
