/*
 * Fetches the coupon list from a caller-given URL, parses it with fastjson and hands the list to
 * the caller. On failure it tells the view and the inherited handleError, then passes the
 * throwable to an optional error callback.
 */
package app.presenter;

import contract.CouponContract;

import app.api.charging.BaseChargingApi;
import app.base.BasePresenter;
import app.network.service.BaseApi;
import app.rx.ResultCallback;
import app.rx.RxSchedulers;

import cn.talvilia.core.http.entities.CouponData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * 获取优惠券
 */

public class CouponPresenter extends BasePresenter<BaseChargingApi.BaseChargingView> implements CouponContract.Presenter {
    public BaseChargingApi.BaseChargingRequests service = new BaseApi();

    @Override
    public void fetchCoupons(String url, final ResultCallback<List<CouponData>> consumer, final ResultCallback<Throwable> error) {
        if (!isViewAttached()) {
            return;
        }

        service.loadTextAsync(url, true)
                .compose(RxSchedulers.ioToMain())
                .as(view.bindToLifecycle())
                .subscribe(text -> parseCoupons(consumer, text), ex -> handleCouponError(error, ex));
    }

    /**
     * Expects an object whose "coupons" field holds an array: {"coupons":[{...},{...}]} yields a
     * two-element CouponData list. Text that is not a JSON object makes parseObject throw.
     */
    public static void parseCoupons(ResultCallback callback, String response) throws Exception {
        JSONObject object = JSON.parseObject(response);
        List<CouponData> couponDataList = JSON.parseArray(object.getString("coupons"), CouponData.class);
        callback.accept(couponDataList);
    }

    public final void handleCouponError(ResultCallback callback, Throwable throwable) throws Exception {
        view.onError(throwable);
        handleError(throwable);

        // The error callback is optional; with null, only the view and handleError are told.
        if (callback != null) {
            callback.accept(throwable);
        }
    }
}
