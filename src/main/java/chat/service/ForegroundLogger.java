/*
 * Logs each app state change, foreground or background, then forwards it to the wrapped listener
 * when one is set; with a null listener it only logs.
 */
package chat.service;

import listeners.OnAppStateListener;
import app.log.Logger;

public final class ForegroundLogger implements OnAppStateListener {

    public final OnAppStateListener listener;

    public ForegroundLogger(OnAppStateListener listener) {
        this.listener = listener;
    }
    @Override
    public void foreground() {
        Logger.log("foreground");
        if (listener != null) {
            listener.foreground();
        }
    }

    @Override
    public void background() {
        Logger.log("background");
        if (listener != null) {
            listener.background();
        }
    }
}
