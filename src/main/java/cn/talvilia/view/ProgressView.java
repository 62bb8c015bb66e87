/*
 * Shows a charging gauge: a gradient half-circle arc across the top, a dot that slides along it to
 * mark progress, and a circle filled with three scrolling sine-wave layers under centered text.
 * setCurrentCount maps count / maxCount to 0–180 degrees and animates currentAngle there with a
 * ValueAnimator. A background RefreshThread advances wavePhase and posts message 1 to the handler,
 * which invalidates, so the waves keep moving. onMeasure must run before onDraw, because it
 * creates the offscreen bitmap and sets radius and the wave size.
 */
package cn.talvilia.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import cn.talvilia.luckypower.R;

/**
 * 进度
 */

public class ProgressView extends View {
    /**
     * Stroke width in pixels of the top arc.
     */
    public static final float STROKE_WIDTH = 5.0f;
    /**
     * Runs after the View constructor has stored the context, so dipToPx can read the display
     * density here.
     */
    public int dotRadius = dipToPx(6);//小球半径
    public int padding = 30;
    public float currentAngle = 0;// 当前旋转角度
    /**
     * Raw value last passed to setCurrentCount; while charging it prints as a float plus "%", so
     * 50 shows "50.0%".
     */
    public float count;
    public float maxCount = 100;
    /**
     * Taken from currentAngle before each new animation, so the dot starts from where it is now.
     */
    public float previousAngle = 180;// 上次角度
    public int duration = 1000;// 动画时间
    public boolean charging;
    public String powerText = "";
    public Paint frontWavePaint;  // 画前波浪的画笔
    public Paint middleWavePaint;// 中波浪的画笔
    public Paint backWavePaint;// 后波浪的画笔
    public Paint textPaint;// 画字的画笔
    public Paint ballPaint;// 画球的画笔
    public Path clipPath;// 裁剪圆的path
    public Paint fillPaint;

    public Path frontWave;
    public Path middleWave;
    public Path backWave;

    public int linearStartColor;
    public int linearEndColor;
    public int circleStartColor;
    public int circleEndColor;
    public int arcStartColor;
    public int arcEndColor;

    public int radius;
    public int waveHeight;     // 波浪高度
    public int waveWidth;  // 波浪宽度
    /**
     * Peak offset in pixels of the front and middle waves; the back wave uses a fixed 45 instead.
     */
    public int waveAmplitude = 25;
    /**
     * Degrees of sine advanced per pixel for the front wave; the middle and back waves use 0.5 and
     * 0.2, so they are longer.
     */
    public float waveFrequency = 0.8f; // 波浪频率

