/*
 * Moves the button with the finger and tells a drag apart from a tap. ACTION_DOWN records where
 * the finger and the view started. ACTION_MOVE measures the finger's travel in raw screen
 * coordinates, which stay steady while the view itself moves under the finger. Once that travel
 * passes touchSlop the view follows the finger, clamped inside its parent. ACTION_UP either clicks
 * or animates the button to the nearer side.
 */
package cn.talvilia.charger.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A floating button (customer service, help) that the user can drag anywhere inside its parent so
 * it does not cover what they want to read. A touch that does not move counts as a click; when
 * released it snaps to the nearer side edge.
 */
public class DraggingButton extends AppCompatTextView {
    public float downRawX;
    public float downRawY;
    public float startX;
    public float startY;
    public boolean dragging = false;
    /**
     * The distance in pixels, as set by the system, that a finger may move and still count as a
     * tap.
     */
    public int touchSlop;

    public DraggingButton(Context context) {
        this(context, null);
    }

    public DraggingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View parent = (View) getParent();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                startX = getX();
                startY = getY();
                dragging = false;
                // Returning true for the down event keeps the following move and up events coming
                // to this view.
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                // Once set, dragging stays on until the next down, even if the finger comes back.
                // For example, with a slop of 8, dx = 6 and dy = 6 give a distance of about 8.49,
                // so the drag starts.
                if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                    dragging = true;
                }
                if (dragging && parent != null) {
                    // For example, with a parent 1080 wide, a button 200 wide, startX 900 and dx
                    // 100, the target of 1000 is clamped to 880.
                    setX(Math.max(0, Math.min(parent.getWidth() - getWidth(), startX + dx)));
                    setY(Math.max(0, Math.min(parent.getHeight() - getHeight(), startY + dy)));
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    performClick();
                } else if (parent != null) {
                    float centre = getX() + getWidth() / 2f;
                    // For example, with x at 300 and width 200 the centre is 400, which is below
                    // 540 in a parent 1080 wide, so the button goes to 0.
                    float targetX = centre < parent.getWidth() / 2f ? 0 : parent.getWidth() - getWidth();
                    // Only x is animated, over 200 ms, so the button keeps the height it was
                    // dropped at.
                    animate().x(targetX).setDuration(200).start();
                }
                return true;
            // ACTION_CANCEL falls through here, so an interrupted drag stays where it was and does
            // not snap to a side.
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
