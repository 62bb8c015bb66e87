package cn.talvilia.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring (e.g. round a charging gun's state): an arc of the given angle, starting at the top and
 * going clockwise, drawn over an optional full background ring. Angles are degrees, 360 a full
 * ring; colours are "#RRGGBB" strings.
 */
public class CircularRingView extends View {
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public RectF oval = new RectF();
    public float strokeWidth;
    public float angle = 0f;
    public int ringColor = Color.TRANSPARENT;
    /**
     * Colour of the full ring under the arc; transparent when only an arc is drawn.
     */
    public int backgroundRingColor = Color.TRANSPARENT;

    public CircularRingView(Context context) {
        this(context, null);
    }

    public CircularRingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokeWidth = 4 * getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(strokeWidth);
    }

    /**
     * An arc of angle degrees in color, with no background ring.
     */
    public void drawRing(float angle, String color) {
        this.angle = angle;
        this.ringColor = Color.parseColor(color);
        this.backgroundRingColor = Color.TRANSPARENT;
        invalidate();
    }

    /**
     * An arc of angle degrees in progressColor over a full ring in backgroundColor.
     */
    public void drawProgress(float angle, String progressColor, String backgroundColor) {
        this.angle = angle;
        this.ringColor = Color.parseColor(progressColor);
        this.backgroundRingColor = Color.parseColor(backgroundColor);
        invalidate();
    }

    public void setProgress(int angle, String color) {
        drawRing(angle, color);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = strokeWidth / 2;
        oval.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        if (backgroundRingColor != Color.TRANSPARENT) {
            paint.setColor(backgroundRingColor);
            canvas.drawArc(oval, 0, 360, false, paint);
        }
        if (angle > 0) {
            paint.setColor(ringColor);
            canvas.drawArc(oval, -90, angle, false, paint);
        }
    }
}
