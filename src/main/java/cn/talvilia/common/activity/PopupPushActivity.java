/*
 * Popup activity for the push SDK: when the user opens a system notification, its title, summary
 * and extra key-value map are shown together in a toast.
 */
package cn.talvilia.common.activity;

import android.os.Bundle;

import app.util.ToastUtils;

import com.alibaba.sdk.android.push.AndroidPopupActivity;

import java.util.Map;

public class PopupPushActivity extends AndroidPopupActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSysNoticeOpened(String title, String summary, Map<String, String> extMap) {
        ToastUtils.show("title: " + title + ", content: " + summary + ", extMap: " + extMap);
    }
}
