/*
 * Passes item clicks on to onDebouncedItemClick only when more than DEBOUNCE_INTERVAL_MS has
 * passed since the last click that was passed on.
 */
package app.dialog;

import android.view.View;
import android.widget.AdapterView;

import java.util.Calendar;

abstract public class ThrottledItemClickListener implements AdapterView.OnItemClickListener {
    public final static int DEBOUNCE_INTERVAL_MS = 1000;
    public long lastClickTime = 0;

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Calendar calendar = Calendar.getInstance();
        long currentClickTime = calendar.getTimeInMillis();
        // The comparison is strict, so a click exactly 1000 ms later is dropped. Dropped clicks
        // leave lastClickTime unchanged.
        if (currentClickTime - lastClickTime > DEBOUNCE_INTERVAL_MS) {
            lastClickTime = currentClickTime;
            onDebouncedItemClick(adapterView, view, position, id);
        }
    }

    abstract public void onDebouncedItemClick(AdapterView<?> parent, View view, int position, long id);
}
