// Stand-in for the Aliyun EMAS push SDK's com.alibaba.sdk.android.push.popup.PopupNotifyClick (the vendor SDK and its push cloud are not available here).
package com.alibaba.sdk.android.push.popup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads an opened system notification out of the intent an activity was started with. Such an
 * intent carries the extras "title", "summary" and "extraMap" (a Bundle of strings); the listener
 * hears of it only then, so an ordinary launch intent is ignored.
 */
public class PopupNotifyClick {
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_SUMMARY = "summary";
    public static final String EXTRA_EXT_MAP = "extraMap";

    private final PopupNotifyClickListener listener;

    public PopupNotifyClick(PopupNotifyClickListener listener) {
        this.listener = listener;
    }

    public void onCreate(Activity activity, Intent intent) {
        if (intent == null || listener == null || !intent.hasExtra(EXTRA_TITLE) || !intent.hasExtra(EXTRA_SUMMARY)) {
            return;
        }
        Map<String, String> extMap = new HashMap<>();
        Bundle bundle = intent.getBundleExtra(EXTRA_EXT_MAP);
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                extMap.put(key, bundle.getString(key));
            }
        }
        listener.onSysNoticeOpened(intent.getStringExtra(EXTRA_TITLE), intent.getStringExtra(EXTRA_SUMMARY), extMap);
    }
}
