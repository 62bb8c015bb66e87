// Stand-in for the Weibo SDK's com.sina.weibo.sdk.auth.sso.SsoHandler (sign-in needs the Weibo app or cloud, which are not available here).
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.auth.WbConnectErrorMessage;

/**
 * Weibo single sign-on. Neither the Weibo app nor Weibo's web sign-in is reachable here, so
 * authorize reports a failure to the listener on the main thread; no activity result is pending.
 */
public class SsoHandler {
    private final Activity activity;
    private final AuthInfo authInfo;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public SsoHandler(Activity activity, AuthInfo authInfo) {
        this.activity = activity;
        this.authInfo = authInfo;
    }

    public void authorize(WbAuthListener listener) {
        if (listener == null) {
            return;
        }
        handler.post(() -> listener.onFailure(new WbConnectErrorMessage("-1", "Weibo client not installed")));
    }

    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }
}
