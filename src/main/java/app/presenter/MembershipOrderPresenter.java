/*
 * Places product orders and loads VIP membership data. placeOrder wraps the post in showLoading
 * and hideLoading and returns the raw reply text as the order string; fetchVipMembership shows no
 * indicator. Failures of both reach the caller's error callback, and only the order path also
 * calls view.onError. Neither calls the inherited handleError.
 */
package app.presenter;

import contract.VipMembershipContract;

import app.api.charging.BaseChargingApi;
import app.api.impl.VipApiImpl;
import app.base.BasePresenter;
import app.rx.ResultCallback;
import app.rx.RxSchedulers;

import cn.talvilia.core.http.entities.VipMembershipBean;

import okhttp3.RequestBody;

public class MembershipOrderPresenter extends BasePresenter<BaseChargingApi.BaseChargingView> implements VipMembershipContract.Presenter {
    public VipMembershipContract.Model service = new VipApiImpl();

    @Override
    public void placeOrder(RequestBody body, final ResultCallback<String> consumer, final ResultCallback<Throwable> error) {
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();
        service.postFileAsync("/api/v3/product_orders/place_order", body, true)
                .compose(RxSchedulers.ioToMain())
                .as(view.bindToLifecycle())
                .subscribe(orderId -> deliverOrderId(consumer, orderId), ex -> handleOrderError(error, ex));
    }

    /**
     * The response text is passed on unparsed, so whatever the server returns for the order
     * becomes the consumer's String.
     */
    public final void deliverOrderId(ResultCallback callback, String orderId) throws Exception {
        view.hideLoading();
        callback.accept(orderId);
    }

    public final void handleOrderError(ResultCallback callback, Throwable throwable) throws Exception {
        view.hideLoading();
        view.onError(throwable);
        callback.accept(throwable);
    }

    @Override
    public void fetchVipMembership(final ResultCallback<VipMembershipBean> consumer, final ResultCallback<Throwable> error) {
        if (!isViewAttached()) {
            return;
        }

        // The membership path is fixed, and the stream already emits a VipMembershipBean by the
        // time it reaches deliverVipMembership.
        service.fetchVipMembership("/api/v3/vip_membership")
                .compose(RxSchedulers.ioToMain())
                .as(view.bindToLifecycle())
                .subscribe(membership -> deliverVipMembership(consumer, membership), ex -> deliverMembershipError(error, ex));
    }

    public static void deliverVipMembership(ResultCallback callback, VipMembershipBean membership) throws Exception {
        callback.accept(membership);
    }

    /**
     * Static, so it cannot reach the view: membership failures are visible only through the given
     * callback.
     */
    public static void deliverMembershipError(ResultCallback callback, Throwable throwable) throws Exception {
        callback.accept(throwable);
    }
}
