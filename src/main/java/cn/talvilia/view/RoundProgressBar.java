/*
 * Draws a ring with a gradient outline, a progress arc and a centred percentage, all from fields
 * read from XML attributes in the constructor. setProgress stores the value and the dialog, then
 * asks for a redraw. Once progress reaches max, onDraw sets isComplete and draws a check mark one
 * pixel further on each frame, re-posting itself each frame. When the second stroke passes the
 * radius, it dismisses the stored dialog and resets the progress and animation fields. Setters
 * other than setProgress only change fields and take effect on the next draw.
 */
package cn.talvilia.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import cn.talvilia.luckypower.R;

import app.dialog.ProgressDialog2;

import io.sentry.android.core.SentryLogcatAdapter;

/**
 * Ring progress bar that shows a percentage in the middle. Once progress reaches max it draws a
 * check mark frame by frame, then dismisses the dialog passed to setProgress.
 */
public class RoundProgressBar extends View {
    public Paint paint;

    /**
     * Check-mark animation state in pixels, relative to the start point (margin, centre); it grows
     * one step per frame and is zeroed when the animation ends.
     */
    public int firstLineOffset = 0;
    public int firstLineY = 0;
    public int secondLineOffset = 0;
    public int secondLineY = 0;

    /**
     * 圆环的颜色
     */
    public int roundColor;

    /**
     * 圆环进度的颜色
     */
    public int progressColor;

    /**
     * 中间进度百分比的字符串的颜色
     */
    public int textColor;

    /**
     * 中间进度百分比的字符串的字体
     */
    public float textSize;

    /**
     * 圆环的宽度
     */
    public float roundWidth;

    /**
     * 最大进度
     */
    public int max;

    /**
     * 当前进度
     */
    public int progress;

    /**
     * 是否显示中间的进度
     */
    public boolean textVisible;

    public static final int STYLE_FILL = 0;
    public static final int STYLE_STROKE = 1;

    public boolean isComplete;
    /**
     * Dialog dismissed by onDraw at the end of the check-mark animation; whichever dialog was
     * passed in most recently is the one closed.
     */
    public ProgressDialog2 progressDialog;


