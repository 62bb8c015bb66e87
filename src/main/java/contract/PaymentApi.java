/*
 * Pairs payment methods that report through ResultCallback pairs with request methods that post a
 * RequestBody to a url and return RxJava Observables of the payment beans. Each payment call and
 * the status check takes both a success callback and an error callback.
 */
package contract;

import app.api.charging.BaseChargingApi;
import app.rx.ResultCallback;

import cn.talvilia.core.http.entities.StatusBean;
import cn.talvilia.wallet.utils.AliPayBean;
import cn.talvilia.wallet.utils.WechatPayBean;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * Paying through Alipay or WeChat Pay and checking a trade's status afterwards.
 */
public interface PaymentApi {
    /**
     * The overloads for each provider take different subsets of prePaidCharge and fromPage, and
     * the WeChat ones also take the IWXAPI instance of the WeChat SDK. payAlipay and
     * payWechatWithOptions take both options.
     */
    interface PaymentContract {
        void payAlipayDefault(double amount, ResultCallback<AliPayBean> successCallBack, ResultCallback<Throwable> errCallBack);

        void payAlipayFromPage(double amount, String fromPage, ResultCallback<AliPayBean> successCallBack, ResultCallback<Throwable> errCallBack);

        void payAlipay(double amount, boolean prePaidCharge, String fromPage, ResultCallback<AliPayBean> successCallBack, ResultCallback<Throwable> errCallBack);

        void payWechatFromPage(IWXAPI wxApi, double amount, String fromPage, ResultCallback<WechatPayBean> successCallBack, ResultCallback<Throwable> errCallBack);

        void payWechat(IWXAPI wxApi, double amount, ResultCallback<WechatPayBean> successCallBack, ResultCallback<Throwable> errCallBack);

        void payWechatWithOptions(IWXAPI wxApi, double amount, boolean prePaidCharge, String fromPage, ResultCallback<WechatPayBean> successCallBack, ResultCallback<Throwable> errCallBack);

        /**
         * Looks up a trade by its trade number and reports a StatusBean, or sends a failure to the
         * separate payment check error callback.
         */
        void queryOrderStatus(String tradeNumber, ResultCallback<StatusBean> successCallBack, ResultCallback<Throwable> paymentCheckErrorCallBack);
    }

    /**
     * Every request takes a url string and a RequestBody and returns one typed bean as an
     * Observable.
     */
    interface PaymentRequestContract extends BaseChargingApi.BaseChargingRequests {
        Observable<StatusBean> submitPaymentStatus(String pullUrl, RequestBody requestBody);

        Observable<WechatPayBean> submitWechatPay(String pullUrl, RequestBody requestBody);

        Observable<AliPayBean> submitAliPay(String pullUrl, RequestBody requestBody);
    }
}
