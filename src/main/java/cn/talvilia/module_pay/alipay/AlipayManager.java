/*
 * Singleton that tops the wallet up through Alipay. pay posts the amount to the server and gets an
 * AliPayBean holding the signed order and trade number. It runs Alipay's PayTask on a new thread,
 * then on the UI thread maps resultStatus: "9000" goes on to PayResultHandler.queryPayResult with
 * the trade number, "6001" reports a cancel and anything else a failure. A failed server request
 * is also reported as a failure.
 */
package cn.talvilia.module_pay.alipay;

import android.app.Activity;

import app.rx.RxSchedulers;

import cn.talvilia.luckypower.R;
import cn.talvilia.module_pay.service.PayResultHandler;
import cn.talvilia.module_pay.utils.PayCallBack;
import cn.talvilia.module_pay.utils.ResponseData;
import cn.talvilia.wallet.utils.AliPayBean;

import com.alipay.sdk.app.PayTask;

import data.wallet.PaymentRequestApi;

import java.util.Map;

import okhttp3.FormBody;

/**
 * Tops the wallet up through Alipay: the server makes and signs the trade, Alipay is handed the
 * signed order, and only Alipay's "9000" leads on to the server check in PayResultHandler.
 */
public class AlipayManager {
    /**
     * Created on first use inside the synchronized getInstance, so concurrent first calls still
     * share one instance.
     */
    private static AlipayManager instance;
    private final PaymentRequestApi paymentApi = new PaymentRequestApi();

    public static synchronized AlipayManager getInstance() {
        if (instance == null) {
            instance = new AlipayManager();
        }
        return instance;
    }

    /**
     * amount is in yuan.
     */
    public void pay(final Activity activity, int amount, final PayCallBack callBack) {
        FormBody.Builder builder = new FormBody.Builder();
        // Unlike the WeChat request, the amount is sent unscaled: 50 goes as "50".
        builder.add("total_fee", String.valueOf(amount));
        builder.add("from_page", "wallet_page");
        // On success the signed order goes to startAlipay; any error from the trade request
        // reports pay_failed.
        paymentApi.submitAliPay("/api/v3/third_party_trades/alipay", builder.build())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(bean -> startAlipay(activity, bean, callBack),
                        throwable -> fail(activity, callBack, R.string.pay_failed));
    }

    /**
     * Alipay is called off the main thread; its answer is handled on it.
     */
    private void startAlipay(final Activity activity, final AliPayBean bean, final PayCallBack callBack) {
        // payV2 does not return until the Alipay flow ends, so it is run on its own thread.
        new Thread(() -> {
            final Map<String, String> result = new PayTask(activity).payV2(bean.getSignature(), true);
            // The result is handled on the UI thread, so both the callback and queryPayResult
            // start from there.
            activity.runOnUiThread(() -> {
                // A missing "resultStatus" gives null, which falls into the failure branch.
                String status = result.get("resultStatus");
                if ("9000".equals(status)) {
                    PayResultHandler.queryPayResult(activity, bean.getTradeNumber(), callBack);
                } else if ("6001".equals(status)) {
                    fail(activity, callBack, R.string.pay_cancel);
                } else {
                    fail(activity, callBack, R.string.pay_failed);
                }
            });
        }).start();
    }

    /**
     * Wraps the localized text of memoRes in a ResponseData for the callback's onFailure.
     */
    private static void fail(Activity activity, PayCallBack callBack, int memoRes) {
        ResponseData responseData = new ResponseData();
        responseData.setMemo(activity.getString(memoRes));
        callBack.onFailure(responseData);
    }
}
