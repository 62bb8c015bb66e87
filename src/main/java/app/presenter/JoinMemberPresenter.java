/*
 * Each request checks that the view is attached, shows loading, runs through RxSchedulers and the
 * view's lifecycle binding, and hides loading before any callback. On error it also tells the view
 * and handleError before errorCallback. loadGroupDiscount only fills GROUP_DISCOUNT_URL and hands
 * over to fetchGroupDiscount.
 */
package app.presenter;

import app.api.charging.BaseChargingApi;
import app.base.BasePresenter;
import app.contract.GroupDiscountContract;
import app.network.service.BaseApi;
import app.rx.ResultCallback;
import app.rx.RxSchedulers;

import cn.talvilia.core.http.entities.GroupDiscountEntity;

import com.alibaba.fastjson.JSON;

import okhttp3.RequestBody;

/**
 * Joining a group: the group's discount terms and the application to join it.
 */
public class JoinMemberPresenter extends BasePresenter<BaseChargingApi.BaseChargingView> implements GroupDiscountContract.GroupDiscountApi {
    /**
     * The group, named by its serial number, and its discount.
     */
    public static final String GROUP_DISCOUNT_URL = "/api/v3/groups/%s/group_discount";

    public BaseChargingApi.BaseChargingRequests model = new BaseApi();

    public void loadGroupDiscount(String serialNumber, ResultCallback<GroupDiscountEntity> valueCallback, ResultCallback<Throwable> errorCallback) {
        // Example: serial number G01 gives /api/v3/groups/G01/group_discount.
        fetchGroupDiscount(String.format(GROUP_DISCOUNT_URL, serialNumber), valueCallback, errorCallback);
    }

    @Override
    public void fetchGroupDiscount(String url, ResultCallback<GroupDiscountEntity> valueCallback, ResultCallback<Throwable> errorCallback) {
        if (!isViewAttached()) {
            // With no view attached nothing is requested and neither callback runs.
            return;
        }
        view.showLoading();
        model.loadTextAsync(url, false)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(text -> {
                    view.hideLoading();
                    // The response text is parsed into a GroupDiscountEntity only after loading is
                    // hidden.
                    valueCallback.accept(JSON.parseObject(text, GroupDiscountEntity.class));
                }, e -> {
                    view.hideLoading();
                    view.onError(e);
                    // Error order: loading off, view told, shared handling, then the caller's
                    // callback.
                    handleError(e);
                    errorCallback.accept(e);
                });
    }

    @Override
    public void submitGroupDiscount(String url, RequestBody body, ResultCallback<String> valueCallback, ResultCallback<Throwable> errorCallback) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        // Posts body to url; the response text goes to valueCallback unparsed.
        model.postFileAsync(url, body, true)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(text -> {
                    view.hideLoading();
                    valueCallback.accept(text);
                }, e -> {
                    view.hideLoading();
                    view.onError(e);
                    handleError(e);
                    errorCallback.accept(e);
                });
    }
}
