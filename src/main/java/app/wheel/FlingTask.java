/*
 * A repeating timer step that scrolls a WheelView after a fling and slows down by a fixed amount
 * on each run. Each run moves totalScrollY by a distance based on the velocity and sends a redraw
 * message. Once the speed is 20 or less, it calls cancelFuture and sends WHAT_SMOOTH_SCROLL.
 */
package app.wheel;

import com.bigkoo.pickerview.lib.WheelView;

import java.util.TimerTask;

/**
 * 自动滚动，模拟惯性
 */
public final class FlingTask extends TimerTask {
    private final float initialVelocity;
    private float velocity;
    private final WheelView wheelView;

    public FlingTask(WheelView wheelView, float initialVelocite) {
        this.wheelView = wheelView;
        this.initialVelocity = initialVelocite;
        // Integer.MAX_VALUE marks that the first run has not yet set the working velocity, which
        // starts capped at 2000 in either direction.
        this.velocity = Integer.MAX_VALUE;
    }

    @Override
    public final void run() {
        if (this.velocity == Integer.MAX_VALUE){
            if (Math.abs(this.initialVelocity) > 2000.0F){
                if (this.initialVelocity > 0.0F){
                    this.velocity = 2000.0F;
                } else {
                    this.velocity = -2000.0F;
                }
        } else {
            this.velocity = this.initialVelocity;
        }
        }

        if (Math.abs(this.velocity) >= 0.0F && Math.abs(this.velocity) <= 20.0F) {
            this.wheelView.cancelFuture();
            this.wheelView.handler.sendEmptyMessage(WheelView.WHAT_SMOOTH_SCROLL);
        } else {
            // The distance is a hundredth of the velocity, truncated: 2000 moves 20 units. Because
            // the velocity shrinks by 20 per run, it takes 99 runs to get from 2000 down to 20.
            int distance = (int) (10.0F * this.velocity / 1000.0F);
            this.wheelView.totalScrollY -= distance;
            if (!this.wheelView.isLoop) {
                float itemHeight = this.wheelView.itemHeight;
                // top and bottom are the scroll offsets of the first and last items relative to
                // initPosition. With initPosition 2, itemHeight 50 and 10 items, they are -100 and
                // 350.
                float top = -this.wheelView.initPosition * itemHeight;
                float bottom = (this.wheelView.getItemsCount() - 1 - this.wheelView.initPosition) * itemHeight;
                //是否越界
                if (this.wheelView.totalScrollY - itemHeight * 0.25D < top) {
                    // Within a quarter item of an edge, the bound becomes the position before this
                    // step, so the check below holds the wheel there when the step moved toward
                    // that edge.
                    top = this.wheelView.totalScrollY + distance;
                } else if (this.wheelView.totalScrollY + itemHeight * 0.25D > bottom) {
                    bottom = this.wheelView.totalScrollY + distance;
                }

                //向上弹动  设置越界
                if (this.wheelView.totalScrollY <= top) {
                    // A velocity of 40 drops to 20 after the decrement below, so the next run ends
                    // the fling and hands over to the smooth scroll. The bottom case mirrors this
                    // with -40.
                    this.velocity = 40.0F;
                    this.wheelView.totalScrollY = (int) top;
                //向下弹动
                } else if (this.wheelView.totalScrollY >= bottom) {
                    this.wheelView.totalScrollY = (int) bottom;
                    this.velocity = -40.0F;
                }
            }

            //加速度算法    自定义惯性速度
            if (this.velocity < 0.0F) {
                this.velocity += 20.0F;
            } else {
                this.velocity -= 20.0F;
            }

            this.wheelView.handler.sendEmptyMessage(WheelView.WHAT_INVALIDATE_LOOP_VIEW);
        }
    }
}