    /**
     * Degrees added to every wave's sine argument; RefreshThread raises it by 5 each tick, which
     * scrolls all three layers.
     */
    public int wavePhase = 0;  // 波浪偏移量
    public Bitmap bitmap;  // 画布bitmap
    public Canvas bitmapCanvas;
    public ValueAnimator animator;
    public RefreshThread refreshThread;
    /**
     * Created on the constructing thread's looper; message 1 from the refresh thread becomes an
     * invalidate on that thread.
     */
    public Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                invalidate();
            }
        }
    };

    public ProgressView(Context context) {
        this(context, null);
    }

    /**
     * dp转化成为px
     *
     * @param dip dipValue
     * @return int pxValue
     */
    public final int dipToPx(float dip) {
        float density = getContext().getResources().getDisplayMetrics().density;
        // Adding ±0.5 before truncation rounds to the nearest pixel: 6 dp at density 2.75 gives
        // 16.5 + 0.5, truncated to 17 px.
        return (int) (dip * density + (dip >= 0 ? 1 : -1) * 0.5f);
    }


    /**
     * 开启圆点运动动画
     *
     * @param current 圆点旋转的角度
     */
    public final void animateAngle(float last, float current, int length) {
        // Each call builds a new animator from last to current over length ms.
        animator = ValueAnimator.ofFloat(last, current);
        animator.setDuration(length);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Every frame stores the interpolated angle and redraws, so the dot glides along
                // the arc.
                currentAngle = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    public void setPower(String power, boolean chargeType) {
        this.powerText = power;
        this.charging = chargeType;
        invalidate();
    }

    /**
     * Only the linear start color is compared. A new set that keeps the same linear start color is
     * ignored as a whole, and a redraw happens only when a change is applied.
     */
    public void setChargingColors(int newChargingLinearGradientStart, int newChargingLinearGradientEnd, int newChargingCircleStart, int newChargingCircleEnd, int newChargingArcStart, int newChargingArcEnd) {
        if (newChargingLinearGradientStart != linearStartColor) {
            this.linearStartColor = newChargingLinearGradientStart;
            this.linearEndColor = newChargingLinearGradientEnd;
            this.circleStartColor = newChargingCircleStart;
            this.circleEndColor = newChargingCircleEnd;
            this.arcStartColor = newChargingArcStart;
            this.arcEndColor = newChargingArcEnd;
            invalidate();
        }
    }

    /**
     * These static accessors are how RefreshThread reads and writes the outer view's phase and
     * reaches its handler.
     */
    public static int getWavePhase(ProgressView progressView) {
        return progressView.wavePhase;
    }

    public static Handler getHandler(ProgressView progressView) {
        return progressView.handler;
    }

    public static void setCurrentAngle(ProgressView progressView, float currentAngle) {
        progressView.currentAngle = currentAngle;
    }

    public static void setWavePhase(ProgressView progressView, int wavePhase) {
        progressView.wavePhase = wavePhase;
    }

    public final void updateWavePaths() {
        frontWave.reset();
        middleWave.reset();
        backWave.reset();
        // One curve segment per pixel of waveWidth. Each angle is in degrees, turned into radians
        // by PI / 180. For the front wave at i = 100 and phase 0 the angle is 80°, sin ≈ 0.985, so
        // y ≈ 24.6 + 0.5 * waveHeight. The baselines differ (0.5, 0.48, 0.56 of the height), so
        // with y growing downward the back wave sits lowest.
        for (int i = 0; i < waveWidth; i++) {
            // 波浪高度根据正弦曲线变化（sinA）,乘以waveAmplitude控制波浪高度, 0.5为高度一半
            // i+wavePhase 根据波浪偏移量来控制
            // i*waveFrequency 控制波浪频率
            //波幅相对稳定
            int frontHeight = (int) (waveAmplitude * Math.sin(Math.PI * (waveFrequency * i + wavePhase) / 180)
                    + waveHeight * 0.5);
            int middleHeight = (int) (waveAmplitude * Math.sin(Math.PI * (0.5f * i + wavePhase) / 180)
                    + waveHeight * 0.48);
            int backHeight = (int) (45 * Math.sin(Math.PI * (0.2f * i + wavePhase) / 180)
                    + waveHeight * 0.56);
            frontWave.quadTo(i, frontHeight, i + 1, frontHeight);
            middleWave.quadTo(i, middleHeight, i + 1, middleHeight);
            backWave.quadTo(i, backHeight, i + 1, backHeight);
        }
        // Running down to the bottom corners and closing turns each curve into a filled region
        // under it.
        frontWave.lineTo(waveWidth, waveHeight);
        frontWave.lineTo(0, waveHeight);
        frontWave.close();
        middleWave.lineTo(waveWidth, waveHeight);
        middleWave.lineTo(0, waveHeight);
        middleWave.close();
        backWave.lineTo(waveWidth, waveHeight);
        backWave.lineTo(0, waveHeight);
        backWave.close();
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // One linear gradient is shared by the dot and all three waves.
        Shader mLinearGradient = new LinearGradient(getWidth() / 2, 0, getWidth(), getHeight() / 2,
                linearStartColor,
                linearEndColor,
                Shader.TileMode.MIRROR);
        Paint smallGPaint = new Paint();
        // Sweep stops 0.5 to 1 cover 180°–360°, the upper half where the arc lies. The color runs
        // from arcStart at the left end to arcEnd near the top and back to arcStart at the right
        // end.
        Shader arcShader = new SweepGradient(getWidth() / 2 - padding, getHeight() / 2 - padding,
                new int[]{arcStartColor,
                        arcEndColor,
                        arcEndColor,
                        arcStartColor},
                new float[]{0.5f, 0.7f, 0.8f, 1});
        smallGPaint.setShader(arcShader);
        smallGPaint.setStrokeCap(Paint.Cap.SQUARE);
        // Half the height less padding on each side; this is the distance from the center at which
        // the dot is placed.
        float arcRectRadius = (getHeight() - 2 * padding) / 2;
        RectF arcRectF = new RectF(padding, padding, getWidth() - padding, getHeight() - padding);
        smallGPaint.setStyle(Paint.Style.STROKE);
        smallGPaint.setAntiAlias(true);
        smallGPaint.setStrokeWidth(STROKE_WIDTH);
        // Starts at 180° (the left side) and sweeps 180° clockwise over the top to the right side.
        canvas.drawArc(arcRectF, 180, 180, false, smallGPaint);


        // Moving the origin to the view center lets a rotation about it carry the dot along the
        // arc.
        canvas.translate(getWidth() / 2, getHeight() / 2);
        //绘制移动的小圆点
        ballPaint.setStyle(Paint.Style.FILL);
        ballPaint.setAntiAlias(true);
        ballPaint.setShader(mLinearGradient);
        // The dot is drawn at the left end (-r, 0), and rotating clockwise by currentAngle moves
        // it over the top. Count 50 of 100 gives 90°, which puts it at the top; the rotation is
        // undone right after.
        canvas.rotate(currentAngle);
        canvas.drawCircle(-arcRectRadius, 0, dotRadius, ballPaint);
        canvas.rotate(-currentAngle);
        bitmap.eraseColor(Color.parseColor("#00000000"));// 清除画布内容
        // The net offset is now (padding, padding + 20) from the view's origin. The bitmap's
        // circle center (w/2 - padding, h/2 - padding) therefore lands at (w/2, h/2 + 20) on
        // screen.
        canvas.translate(-getWidth() / 2 + padding, -getHeight() / 2 + padding + 20);
        RadialGradient radiGrandient = new RadialGradient(getWidth() / 2 - padding, getHeight() / 2 - padding, dipToPx(100), circleStartColor, circleEndColor, Shader.TileMode.REPEAT);
        fillPaint.setShader(radiGrandient);
        // radius is half the width, so the circle's radius is width/2 - 2 * padding; a 600 px wide
        // view gives 240 px.
        bitmapCanvas.drawCircle(getWidth() / 2 - padding, getHeight() / 2 - padding, radius - 2 * padding, fillPaint);
        clipPath.reset();
        clipPath.addCircle(getWidth() / 2 - padding, getHeight() / 2 - padding, radius - 2 * padding, Path.Direction.CCW);
        // Rebuilt every frame so the current wavePhase takes effect.
        updateWavePaths();
        // 先裁剪出圆形path，然后只需在圆形内部画水波即可
        bitmapCanvas.clipPath(clipPath);
        frontWavePaint.setShader(mLinearGradient);
        middleWavePaint.setShader(mLinearGradient);
        backWavePaint.setShader(mLinearGradient);
        // The front wave is drawn at full alpha first; the middle (alpha 120) and back (alpha 180)
        // layers are painted over it, semi-transparent.
        bitmapCanvas.drawPath(frontWave, frontWavePaint);
        middleWavePaint.setAlpha(120);
        backWavePaint.setAlpha(180);
        bitmapCanvas.drawPath(middleWave, middleWavePaint);
        bitmapCanvas.drawPath(backWave, backWavePaint);
        // 将生成的图片画到画布上
        canvas.drawBitmap(bitmap, 0, 0, null);
        textPaint.setTextSize(dipToPx(30));
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        float top = fontMetrics.top;//为基线到字体上边框的距离
        float bottom = fontMetrics.bottom;//为基线到字体下边框的距离
        // top is negative and bottom positive, so taking their average off the center y puts the
        // glyph box's middle on that y. For example, top -80 and bottom 20 put the baseline 30 px
        // below center.
        int baseLineY = (int) (getHeight() / 2 - padding - top / 2 - bottom / 2);//基线中间点的y轴计算公式

        // While charging, the big line shows the count and powerText goes beneath it in smaller
        // type; otherwise powerText alone takes the big line.
        String text = charging ? count + "%" : powerText;
        canvas.drawText(text, getWidth() / 2 - padding, baseLineY, textPaint);
        textPaint.setTextSize(dipToPx(14));
        if (charging) {
            canvas.drawText(powerText, getWidth() / 2 - padding, baseLineY + dipToPx(30), textPaint);
        }


    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The given sizes are used as they are, whatever the measure mode.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        // A new full-size bitmap is made on every measure pass and is redrawn from scratch each
        // frame.
        bitmap = Bitmap.createBitmap(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec), Bitmap.Config.ARGB_8888);
        bitmapCanvas = new Canvas(bitmap);
        radius = MeasureSpec.getSize(widthMeasureSpec) / 2;
        // The waves span a square as wide as the view, so their baselines are fractions of the
        // width.
        waveHeight = waveWidth = MeasureSpec.getSize(widthMeasureSpec);
    }

    public void setCurrentCount(float currentCounts) {
        count = currentCounts;
        // Clamped at 1, so counts above maxCount stop the dot at 180°; 30 of 100 gives 54°.
        float temp = currentCounts / maxCount;
        temp = temp > 1 ? 1 : temp;
        float angle = 180 * temp;
        // The animation starts from the present angle, even if an earlier animation is still
        // running.
        previousAngle = currentAngle;
        animateAngle(previousAngle, angle, duration);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        frontWavePaint = new Paint();
        middleWavePaint = new Paint();
        backWavePaint = new Paint();
        textPaint = new Paint();
        ballPaint = new Paint();
        clipPath = new Path();
        frontWavePaint.setAntiAlias(true);
        middleWavePaint.setAntiAlias(true);
        backWavePaint.setAntiAlias(true);
        // 设置字的初始属性
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);

        frontWave = new Path();
        middleWave = new Path();
        backWave = new Path();
        TypedArray t = context.obtainStyledAttributes(attrs,
                R.styleable.ProgressView);
        // Each color falls back to 0, fully transparent, when its attribute is absent.
        linearStartColor = t.getColor(R.styleable.ProgressView_linearStartColor, 0);
        linearEndColor = t.getColor(R.styleable.ProgressView_linearEndColor, 0);
        circleStartColor = t.getColor(R.styleable.ProgressView_circleStartColor, 0);
        circleEndColor = t.getColor(R.styleable.ProgressView_circleEndColor, 0);
        arcStartColor = t.getColor(R.styleable.ProgressView_arcStartColor, 0);
        arcEndColor = t.getColor(R.styleable.ProgressView_arcEndColor, 0);
        t.recycle();
        // The wave thread starts at construction, before the view is attached.
        refreshThread = new RefreshThread();
        refreshThread.start();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A view detached and attached again gets a new thread, since the old one has ended.
        if (refreshThread == null) {
            refreshThread = new RefreshThread();
            refreshThread.start();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        refreshThread.interrupt();
        refreshThread = null;
    }

    public class RefreshThread extends Thread {

        public void run() {
            super.run();
            while (true) {
                // 5 degrees about every 15 ms scrolls the waves at roughly 330 degrees per second.
                setWavePhase(ProgressView.this, getWavePhase(ProgressView.this) + 5);
                // Invalidation has to happen on the handler's thread, so the worker only sends a
                // message.
                getHandler(ProgressView.this).sendEmptyMessage(1);
                try {
                    Thread.sleep(15);
                } catch (InterruptedException e) {
                    // Interrupted when the view is detached: the thread ends.
                    return;
                }
            }

        }

    }

}