    public int shapeMode;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        paint = new Paint();
        // Attributes missing from XML fall back to the defaults given below: green, 15, 5, a max
        // of 100, text shown and STYLE_FILL.
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundProgressBar);

        //获取自定义属性和默认值
        progressColor = mTypedArray.getColor(R.styleable.RoundProgressBar_roundProgressColor, Color.GREEN);
        textColor = mTypedArray.getColor(R.styleable.RoundProgressBar_roundTextColor, Color.GREEN);
        textSize = mTypedArray.getDimension(R.styleable.RoundProgressBar_roundTextSize, 15);
        roundWidth = mTypedArray.getDimension(R.styleable.RoundProgressBar_roundWidth, 5);
        max = mTypedArray.getInteger(R.styleable.RoundProgressBar_roundMax, 100);
        textVisible = mTypedArray.getBoolean(R.styleable.RoundProgressBar_roundTextVisible, true);
        shapeMode = mTypedArray.getInt(R.styleable.RoundProgressBar_roundStyle, STYLE_FILL);

        mTypedArray.recycle();

    }

    @Override
    public void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        /**
         * 画最外层的大圆环
         */
        int centre = getWidth() / 2; //获取圆心的x坐标
        // Half the stroke is subtracted so the stroke's outer edge touches the view edge; width
        // 300 and roundWidth 10 give centre 150 and radius 145.
        int radius = (int) (centre - roundWidth / 2); //圆环的半径

        // The gradient runs vertically from y = 0 to y = radius and mirrors beyond that, so the
        // lower half repeats the upper half in reverse.
        LinearGradient lg = new LinearGradient(centre, 0, centre, radius, getResources().getColor(R.color.gradient_round_start), getResources().getColor(R.color.gradient_round_end), Shader.TileMode.MIRROR);
        paint.setShader(lg);//设置渐变
        paint.setStyle(Paint.Style.STROKE); //设置空心
        paint.setStrokeWidth(roundWidth); //设置圆环的宽度
        paint.setAntiAlias(true);  //消除锯齿
        canvas.drawCircle(centre, centre, radius, paint); //画出圆环

        SentryLogcatAdapter.d("log", centre + "");

        /**
         * 画进度百分比
         */
        paint.setShader(null);// 别忘了设置回来
        paint.setStrokeWidth(0);
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        paint.setTypeface(Typeface.DEFAULT_BOLD); //设置字体

        // The percentage is truncated, not rounded: progress 37 of max 150 gives 24.66, shown as
        // "24%".
        int percent = (int) (((float) progress / (float) max) * 100);
        String text = percent + "%";

        float textWidth = paint.measureText(text);   //测量字体宽度，我们需要根据字体的宽度设置在圆环中间

        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        //计算Baseline绘制的Y坐标
        float y = (getHeight() / 2) + (Math.abs(fontMetrics.ascent) - fontMetrics.descent) / 2;

        // The text is hidden at 0% and while the check mark is drawn, so the mark does not overlap
        // it.
        if (textVisible && percent != 0 && !isComplete) {
            canvas.drawText(text, centre - textWidth / 2, y, paint); //画出进度百分比
        }

        /**
         * 画出进度条
         */
        int margin = centre - getWidth() / 5;
        int arcStart = centre - radius;
        int arcEnd = centre + radius;
        paint.setStrokeWidth(roundWidth); //设置圆环的宽度
        paint.setColor(progressColor);  //设置进度的颜色

        // The sweep starts at 0 degrees, the three o'clock position, and uses integer math:
        // progress 37 of 150 gives 360 × 37 / 150 = 88 degrees.
        canvas.drawArc(new RectF(arcStart, arcStart, arcEnd, arcEnd), 0, 360 * progress / max, false, paint); //根据进度画圆弧

        // 完成后逐帧画出对勾，画完后关闭对话框
        if (progress >= max) {
            paint.setStrokeWidth(5);
            isComplete = true;
            // The first stroke goes down and right at 45 degrees until its offset reaches radius /
            // 3; radius 145 gives 48 pixels.
            if (firstLineOffset < radius / 3) {
                firstLineOffset++;
                firstLineY++;
            }


            canvas.drawLine(margin, centre, margin + firstLineOffset, centre + firstLineY, paint);
            // On the frame the first stroke reaches its length, the second stroke starts from that
            // tip; the extra step pushes firstLineOffset past radius / 3, so this branch runs only
            // once.
            if (firstLineOffset == radius / 3) {
                secondLineOffset = firstLineOffset;
                secondLineY = firstLineY;
                firstLineOffset++;
                firstLineY++;
            }

            // The second stroke then rises up and right, one pixel per frame, until its offset
            // passes the radius; with radius 145 it goes from 48 to 146.
            if (firstLineOffset >= radius / 3 && secondLineOffset <= radius) {
                secondLineOffset++;
                secondLineY--;
            }


            // The "- 1" starts the second stroke where the first one ended, because
            // firstLineOffset was stepped once past its final length.
            canvas.drawLine(margin + firstLineOffset - 1, centre + firstLineY, margin + secondLineOffset, centre + secondLineY, paint);

            // The reset to zero lets the next run, started by a new setProgress call, draw the
            // percentage and the check mark again from the start.
            if (secondLineOffset > radius) {
                progressDialog.dismiss();
                progress = 0;
                isComplete = false;
                firstLineOffset = 0;
                firstLineY = 0;
                secondLineOffset = 0;
                secondLineY = 0;
                return;
            }

            // A 1 ms delay asks for the next frame right away, so the mark animates at the
            // display's frame rate.
            postInvalidateDelayed(1);
        }


    }

    /**
     * Negative values throw, and values above max are clamped to max, which starts the check-mark
     * animation on the next draw.
     */
    public synchronized void setProgress(int progress, ProgressDialog2 progressDialog) {
        if (progress < 0) {
            throw new IllegalArgumentException("progress not less than 0");
        }
        if (progress > max) {
            progress = max;
        }
        if (progress <= max) {
            this.progress = progress;
            postInvalidate();
        }

        this.progressDialog = progressDialog;
    }


    public synchronized int getMax() {
        return max;
    }

    /**
     * 设置进度的最大值
     *
     * @param max
     */
    public synchronized void setMax(int max) {
        // Zero is accepted; only negative values are rejected.
        if (max < 0) {
            throw new IllegalArgumentException("max not less than 0");
        }
        this.max = max;
    }

    public float getRoundWidth() {
        return roundWidth;
    }

    public void setRoundWidth(float roundWidth) {
        this.roundWidth = roundWidth;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

}
