/*
 * Draws a page counter such as "3/5" as white centered text on a translucent dark rounded box,
 * replacing the base indicator's look. Measuring and drawing both read the page count from the
 * inherited config. With one page or fewer they add nothing, so only the base class's own work
 * applies. Box width, height and corner radius are public pixel fields, set to 40, 20 and 20 dp.
 */
package cn.talvilia.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.youth.banner.indicator.BaseIndicator;
import com.youth.banner.util.BannerUtils;

public class NumIndicator extends BaseIndicator {
    public int width, height, cornerRadius;

    public NumIndicator(Context context) {
        this(context, null);
    }

    public NumIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Center alignment makes the x given to drawText the text's midpoint, so drawing at width
        // / 2 centers the label in the box.
        mPaint.setTextSize(BannerUtils.dp2px(12));
        mPaint.setTextAlign(Paint.Align.CENTER);

        width = BannerUtils.dp2px(40);
        height = BannerUtils.dp2px(20);
        cornerRadius = BannerUtils.dp2px(20);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = config.getIndicatorSize();
        if (count <= 1) return;

        RectF rectF = new RectF(0f, 0f, width, height);
        mPaint.setColor(Color.parseColor("#33000000"));
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, mPaint);

        // The current position is zero-based, so position 0 of 5 pages shows "1/5".
        String txt = (config.getCurrentPosition() + 1) + "/" + count;
        mPaint.setColor(Color.WHITE);
        // A baseline at 70% of the box height roughly centers the 12 dp text vertically; for a 20
        // dp box the baseline sits 14 dp down.
        canvas.drawText(txt, width / 2, (float) (height * 0.7), mPaint);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = config.getIndicatorSize();
        if (count <= 1) return;

        // The view's size becomes exactly the box size, whatever the parent's measure specs allow.
        setMeasuredDimension(width, height);
    }
}
