/*
 * Reads the wheel's current item when run and passes it to the wheel's onItemSelectedListener.
 */
package app.wheel;

import com.bigkoo.pickerview.lib.WheelView;

public final class ItemSelectRunnable implements Runnable {
    private final WheelView wheelView;

    public ItemSelectRunnable(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final void run() {
        WheelView view = this.wheelView;
        view.onItemSelectedListener.onItemSelected(view.getCurrentItem());
    }
}
