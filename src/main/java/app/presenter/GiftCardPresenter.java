/*
 * Offers two requests: a plain text fetch from a caller-given URL and a gift card use post that
 * returns coupons. Both report success through the consumer and failure through the error
 * callback. Neither failure path calls the inherited handleError.
 */
package app.presenter;

import contract.GiftCardContract;

import app.api.impl.DefaultApiImpl;
import app.api.charging.BaseChargingApi;
import app.base.BasePresenter;
import app.rx.ResultCallback;
import app.rx.RxSchedulers;

import cn.talvilia.core.http.entities.CouponData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import okhttp3.RequestBody;

/**
 * 礼品卡
 */
public class GiftCardPresenter extends BasePresenter<BaseChargingApi.BaseChargingView> implements GiftCardContract.Presenter {
    public GiftCardContract.Model service = new DefaultApiImpl();

    @Override
    public void fetchText(String url, final ResultCallback<String> consumer, final ResultCallback<Throwable> error) {
        if (!isViewAttached()) {
            return;
        }

        service.loadTextAsync(url, true)
                .compose(RxSchedulers.ioToMain())
                .as(view.bindToLifecycle())
                .subscribe(data -> deliverString(consumer, data), ex -> handleStringError(error, ex));
    }

    public static void deliverString(ResultCallback callback, String result) throws Exception {
        callback.accept(result);
    }

    /**
     * Tells the view, then forwards the throwable. The error callback is called directly, so it
     * must be non-null.
     */
    public final void handleStringError(ResultCallback callback, Throwable throwable) throws Exception {
        view.onError(throwable);
        callback.accept(throwable);
    }

    @Override
    public void useMeituanGiftCard(RequestBody body, final ResultCallback<List<CouponData>> consumer, final ResultCallback<Throwable> error) {
        if (!isViewAttached()) {
            return;
        }

        // The loading indicator shown here is hidden in deliverCoupons or handleCouponsError,
        // whichever ends the request.
        view.showLoading();
        service.postFileAsync("/api/v3/gift_card_definitions/meituan/use", body, true)
                .compose(RxSchedulers.ioToMain())
                .as(view.bindToLifecycle())
                .subscribe(data -> deliverCoupons(consumer, data), ex -> handleCouponsError(error, ex));
    }

    public final void deliverCoupons(ResultCallback callback, String response) throws Exception {
        view.hideLoading();

        JSONObject jsonObject = JSON.parseObject(response);
        // Coupons sit under "entities" in this reply, not under "coupons" as in the coupon list:
        // {"entities":[{...}]} yields one CouponData.
        List<CouponData> couponDataList = JSON.parseArray(jsonObject.getString("entities"), CouponData.class);
        callback.accept(couponDataList);
    }

    /**
     * Hides loading and passes the failure only to the callback; the view's onError is not called
     * on this path.
     */
    public final void handleCouponsError(ResultCallback callback, Throwable throwable) throws Exception {
        view.hideLoading();
        callback.accept(throwable);
    }
}
