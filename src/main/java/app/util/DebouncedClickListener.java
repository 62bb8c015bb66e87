/*
 * Passes a click on to onDebouncedClick only when more than 2000 ms of wall-clock time have passed
 * since the last accepted click. Ignored clicks leave lastClickTime unchanged, and its initial 0
 * lets the first click through.
 */
package app.util;

import android.view.View;

import java.util.Calendar;

/**
 * 点击防抖动的基类。
 */
public abstract class DebouncedClickListener implements View.OnClickListener {

    public long lastClickTime = 0;
    public final static int DEBOUNCE_INTERVAL_MS = 2000;

    @Override
    public void onClick(View v) {
        Calendar calendar = Calendar.getInstance();
        long currentTime = calendar.getTimeInMillis();
        if (currentTime - lastClickTime > DEBOUNCE_INTERVAL_MS) {
            lastClickTime = currentTime;
            onDebouncedClick(v);
        }
    }

    public abstract void onDebouncedClick(View v);
}
