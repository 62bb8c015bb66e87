/*
 * Extends ScrollView so that one optional listener hears every scroll. onScrollChanged compares
 * the new and old vertical offsets: when they differ it first sends a direction, and then, whether
 * or not they differ, it passes on the raw positions.
 */
package cn.talvilia.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * A ScrollView that reports its scrolling: every position change, and the direction whenever the
 * content moves (SCROLL_UP: the finger moves up, the content further down comes into view).
 */
public class ObservableScrollView extends ScrollView {

    public enum ScrollOrientation {
        SCROLL_UP, SCROLL_DOWN
    }

    /**
     * Public, and also set through setScrollListener; while it is null, ScrollView still scrolls
     * but nothing is reported.
     */
    public ScrollListener scrollListener;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollListener != null) {
            // A purely horizontal change (y equal to oldy) gives no direction; for example, oldy
            // 120 and y 180 report SCROLL_UP before the positions are passed on.
            if (y != oldy) {
                scrollListener.onScrollOrientationChanged(y > oldy ? ScrollOrientation.SCROLL_UP : ScrollOrientation.SCROLL_DOWN);
            }
            scrollListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }

    public interface ScrollListener {
        void onScrollOrientationChanged(ScrollOrientation orientation);

        void onScrollChanged(View scrollView, int x, int y, int oldx, int oldy);
    }
}
