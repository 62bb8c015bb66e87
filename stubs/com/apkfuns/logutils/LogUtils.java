// Stand-in for LogUtils (com.apkfuns.logutils, not served): logs the message with android.util.Log.
package com.apkfuns.logutils;

import android.util.Log;

public final class LogUtils {

    private static final String TAG = "LogUtils";

    private LogUtils() {
    }

    public static void e(Object msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    /** The message is a format string for the arguments, as in String.format. */
    public static void e(String message, Object... args) {
        Log.e(TAG, String.format(message, args));
    }

    public static void d(String message, Object... args) {
        Log.d(TAG, String.format(message, args));
    }
}
