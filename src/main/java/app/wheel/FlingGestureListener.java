/*
 * Turns a fling on the wheel into scrolling. Only the vertical velocity goes to
 * WheelView.scrollBy, and returning true reports the fling as handled.
 */
package app.wheel;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.bigkoo.pickerview.lib.WheelView;

/**
 * 滚轮的手势监听
 */
public final class FlingGestureListener extends GestureDetector.SimpleOnGestureListener {
    private final WheelView wheelView;

    public FlingGestureListener(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        this.wheelView.scrollBy(velocityY);
        return true;
    }
}
