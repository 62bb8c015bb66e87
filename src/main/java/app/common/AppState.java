package app.common;

import android.os.SystemClock;

/**
 * App-wide state of the current process. It keeps one navigation dialog from being opened twice
 * by quick repeated taps: navigation is allowed again only a second after it was last allowed.
 */
public class AppState {
    public static final long NAVIGATION_INTERVAL_MS = 1000;

    public static AppState instance;

    public long lastNavigationTime = 0;

    public static synchronized AppState getInstance() {
        if (instance == null) {
            instance = new AppState();
        }
        return instance;
    }

    public synchronized boolean isNavigationAllowed() {
        long now = SystemClock.elapsedRealtime();
        if (lastNavigationTime != 0 && now - lastNavigationTime < NAVIGATION_INTERVAL_MS) {
            return false;
        }
        lastNavigationTime = now;
        return true;
    }
}
