package app.log;

import android.util.Log;

/**
 * The app's one log front: every message goes to logcat under the tag "talvilia". debug and info
 * are written only in debug builds; error and log always.
 */
public final class Logger {
    public static final String TAG = "talvilia";

    private Logger() {
    }

    public static void log(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void info(String msg) {
        if (app.config.AppConfig.DEBUG) {
            Log.i(TAG, String.valueOf(msg));
        }
    }

    public static void debug(String msg) {
        if (app.config.AppConfig.DEBUG) {
            Log.d(TAG, String.valueOf(msg));
        }
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    /**
     * Formats with String.format, so the pattern uses %d, %s and the like.
     */
    public static void infoFormat(String format, Object... args) {
        info(String.format(format, args));
    }

    /**
     * Tagged debug line, as the legacy callers write it: the tag goes in front of the message.
     */
    public static void d(String tag, String msg) {
        debug(tag + ": " + msg);
    }

    /** Tagged forms of log, debug and error, written the same way as d. */
    public static void log(String tag, String msg) {
        log(tag + ": " + msg);
    }

    public static void info(String tag, String msg) {
        info(tag + ": " + msg);
    }

    public static void debug(String tag, String msg) {
        debug(tag + ": " + msg);
    }

    public static void error(String tag, String msg) {
        error(tag + ": " + msg);
    }
}
