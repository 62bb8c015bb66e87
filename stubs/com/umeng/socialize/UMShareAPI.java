// Stand-in for the Umeng Share SDK's com.umeng.socialize.UMShareAPI (the vendor SDK and the share apps are not available here).
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.utils.ContextUtil;

/**
 * The share SDK's entry point. Shares never hand off to a share app here, so no activity result
 * is ever pending for it.
 */
public class UMShareAPI {
    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        ContextUtil.setContext(context);
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
