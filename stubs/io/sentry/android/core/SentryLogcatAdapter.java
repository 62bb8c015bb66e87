// Stand-in for Sentry's SentryLogcatAdapter (io.sentry:sentry-android-core), which the Sentry Gradle
// plugin puts in place of android.util.Log calls: logs straight to android.util.Log, with no breadcrumbs.
package io.sentry.android.core;

import android.util.Log;

public final class SentryLogcatAdapter {

    private SentryLogcatAdapter() {
    }

    public static int d(String tag, String msg) {
        return Log.d(tag, msg);
    }

    public static int i(String tag, String msg) {
        return Log.i(tag, msg);
    }

    public static int e(String tag, String msg) {
        return Log.e(tag, msg);
    }

    public static int e(String tag, String msg, Throwable tr) {
        return Log.e(tag, msg, tr);
    }
}
