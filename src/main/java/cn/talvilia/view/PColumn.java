/*
 * Draws one vertical bar that grows up from the bottom edge to show value out of maxValue, filled
 * with a top-to-bottom gradient from two color resources. setProgress stores the target and
 * restarts the fill from zero. Each draw then raises currentValue by one step and asks for another
 * frame until it reaches value, so the bar animates through repeated redraws. A value of zero
 * instead draws a fixed 20 dp stub at the bottom.
 */
package cn.talvilia.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import cn.talvilia.luckypower.R;

import app.util.DensityUtils;

public class PColumn extends View {
    public Paint paint;
    public int spacing;
    public int maxValue = 100;//最大值
    public int cornerRadius = 0;//圆角
    public int value = 0;//当前值
    public int currentValue = 0;//动画当前值
    public int padding = 20;
    public Context context;


    public PColumn(Context context) {
        super(context);
        this.context = context;
        initPaint();
    }

    public PColumn(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initPaint();
    }

    public PColumn(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initPaint();
    }

    public final void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    public void setProgress(int value, int maxValue) {
        this.value = value;
        // Resetting to zero makes every new progress animate up from an empty bar.
        this.currentValue = 0;
        this.maxValue = maxValue;
        postInvalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // The gradient spans the full measured height, so a given y always gets the same color and
        // a short bar shows only the lower part of the colors.
        LinearGradient mLinearGradient = new LinearGradient(0, 0, 0, getMeasuredHeight(),
                new int[]{context.getResources().getColor(R.color.gradient_charging_arc_end),
                        context.getResources().getColor(R.color.gradient_primary_start)},
                null,
                Shader.TileMode.MIRROR);
        paint.setShader(mLinearGradient);
        RectF rectF;
        if (this.value == 0) {
            paint.setTextSize(getWidth() / 2);
            rectF = new RectF(0, getHeight() - DensityUtils.dp2px(context, 20),
                    getWidth(), getHeight());
            canvas.drawRoundRect(rectF, DensityUtils.dp2px(context, cornerRadius), DensityUtils.dp2px(context, cornerRadius), paint);
            return;
        }
        // The step per frame grows with the target: value 250 gives 250/100 + 1 = 3, so about 84
        // frames to get there; values under 100 step by 1.
        int di = (this.value / 100) + 1;
        // Within one step of the target a further step would overshoot, so the last step snaps
        // exactly to value.
        if (this.currentValue < this.value - di) {
            this.currentValue = this.currentValue + di;
        } else {
            this.currentValue = this.value;
        }


        // The usable height leaves out padding dp at the top and bottom. For example, height 400
        // px with padding as 40 px, maxValue 100 and currentValue 50 gives (400 - 80) / 100 * 50 =
        // 160 px. The float cast before dividing keeps fractional pixels.
        float temp = (float) (getHeight() - 2 * DensityUtils.dp2px(context, padding)) / maxValue * this.currentValue;

        rectF = new RectF(0, getHeight() - temp,
                getWidth() - 5, getHeight());
        canvas.drawRoundRect(rectF, DensityUtils.dp2px(context, cornerRadius), DensityUtils.dp2px(context, cornerRadius), paint);
        // Redrawing goes on only while the animated value still trails the target; once equal, the
        // bar stays still until setProgress.
        if (this.currentValue != this.value) {
            postInvalidate();
        }
    }
}
