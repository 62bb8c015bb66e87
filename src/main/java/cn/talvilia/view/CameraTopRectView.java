/*
 * A full-screen overlay for photographing a card. The constructor computes the screen size, a
 * centred frame with a width-to-height ratio of 85.6:54, and the corner length and hint baseline.
 * onDraw darkens everything outside the frame, writes the hint above it and marks its four
 * corners. The same frame and view size are exposed through getters so the camera view can crop
 * captured images to what the user saw. The context must be an Activity, since the constructor
 * casts it to one.
 */
package cn.talvilia.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;


import app.util.DensityUtils;

/**
 * Description : 拍照View顶层绘制蒙板View
 */
public class CameraTopRectView extends View {

    public static final String HINT_TEXT = "请将行驶证放入到方框中";
    public static final int DEFAULT_TEXT_MARGIN = 10;
    public static final int DEFAULT_STROKE_WIDTH = 5;
    public static final int DEFAULT_OFFSET = 10;
    public int viewWidth;
    public int viewHeight;
    public int screenWidth;
    public int fullScreenHeight;
    public int rectWidth;
    public int rectHeight;
    public int cornerLength;
    public Paint textPaint;
    public Paint borderPaint;
    public Rect textRect;
    public int textBaseline;
    public int rectLeft;
    public int rectRight;
    public int rectTop;
    public int rectBottom;

    public CameraTopRectView(Context context, AttributeSet attrs) {
        super(context, attrs);

        Activity activity = (Activity) context;
        WindowManager wm = activity.getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        int statusBarHeight = DensityUtils.getStatusBarHeight(context);
        int screenAddHeight = DensityUtils.dp2px(context, 5.0F);
        // Must match CameraSurfaceView.initScreenSize so both views use one height.
        fullScreenHeight = screenAddHeight + statusBarHeight + metrics.heightPixels + DensityUtils.getNavigationBarHeight(context);
        // 初始化view可绘制的宽高
        viewWidth = screenWidth;
        viewHeight = fullScreenHeight;
        // 初始化方框的宽高
        int margin = DensityUtils.dp2px(activity, 20.0F);
        rectWidth = screenWidth - margin;
        // At density 3 on a 1080 px wide screen the margin is 60 px, so rectWidth is 1020 and
        // rectHeight is (int)(1020 * 54 / 85.6) = 643.
        rectHeight = (int) (rectWidth * 54 / 85.6);
        // 初始化方块位置
        rectTop = (fullScreenHeight - rectHeight) / 2;
        rectLeft = (screenWidth - rectWidth) / 2;
        rectBottom = rectTop + rectHeight;
        rectRight = rectLeft + rectWidth;
        // 初始化方框角的边长
        cornerLength = screenWidth / 8;
        // 线的画笔
        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(Color.rgb(221, 66, 47));
        borderPaint.setStyle(Paint.Style.STROKE);//空心
        borderPaint.setStrokeWidth(DEFAULT_STROKE_WIDTH);
        borderPaint.setAlpha(255);

        // 汉字画笔
        textPaint = new Paint();
        textPaint.setAntiAlias(true);//去锯齿
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStrokeWidth(3);
        textPaint.setTextSize(35);

        // The hint band runs from 80 px above the frame to DEFAULT_TEXT_MARGIN px above it.
        textRect = new Rect(rectLeft, rectTop - 80, rectRight, rectTop - DEFAULT_TEXT_MARGIN);
        //让文字基于文字中心的方式垂直居中
        Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
        // Centres the glyph box vertically in the band. fontMetrics.top is negative, so
        // subtracting it moves from the box's top edge down to the baseline. With a 70 px band,
        // top -37 and bottom 10, the baseline is the band top plus (70 - 47) / 2 + 37 = 48.
        textBaseline = textRect.top + (textRect.bottom - textRect.top - fontMetrics.bottom + fontMetrics.top) / 2 - fontMetrics.top;
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public int getRectBottom() {
        return rectBottom;
    }

    public int getRectLeft() {
        return rectLeft;
    }

    public int getRectRight() {
        return rectRight;
    }

    public int getRectTop() {
        return rectTop;
    }

    public int getViewHeight() {
        return viewHeight;
    }

    public int getViewWidth() {
        return viewWidth;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 绘制透明的文字区域
        textPaint.setColor(Color.TRANSPARENT);
        canvas.drawRect(textRect, textPaint);
        // 绘制灰色阴影部分蒙板
        textPaint.setColor(0xA0000000);

        // viewHeight / 2 ± rectHeight / 2 gives the frame's vertical edges, matching rectTop and
        // rectBottom up to integer rounding.
        textRect = new Rect(viewWidth - viewWidth, viewHeight / 2 + rectHeight / 2, viewWidth, viewHeight);
        canvas.drawRect(textRect, textPaint);

        textRect = new Rect(viewWidth - viewWidth, viewHeight - viewHeight, viewWidth, viewHeight / 2 - rectHeight / 2);
        canvas.drawRect(textRect, textPaint);

        textRect = new Rect(viewWidth - viewWidth, viewHeight / 2 - rectHeight / 2, viewWidth - viewWidth + (viewWidth - rectWidth) / 2, viewHeight / 2 + rectHeight / 2);
        canvas.drawRect(textRect, textPaint);

        textRect = new Rect(viewWidth - (viewWidth - rectWidth) / 2, viewHeight / 2 - rectHeight / 2, viewWidth, viewHeight / 2 + rectHeight / 2);
        canvas.drawRect(textRect, textPaint);

        // 绘制引导文字
        textRect = new Rect(rectLeft, rectTop - 80, rectRight, rectTop - DEFAULT_TEXT_MARGIN);
        textPaint.setColor(Color.WHITE);
        canvas.drawText(HINT_TEXT, textRect.centerX(), textBaseline, textPaint);

        // 绘制方形边框的对应的四个角
        canvas.drawLine(rectLeft, rectTop, rectLeft + cornerLength, rectTop, borderPaint);
        canvas.drawLine(rectRight - cornerLength, rectTop, rectRight, rectTop, borderPaint);

        canvas.drawLine(rectLeft, rectTop, rectLeft, rectTop + cornerLength, borderPaint);
        canvas.drawLine(rectRight, rectTop, rectRight, rectTop + cornerLength, borderPaint);

        canvas.drawLine(rectLeft, rectBottom, rectLeft + cornerLength, rectBottom, borderPaint);
        canvas.drawLine(rectRight - cornerLength, rectBottom, rectRight, rectBottom, borderPaint);

        canvas.drawLine(rectLeft, rectBottom - cornerLength, rectLeft, rectBottom, borderPaint);
        canvas.drawLine(rectRight, rectBottom - cornerLength, rectRight, rectBottom, borderPaint);
    }
}
