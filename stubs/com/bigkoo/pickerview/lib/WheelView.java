// Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview, not served), with only the members the app uses: the wheel's scroll
// state (public here because the app's own scroll tasks in app.wheel drive it from outside the library's
// package), the handler that redraws, settles and reports the item, and a fling that slows down to a stop.
package com.bigkoo.pickerview.lib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import com.bigkoo.pickerview.listener.OnItemSelectedListener;

public class WheelView extends View {

    public static final int WHAT_INVALIDATE_LOOP_VIEW = 1000;
    public static final int WHAT_SMOOTH_SCROLL = 2000;
    public static final int WHAT_ITEM_SELECTED = 3000;

    public OnItemSelectedListener onItemSelectedListener;
    public float itemHeight;
    public boolean isLoop = true;
    public float totalScrollY;
    public int initPosition;
    private int itemsCount;
    private float flingVelocity;

    private final Runnable flingStep = new Runnable() {
        @Override
        public void run() {
            if (Math.abs(flingVelocity) <= 20f) {
                handler.sendEmptyMessage(WHAT_SMOOTH_SCROLL);
                return;
            }
            totalScrollY -= 10f * flingVelocity / 1000f;
            flingVelocity += flingVelocity < 0 ? 20f : -20f;
            invalidate();
            handler.postDelayed(this, 5);
        }
    };

    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case WHAT_INVALIDATE_LOOP_VIEW:
                    invalidate();
                    break;
                case WHAT_SMOOTH_SCROLL:
                    if (itemHeight > 0) {
                        // This jumps straight to the nearest item. The library's WheelView
                        // animates that settling scroll over several frames.
                        totalScrollY = Math.round(totalScrollY / itemHeight) * itemHeight;
                    }
                    invalidate();
                    sendEmptyMessage(WHAT_ITEM_SELECTED);
                    break;
                case WHAT_ITEM_SELECTED:
                    if (onItemSelectedListener != null) {
                        onItemSelectedListener.onItemSelected(getCurrentItem());
                    }
                    break;
                default:
                    break;
            }
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Items here are a fixed 36 dp tall, while the library works out item height from the text
        // size and line spacing.
        itemHeight = 36 * context.getResources().getDisplayMetrics().density;
    }

    /**
     * Nothing in this stub sets itemsCount, so it stays 0 and getCurrentItem always gives 0. The
     * library reads the count from the wheel's adapter.
     */
    public int getItemsCount() {
        return itemsCount;
    }

    public int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) {
            return 0;
        }
        int position = initPosition + (itemHeight > 0 ? Math.round(totalScrollY / itemHeight) : 0);
        return isLoop ? ((position % count) + count) % count : Math.max(0, Math.min(position, count - 1));
    }

    public void cancelFuture() {
        handler.removeCallbacks(flingStep);
    }

    public void scrollBy(float velocityY) {
        cancelFuture();
        flingVelocity = Math.max(-2000f, Math.min(2000f, velocityY));
        handler.post(flingStep);
    }
}
