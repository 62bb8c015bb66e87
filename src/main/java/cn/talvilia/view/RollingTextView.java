package cn.talvilia.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A one-line text that rolls from the right edge to the left until it has passed, then starts
 * again. One pass takes mRollingInterval milliseconds; pauseScroll keeps the place, startScroll
 * goes on from it, stopScroll puts the text back at the start.
 */
public class RollingTextView extends AppCompatTextView {
    private final Scroller scroller;
    private int mRollingInterval = 10000;
    private int pausedX = 0;
    private boolean paused = true;
    private boolean hasPausedPlace = false;

    public RollingTextView(Context context) {
        this(context, null);
    }

    public RollingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        scroller = new Scroller(context, new LinearInterpolator());
        setScroller(scroller);
    }

    public void setmRollingInterval(int mRollingInterval) {
        this.mRollingInterval = mRollingInterval;
    }

    public void startScroll() {
        if (!paused || !hasPausedPlace) {
            pausedX = -getWidth();
        }
        hasPausedPlace = false;
        paused = true;
        resumeScroll();
    }

    private void resumeScroll() {
        if (!paused) {
            return;
        }
        paused = false;
        int textWidth = (int) getPaint().measureText(getText().toString());
        int distance = textWidth - pausedX;
        int total = textWidth + getWidth();
        int duration = total <= 0 ? 0 : (int) ((long) mRollingInterval * distance / total);
        scroller.startScroll(pausedX, 0, distance, 0, duration);
        invalidate();
    }

    public void pauseScroll() {
        if (paused) {
            return;
        }
        paused = true;
        pausedX = scroller.getCurrX();
        hasPausedPlace = true;
        scroller.abortAnimation();
    }

    public void stopScroll() {
        paused = true;
        pausedX = 0;
        hasPausedPlace = false;
        scroller.abortAnimation();
        scrollTo(0, 0);
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (paused) {
            return;
        }
        if (scroller.isFinished() && mRollingInterval > 0 && getWidth() > 0) {
            // One pass is over: roll in again from the right edge.
            startScroll();
        }
    }
}
