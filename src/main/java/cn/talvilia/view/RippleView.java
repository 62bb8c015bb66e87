/*
 * Animates concentric circles spreading from the view's center. On each onDraw, drawRipples draws
 * every ripple, grows it by speed, drops it once past half the width and can fade its alpha with
 * radius. It appends a new ripple when the newest passes spacing, then calls invalidate to keep
 * the animation going. Attributes set the color, speed, spacing in dp, fill or stroke, and fading.
 * onMeasure stores the width and height used as the center and the limit.
 */
package cn.talvilia.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import cn.talvilia.luckypower.R;

import java.util.ArrayList;
import java.util.List;

import app.util.DensityUtils;

public class RippleView extends View {
    public Context context;
    public Paint paint;
    public float width, height;

    /**
     * maxRadius is written only by drawRipplesRadial; spacing holds dp until initPaint turns it
     * into pixels.
     */
    public int color, speed, spacing, maxRadius;
    public boolean fade, fill;
    public List<Ripple> ripples;

    public RippleView(Context context) {
        this(context, null);
    }

    public RippleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RippleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.mRippleView);
        color = a.getColor(R.styleable.mRippleView_rvColor, Color.BLUE);
        speed = a.getInt(R.styleable.mRippleView_rvSpeed, 1);
        spacing = a.getInt(R.styleable.mRippleView_rvSpacing, 10);
        fill = a.getBoolean(R.styleable.mRippleView_rvFill, false);
        fade = a.getBoolean(R.styleable.mRippleView_rvFade, false);
        a.recycle();

        initPaint();
    }

    public final void initPaint() {
        context = getContext();
        paint = new Paint();
        paint.setColor(color);
        paint.setStrokeWidth(DensityUtils.dp2px(context, 1.0f));
        if (fill) {
            paint.setStyle(Paint.Style.FILL);
        } else {
            paint.setStyle(Paint.Style.STROKE);
        }
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setAntiAlias(true);
        ripples = new ArrayList<>();
        // The animation starts from one ripple at radius 0 and full opacity.
        Ripple ripple = new Ripple(0, 255);
        ripples.add(ripple);

        // Converted once here; 10 dp at density 3 becomes 30 px.
        spacing = DensityUtils.dp2px(context, spacing);
        setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawRipples(canvas);
    }


    public final void drawRipplesRadial(Canvas canvas) {
        canvas.save();
        // Half the view's diagonal: a 300×400 view gives 250. onDraw calls drawRipples, not this
        // variant.
        maxRadius = (int) (Math.sqrt(width * width + height * height) / 2);
        for (int i = 0; i < ripples.size(); i++) {
            Ripple ripple = ripples.get(i);
            paint.setAlpha(ripple.alpha);
            // The drawn circle is smaller than the ripple's radius by the stroke width.
            canvas.drawCircle(width / 2, height / 2, ripple.radius - paint.getStrokeWidth(), paint);

            if (ripple.radius > maxRadius) {
                // i is stepped back after removal so the element that moves into slot i is not
                // skipped.
                ripples.remove(i--);
            } else {
                // Alpha falls linearly to 0 at maxRadius: radius 125 of 250 gives 127.
                ripple.alpha = (int) (255.0 - ripple.radius * (255.0 / maxRadius));
                ripple.radius += 1;
            }
        }
        if (ripples.size() > 0) {
            // Growth is 1 px per frame here, so the newest ripple hits 50 exactly once, and that
            // frame adds the next one.
            if (ripples.get(ripples.size() - 1).radius == 50) {
                Ripple ripple = new Ripple(0, 255);
                ripples.add(ripple);
            }
        }
        invalidate();
        canvas.restore();
    }

    public final void drawRipples(Canvas canvas) {
        canvas.save();
        for (int i = 0; i < ripples.size(); i++) {
            Ripple ripple = ripples.get(i);
            paint.setAlpha(ripple.alpha);
            canvas.drawCircle(width / 2, height / 2, ripple.radius - paint.getStrokeWidth(), paint);

            // The limit is half the width even when the height is smaller.
            if (ripple.radius > width / 2) {
                ripples.remove(i--);
            } else {
                if (fade) {
                    // With width 300, radius 75 gives 255 - 75 × 1.7 = 127.
                    ripple.alpha = (int) (255.0 - ripple.radius * (255.0 / (width / 2.0)));
                }
                // speed is in pixels per frame.
                ripple.radius += speed;
            }
        }
        if (ripples.size() > 0) {
            // The check runs after growth, so with spacing 30 and speed 1 a new ripple appears
            // once the newest reaches 31. If spacing is at least half the width, the only ripple
            // can be removed before this adds another, leaving the list empty and nothing more
            // drawn.
            if (ripples.get(ripples.size() - 1).radius > spacing) {
                Ripple ripple = new Ripple(0, 255);
                ripples.add(ripple);
            }
        }
        // Invalidating from within drawing asks for the next frame straight away, so the animation
        // runs as long as the view is drawn.
        invalidate();
        canvas.restore();
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Each dimension is taken on its own: an exact spec is used as given, and any other mode
        // falls back to 120 dp.
        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else {
            width = DensityUtils.dp2px(context, 120);
        }

        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else {
            height = DensityUtils.dp2px(context, 120);
        }

        setMeasuredDimension((int) width, (int) height);
    }


    /**
     * radius and alpha are changed in place by the draw methods every frame.
     */
    public class Ripple {
        public int radius;
        public int alpha;

        public Ripple(int radius, int alpha) {
            this.radius = radius;
            this.alpha = alpha;
        }
    }
}
