// Stand-in for the Umeng Share SDK's com.umeng.socialize.utils.ContextUtil (the vendor SDK and the share apps are not available here).
package com.umeng.socialize.utils;

import android.content.Context;

/**
 * The application context the share SDK was given (by UMShareAPI.get or a ShareAction).
 */
public class ContextUtil {
    private static Context context;

    public static void setContext(Context ctx) {
        if (ctx != null) {
            context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        }
    }

    /** The app's package name, or "" before the SDK has a context. */
    public static String getPackageName() {
        return context == null ? "" : context.getPackageName();
    }
}
