package cn.talvilia.luckypower.util.qrcode.scan;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Closes the scan screen after five minutes without a scan, so the camera is not left running.
 */
public class InactivityTimer {
    private static final long INACTIVITY_DELAY_MS = 5 * 60 * 1000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable finisher;

    public InactivityTimer(final Activity activity) {
        finisher = new Runnable() {
            @Override
            public void run() {
                activity.finish();
            }
        };
    }

    public void start() {
        cancel();
        handler.postDelayed(finisher, INACTIVITY_DELAY_MS);
    }

    /** A scan happened: the five minutes start again. */
    public void onActivity() {
        start();
    }

    public void cancel() {
        handler.removeCallbacks(finisher);
    }

    public void shutdown() {
        cancel();
    }
}
