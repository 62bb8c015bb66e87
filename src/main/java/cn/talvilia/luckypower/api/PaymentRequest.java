package cn.talvilia.luckypower.api;

import android.app.Activity;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

import cn.talvilia.luckypower.entity.MyApplication;
import cn.talvilia.luckypower.network.HttpClient2;
import cn.talvilia.luckypower.network.ResponseCallback;
import cn.talvilia.luckypower.util.BaseActivity;

/**
 * One third-party payment of the first-generation screens: the trade is ordered from the server
 * (a POST of the caller's fields), its trade number kept in the session, and the answer handed to
 * the payment app. WeChat Pay reports back to wxapi.WXPayEntryActivity; Alipay answers here, and
 * only its "9000" counts as paid.
 */
class PaymentRequest {

    /** wechat picks WeChat Pay, otherwise Alipay. */
    static void request(final Activity activity, String url, Map<String, String> params, final boolean wechat) {
        HttpClient2.post(url, activity, params, wechat ? "wechatPay" : "alipay", false, new ResponseCallback<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject trade = new JSONObject(response);
                    MyApplication.appUtil.setTradeNumber(trade.optString("trade_number"));
                    if (wechat) {
                        sendWechat(trade);
                    } else {
                        payAlipay(activity, trade.getString("signature"));
                    }
                } catch (JSONException e) {
                    Toast.makeText(activity, "支付请求失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /** The fields go to WeChat as the server signed them. */
    private static void sendWechat(JSONObject trade) throws JSONException {
        PayReq payReq = new PayReq();
        payReq.appId = trade.getString("appid");
        payReq.partnerId = trade.getString("partnerid");
        payReq.prepayId = trade.getString("prepayid");
        payReq.packageValue = trade.getString("package");
        payReq.nonceStr = trade.getString("noncestr");
        payReq.timeStamp = trade.getString("timestamp");
        payReq.sign = trade.getString("sign");
        MyApplication.getWxApi().sendReq(payReq);
    }

    /** The Alipay app is called off the main thread; its answer is shown on it. */
    private static void payAlipay(final Activity activity, final String orderInfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if ("9000".equals(result.get("resultStatus")) && activity instanceof BaseActivity) {
                            ((BaseActivity) activity).onPaymentSuccess();
                        } else {
                            Toast.makeText(activity, "支付未完成", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        }).start();
    }
}
