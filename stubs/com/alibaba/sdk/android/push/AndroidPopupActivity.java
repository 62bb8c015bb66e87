// Stand-in for the Aliyun EMAS push SDK's com.alibaba.sdk.android.push.AndroidPopupActivity (the vendor SDK and its push cloud are not available here).
package com.alibaba.sdk.android.push;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.sdk.android.push.popup.PopupNotifyClick;

import java.util.Map;

/**
 * An activity that a system notification opens; it hands the notification's title, summary and
 * extras to onSysNoticeOpened.
 */
public abstract class AndroidPopupActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new PopupNotifyClick(this::onSysNoticeOpened).onCreate(this, getIntent());
    }

    protected abstract void onSysNoticeOpened(String title, String summary, Map<String, String> extMap);
}
