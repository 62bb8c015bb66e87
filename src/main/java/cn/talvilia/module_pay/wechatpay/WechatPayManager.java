package cn.talvilia.module_pay.wechatpay;

import android.app.Activity;

import app.rx.RxSchedulers;

import cn.talvilia.luckypower.R;
import cn.talvilia.module_pay.utils.PayCallBack;
import cn.talvilia.module_pay.utils.ResponseData;
import cn.talvilia.wallet.utils.WechatPayBean;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import data.wallet.PaymentRequestApi;

import okhttp3.FormBody;

/**
 * Tops the wallet up through WeChat Pay: the server makes and signs the trade and WeChat is handed
 * the signed request. WeChat reports the payment to the app's WXPayEntryActivity, so the callback
 * here hears only of a trade or request that failed.
 */
public class WechatPayManager {
    private static WechatPayManager instance;
    private final PaymentRequestApi paymentApi = new PaymentRequestApi();

    public static synchronized WechatPayManager getInstance() {
        if (instance == null) {
            instance = new WechatPayManager();
        }
        return instance;
    }

    /**
     * amount is in yuan; WeChat Pay takes the fee in cents.
     */
    public void pay(final Activity activity, int amount, final PayCallBack callBack) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("body", "充值");
        builder.add("total_fee", String.valueOf(amount * 100));
        builder.add("from_page", "wallet_page");
        paymentApi.submitWechatPay("/api/v3/third_party_trades/wechat_pay", builder.build())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(bean -> sendPayRequest(activity, bean, callBack),
                        throwable -> fail(activity, callBack));
    }

    /**
     * Every field goes to WeChat as the server signed it.
     */
    private void sendPayRequest(Activity activity, WechatPayBean bean, PayCallBack callBack) {
        IWXAPI wxApi = WXAPIFactory.createWXAPI(activity, bean.getAppid());
        PayReq payReq = new PayReq();
        payReq.appId = bean.getAppid();
        payReq.partnerId = bean.getPartnerid();
        payReq.prepayId = bean.getPrepayid();
        payReq.packageValue = bean.getPackageValue();
        payReq.nonceStr = bean.getNoncestr();
        payReq.timeStamp = bean.getTimestamp();
        payReq.sign = bean.getSign();
        if (!wxApi.sendReq(payReq)) {
            fail(activity, callBack);
        }
    }

    private static void fail(Activity activity, PayCallBack callBack) {
        ResponseData responseData = new ResponseData();
        responseData.setMemo(activity.getString(R.string.pay_failed));
        callBack.onFailure(responseData);
    }
}
