package cn.talvilia.module_pay.ccbpay;

import android.app.Activity;

import cn.talvilia.luckypower.R;

/**
 * Tops the wallet up through the China Construction Bank app. Neither the bank's SDK nor its app
 * is present here, so no payment is handed on: pay reports the top-up as not paid, and on return
 * to the screen there is no bank payment left to check.
 */
public class CcbPayManager {
    private static CcbPayManager instance;

    public static synchronized CcbPayManager getInstance() {
        if (instance == null) {
            instance = new CcbPayManager();
        }
        return instance;
    }

    /**
     * amount is in yuan.
     */
    public void pay(Activity activity, int amount, CcbPayCallback callback) {
        callback.onFailure(activity.getString(R.string.pay_failed));
    }

    /**
     * Called from the screen's onResume, where a payment made in the bank app would be checked.
     */
    public void handleResume(Activity activity) {
    }

    public interface CcbPayCallback {
        void onSuccess();

        void onFailure(String msg);
    }
}
