/*
 * Presenter that starts top-up payments through Alipay or WeChat Pay and checks order status. Each
 * pay method builds a form body and hands it to requestAliPayOrder or requestWechatPayOrder, which
 * post it through the model and route the reply through notify methods to the caller's callbacks;
 * errors pass through view.onError and handleError first. For WeChat the returned order is also
 * turned into a PayReq and sent through the given IWXAPI. The convenience overloads only fill in
 * prepaid_charge false and, where absent, from_page wallet_page.
 */
package app.mvp;

import app.api.charging.BaseChargingApi;
import app.base.BasePresenter;
import app.base.MvpView;
import app.rx.ResultCallback;
import app.rx.RxSchedulers;

import cn.talvilia.core.http.entities.StatusBean;
import cn.talvilia.wallet.utils.AliPayBean;
import app.rx.Base642;
import cn.talvilia.wallet.utils.WechatPayBean;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import data.wallet.PaymentRequestApi;

import contract.PaymentApi;

import okhttp3.RequestBody;
import okhttp3.FormBody;

public class PaymentPresenter<V extends MvpView> extends BasePresenter<BaseChargingApi.BaseChargingView> implements PaymentApi.PaymentContract {

    /**
     * Used by every request here, so replacing it changes all payment and order-check traffic.
     */
    public PaymentApi.PaymentRequestContract model = new PaymentRequestApi();

    @Override
    public void payAlipayDefault(double amount, ResultCallback<AliPayBean> successCallBack, ResultCallback<Throwable> errCallBack) {
        payAlipay(amount, false, "wallet_page", successCallBack, errCallBack);
    }

    @Override
    public void payAlipayFromPage(double amount, String fromPage, ResultCallback<AliPayBean> successCallBack, ResultCallback<Throwable> errCallBack) {
        payAlipay(amount, false, fromPage, successCallBack, errCallBack);
    }

    @Override
    public void payAlipay(double amount, boolean prePaidCharge, String fromPage, ResultCallback<AliPayBean> successCallBack, ResultCallback<Throwable> errCallBack) {
        // Alipay body: info is a JSON text with subject, total_fee and body, encoded with
        // Base642.encode over its default-charset bytes, sent alongside prepaid_charge and
        // from_page.
        FormBody.Builder builder = new FormBody.Builder();
        // amount is concatenated as a double, so 50 becomes total_fee 50.0 and body 充值50.0元.
        String info = "{ \"subject\": \" 充值 \", \"total_fee\": " + amount +
                ", \"body\": \"充值" + amount + "元\"}";
        builder.add("info", Base642.encode(info.getBytes()));
        builder.add("prepaid_charge", String.valueOf(prePaidCharge));
        builder.add("from_page", fromPage);
        // The lambdas route results through notifyAliPaySuccess and notifyAliPayError; if no view
        // is attached requestAliPayOrder returns early and neither callback fires.
        requestAliPayOrder("/api/v3/third_party_trades/alipay", builder.build(), (AliPayBean alipayBean) ->
                notifyAliPaySuccess(successCallBack, alipayBean), (Throwable throwable) ->
                notifyAliPayError(errCallBack, throwable));
    }

    @Override
    public void payWechatFromPage(IWXAPI wxApi, double amount, String fromPage, ResultCallback<WechatPayBean> successCallBack, ResultCallback<Throwable> errCallBack) {
        payWechatWithOptions(wxApi, amount, false, fromPage, successCallBack, errCallBack);
    }

    @Override
    public void payWechat(IWXAPI wxApi, double amount, ResultCallback<WechatPayBean> successCallBack, ResultCallback<Throwable> errCallBack) {
        payWechatWithOptions(wxApi, amount, false, "wallet_page", successCallBack, errCallBack);
    }

    @Override
    public void payWechatWithOptions(IWXAPI wxApi, double amount, boolean prePaidCharge, String fromPage, ResultCallback<WechatPayBean> successCallBack, ResultCallback<Throwable> errCallBack) {
        // WeChat body fields: a fixed body 充值, total_fee derived from amount, prepaid_charge and
        // from_page.
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("body", "充值");
        // total_fee is amount times 100 with the fraction dropped by the int cast: 12.5 gives
        // "1250".
        builder.add("total_fee", String.valueOf((int) (amount * 100)));
        builder.add("prepaid_charge", String.valueOf(prePaidCharge));
        builder.add("from_page", fromPage);

        requestWechatPayOrder(wxApi, "/api/v3/third_party_trades/wechat_pay", builder.build(), (WechatPayBean wechatPayBean) ->
                notifyWechatPaySuccess(successCallBack, wechatPayBean), (Throwable throwable) -> notifyWechatPayError(errCallBack, throwable));
    }

