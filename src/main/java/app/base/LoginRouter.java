/*
 * Static navigation helpers that gate screens behind login. A target counts as protected when its
 * manifest meta-data "needLogin" equals "yes". startGuarded and startIfLoggedIn send users who are
 * not logged in to LoginActivity instead, carrying the original extras plus the target's class
 * name under ACTIVITY_URL_KEY. The remaining methods start intents directly, optionally merging a
 * bundle first. Login state always comes from the SessionManager singleton.
 */
package app.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.text.TextUtils;

import app.rx.SessionManager;

import cn.talvilia.common.activity.LoginActivity;

public class LoginRouter {
    /**
     * This extra carries the target activity's class name to the login screen.
     */
    public static final String ACTIVITY_URL_KEY = "activityUrl";

    public static void startLoginForResult(Activity context, int requestCode) {
        // The call does nothing when the user is already logged in.
        if (!SessionManager.getInstance().isLoggedIn()) {
            startActivityForResult(context, new Intent(context, LoginActivity.class), requestCode);
        }
    }

    public static void startLogin(Context context) {
        if (!SessionManager.getInstance().isLoggedIn()) {
            Bundle bundle = new Bundle();
            // The call goes through startGuarded with an empty bundle, so LoginActivity's own
            // needLogin meta-data is checked before it opens.
            startGuarded(context, new Intent(context, LoginActivity.class), bundle);
        }
    }

    public static boolean needsLogin(Context context, Intent intent) {
        ResolveInfo resolveInfo = context.getPackageManager().resolveActivity(intent, PackageManager.GET_META_DATA);
        if (resolveInfo == null) {
            return false;
        }

        Bundle metaData = resolveInfo.activityInfo.metaData;
        // Only the exact value "yes" counts; a missing key, an empty value or any other text means
        // no login is needed, and so does an intent that resolves to no activity.
        if (metaData != null && !TextUtils.isEmpty(metaData.getString("needLogin"))) {
            return metaData.getString("needLogin").equals("yes");
        }

        return false;
    }

    public static void startActivity(Context context, Intent intent) {
        context.startActivity(intent);
    }

    public static void startActivityWithParams(Context context, Intent intent, Bundle bundle) {
        if (bundle != null) {
            intent.putExtras(bundle);
        }

        context.startActivity(intent);
    }

    /**
     * Unlike startGuarded, this requires login whatever the target's meta-data says.
     */
    public static void startIfLoggedIn(Context context, Intent intent, Bundle bundle) {
        if (SessionManager.getInstance().isLoggedIn()) {
            startActivityWithParams(context, intent, bundle);
        } else {
            Bundle params = new Bundle();
            if (bundle != null) {
                params.putAll(bundle);
            }
            // The intent must name a component, since its class name is read; the caller's extras
            // are copied first and then this key is added.
            params.putString(ACTIVITY_URL_KEY, intent.getComponent().getClassName());
            startGuarded(context, new Intent(context, LoginActivity.class), params);
        }
    }

    public static void startActivityForResult(Activity context, Intent intent, int requestCode) {
        startActivityForResultWithParams(context, intent, requestCode, null);
    }

    public static void startActivityForResultWithParams(Activity context, Intent intent, int requestCode, Bundle bundle) {
        if (bundle != null) {
            intent.putExtras(bundle);
        }

        context.startActivityForResult(intent, requestCode);
    }

    public static void startGuarded(Context context, Intent intent, Bundle bundle) {
        // Login is demanded only when the target is marked needLogin and the user is not logged
        // in; otherwise the intent starts directly with the bundle.
        if (needsLogin(context, intent) && !SessionManager.getInstance().isLoggedIn()) {
            Bundle params = new Bundle();
            if (bundle != null) {
                params.putAll(bundle);
            }
            params.putString(ACTIVITY_URL_KEY, intent.getComponent().getClassName());
            // This re-enters startGuarded with a LoginActivity intent, so that intent passes the
            // same meta-data check before it is started with params.
            startGuarded(context, new Intent(context, LoginActivity.class), params);
        } else {
            startActivityWithParams(context, intent, bundle);
        }
    }
}
