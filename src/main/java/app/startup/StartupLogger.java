/*
 * Sends startup info and error messages to logcat through Sentry's adapter under the StartupLogger
 * tag, while debug messages are dropped.
 */
package app.startup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import io.sentry.android.core.SentryLogcatAdapter;

/**
 * 启动器日志工具
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class StartupLogger {

    public static final String TAG = "StartupLogger";
    public static final boolean DEBUG_ENABLED = false;
    
    public static void logDebug(@NonNull String message) {
        // 调试日志已关闭
    }
    
    public static void logInfo(@NonNull String message) {
        SentryLogcatAdapter.i(TAG, message);
    }
    
    /**
     * The throwable may be null and is handed to the adapter unchanged.
     */
    public static void logError(@NonNull String message, @Nullable Throwable throwable) {
        SentryLogcatAdapter.e(TAG, message, throwable);
    }
}