    @Override
    public void queryOrderStatus(String tradeNumber, ResultCallback<StatusBean> successCallBack, ResultCallback<Throwable> paymentCheckErrorCallBack) {
        // With no view attached the status check is not sent and neither callback fires.
        if (!isViewAttached()) {
            return;
        }

        FormBody.Builder builder = new FormBody.Builder();
        builder.add("trade_number", tradeNumber);


        // Posts only trade_number; the StatusBean reply goes to successCallBack unchanged.
        model.submitPaymentStatus("/api/v3/third_party_trades/order_check", builder.build())
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(
                        (StatusBean bean) -> notifyOrderStatus(successCallBack, bean),
                        (Throwable throwable) -> notifyOrderCheckError(paymentCheckErrorCallBack, throwable));
    }

    /**
     * The success path passes the bean straight to successCallBack; the error path reports to the
     * view and handleError before errCallBack.
     */
    public final void requestAliPayOrder(String route, RequestBody requestBody, ResultCallback<AliPayBean> successCallBack, ResultCallback<Throwable> errCallBack) {
        if (!isViewAttached()) {
            return;
        }
        model.submitAliPay(route, requestBody)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(
                        (AliPayBean bean) -> notifyAliPayResult(successCallBack, bean),
                        (Throwable throwable) -> notifyAliPayRequestError(errCallBack, throwable)
                );
    }

    /**
     * Unlike the Alipay path, a successful reply is also handed to the WeChat SDK via
     * notifyWechatPayRequest.
     */
    public final void requestWechatPayOrder(IWXAPI mWechatApi, String route, RequestBody requestBody, ResultCallback<WechatPayBean> successCallBack, ResultCallback<Throwable> errCallBack) {
        if (!isViewAttached()) {
            return;
        }
        model.submitWechatPay(route, requestBody)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(
                        (WechatPayBean bean) -> notifyWechatPayRequest(successCallBack, mWechatApi, bean),
                        (Throwable throwable) -> notifyWechatPayRequestError(errCallBack, throwable)
                );
    }

    public static void notifyAliPayResult(ResultCallback<AliPayBean> successCallBack, AliPayBean aliPayBean) throws Exception {
        successCallBack.accept(aliPayBean);
    }

    public static void notifyOrderStatus(ResultCallback<StatusBean> successCallBack, StatusBean statusBean) throws Exception {
        successCallBack.accept(statusBean);
    }

    /**
     * Order-check failures, like both pay-request failures, reach the view and handleError before
     * the caller's error callback.
     */
    public final void notifyOrderCheckError(ResultCallback<Throwable> errCallBack, Throwable throwable) throws Exception {
        view.onError(throwable);
        handleError(throwable);
        errCallBack.accept(throwable);
    }

    public final void notifyAliPayRequestError(ResultCallback<Throwable> errCallBack, Throwable throwable) throws Exception {
        view.onError(throwable);
        handleError(throwable);
        errCallBack.accept(throwable);
    }

    /**
     * The caller's callback runs before the SDK request is sent; if the callback throws,
     * sendWechatPayRequest is not reached.
     */
    public final void notifyWechatPayRequest(ResultCallback<WechatPayBean> successCallBack, IWXAPI wechatApi, WechatPayBean wechatPayBean) throws Exception {
        successCallBack.accept(wechatPayBean);
        sendWechatPayRequest(wechatApi, wechatPayBean);
    }

    public final void notifyWechatPayRequestError(ResultCallback<Throwable> errCallBack, Throwable throwable) throws Exception {
        view.onError(throwable);
        handleError(throwable);
        errCallBack.accept(throwable);
    }

    /**
     * Copies the seven signing fields from the server's order unchanged into a PayReq and hands it
     * to the WeChat client via sendReq.
     */
    public void sendWechatPayRequest(IWXAPI wechatApi, WechatPayBean wechatPayBean) {
        PayReq payReq = new PayReq();
        payReq.appId = wechatPayBean.getAppid();
        payReq.partnerId = wechatPayBean.getPartnerid();
        payReq.packageValue = wechatPayBean.getPackageValue();
        payReq.prepayId = wechatPayBean.getPrepayid();
        payReq.nonceStr = wechatPayBean.getNoncestr();
        payReq.sign = wechatPayBean.getSign();
        payReq.timeStamp = wechatPayBean.getTimestamp();
        wechatApi.sendReq(payReq);
    }

    /**
     * These four helpers only forward to the callback; they are the lambda targets in payAlipay
     * and payWechatWithOptions.
     */
    public static void notifyAliPaySuccess(ResultCallback<AliPayBean> successCallBack, AliPayBean alipayBean) {
        successCallBack.accept(alipayBean);
    }

    public static void notifyAliPayError(ResultCallback<Throwable> errCallBack, Throwable throwable) {
        errCallBack.accept(throwable);
    }

    public static void notifyWechatPaySuccess(ResultCallback<WechatPayBean> successCallBack, WechatPayBean wechatPayBean) {
        successCallBack.accept(wechatPayBean);
    }

    public static void notifyWechatPayError(ResultCallback<Throwable> errCallBack, Throwable throwable) {
        errCallBack.accept(throwable);
    }
}
