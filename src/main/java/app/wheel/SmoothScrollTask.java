/*
 * A repeating timer step that moves a WheelView's scroll offset toward a target by a shrinking
 * step and sends a redraw on each run. Once at most 1 is left, it calls cancelFuture and sends
 * WHAT_ITEM_SELECTED.
 */
package app.wheel;

import com.bigkoo.pickerview.lib.WheelView;

import java.util.TimerTask;

/**
 * 平滑滚动到指定偏移
 */
public final class SmoothScrollTask extends TimerTask {
    private int offset;
    private int realOffset;
    private int step;
    private final WheelView wheelView;

    public SmoothScrollTask(WheelView wheelView, int itemIndex) {
        this.wheelView = wheelView;
        this.offset = itemIndex;
        // Integer.MAX_VALUE marks the first run, which copies the given itemIndex into realOffset
        // as the distance still to go.
        this.realOffset = Integer.MAX_VALUE;
        this.step = 0;
    }

    @Override
    public final void run() {
        if (this.realOffset == Integer.MAX_VALUE) {
            this.realOffset = this.offset;
        }

        // Each step is a tenth of what is left, truncated toward zero but never 0: 35 gives 3, 9
        // gives 1, and -5 gives -1.
        this.step = (int) (this.realOffset * 0.1F);
        if (this.step == 0) {
            if (this.realOffset < 0) {
                this.step = -1;
            } else {
                this.step = 1;
            }
        }

        if (Math.abs(this.realOffset) <= 1) {
            this.wheelView.cancelFuture();
            this.wheelView.handler.sendEmptyMessage(WheelView.WHAT_ITEM_SELECTED);
        } else {
            this.wheelView.totalScrollY += this.step;
            if (!this.wheelView.isLoop) {
                float itemHeight = this.wheelView.itemHeight;
                float top = -this.wheelView.initPosition * itemHeight;
                float bottom = (this.wheelView.getItemsCount() - 1 - this.wheelView.initPosition) * itemHeight;
                // Without looping, a step that reaches the first or last item's offset is undone,
                // and the item is selected right there.
                if (this.wheelView.totalScrollY <= top || this.wheelView.totalScrollY >= bottom) {
                    this.wheelView.totalScrollY -= this.step;
                    this.wheelView.cancelFuture();
                    this.wheelView.handler.sendEmptyMessage(WheelView.WHAT_ITEM_SELECTED);
                    return;
                }
            }

            this.wheelView.handler.sendEmptyMessage(WheelView.WHAT_INVALIDATE_LOOP_VIEW);
            this.realOffset -= this.step;
        }
    }
}
