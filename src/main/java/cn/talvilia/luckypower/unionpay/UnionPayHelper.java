package cn.talvilia.luckypower.unionpay;

import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import cn.talvilia.luckypower.entity.MyApplication;
import cn.talvilia.luckypower.network.ApiUrls;
import cn.talvilia.luckypower.network.HttpClient2;
import cn.talvilia.luckypower.network.ResponseCallback;

/**
 * Orders a UnionPay trade from the server and opens the UnionPay control with its trade number
 * ("tn"); the control's answer comes back to UnionPayBaseActivity.onActivityResult, which asks the
 * server whether the trade was paid.
 */
public class UnionPayHelper {

    /** The production mode of the UnionPay control. */
    private static final String SERVER_MODE = "00";

    /** A top-up of amount yuan. */
    public static void startPayment(UnionPayBaseActivity activity, int amount, String body) {
        Map<String, String> params = new HashMap<>();
        params.put("body", body);
        params.put("total_fee", amount + "");
        order(activity, params);
    }

    /** The user's current order. */
    public static void startPay(UnionPayBaseActivity activity) {
        order(activity, new HashMap<String, String>());
    }

    private static void order(final UnionPayBaseActivity activity, Map<String, String> params) {
        MyApplication.appUtil.setPaying(true);
        HttpClient2.post(ApiUrls.UNIONPAY_PAY_URL, activity, params, "unionpay", false, new ResponseCallback<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject trade = new JSONObject(response);
                    MyApplication.appUtil.setTradeNumber(trade.getString("trade_number"));
                    activity.startUnionPay(activity, trade.getString("tn"), SERVER_MODE);
                } catch (JSONException e) {
                    MyApplication.appUtil.setPaying(false);
                    Toast.makeText(activity, "支付请求失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
