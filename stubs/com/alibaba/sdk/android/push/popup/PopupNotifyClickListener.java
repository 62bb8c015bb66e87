// Stand-in for the Aliyun EMAS push SDK's com.alibaba.sdk.android.push.popup.PopupNotifyClickListener (the vendor SDK and its push cloud are not available here).
package com.alibaba.sdk.android.push.popup;

import java.util.Map;

/**
 * Hears about a system notification the user opened into an activity.
 */
public interface PopupNotifyClickListener {
    void onSysNoticeOpened(String title, String summary, Map<String, String> extMap);
}
