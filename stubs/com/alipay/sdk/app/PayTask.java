// Stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask (payment needs the vendor's app and cloud, which are not available here).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Pays an order string through Alipay. No payment can be made here, so every payment ends as
 * the SDK reports a payment the user left unpaid: resultStatus 6001 with an empty result.
 */
public class PayTask {
    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "用户中途取消");
        result.put("result", "");
        return result;
    }
}
