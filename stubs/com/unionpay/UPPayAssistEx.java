// Stand-in for the UnionPay payment control's com.unionpay.UPPayAssistEx (payment needs the vendor's plugin app, which is not available here).
package com.unionpay;

import android.content.Context;

/**
 * Starts a UnionPay payment. The payment plugin is never installed here, so startPay reports
 * PLUGIN_NOT_FOUND and no payment starts; installing the plugin is not possible either.
 */
public class UPPayAssistEx {
    public static final int PLUGIN_VALID = 0;
    public static final int PLUGIN_NOT_FOUND = -1;
    public static final int PLUGIN_NEED_UPGRADE = 2;

    public static int startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
        return PLUGIN_NOT_FOUND;
    }

    public static boolean installUPPayPlugin(Context context) {
        return false;
    }
}
