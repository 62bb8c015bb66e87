/*
 * Makes a copy of a bitmap scaled to a target size with rounded corners, by painting a shape
 * filled with a BitmapShader of the source. The shared instance holds cornerType and radius, set
 * through chainable setters. drawCorners reads both fields when createRoundedBitmap draws, so
 * values left by one caller stay in effect for the next.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

/**
 * 功能:
 * 图片圆角化，支持四个角都圆角或单侧圆角。
 */
public class RoundedCornerHelper {

    static public RoundedCornerHelper instance;

    static public RoundedCornerHelper getInstance() {
        if (instance == null) {
            instance = new RoundedCornerHelper();
        }
        return instance;
    }

    public enum CornerType {
        ALL, LEFT, RIGHT, TOP, BOTTOM;

        /**
         * Returns a new array on each call.
         */
        public static CornerType[] allCorners() {
            return new CornerType[]{ALL, LEFT, RIGHT, TOP, BOTTOM};
        }
    }

    // 默认圆角化ALL角。
    public CornerType cornerType = CornerType.ALL;

    /**
     * Radius in destination-bitmap pixels; it starts at 0, which makes every shape a plain
     * rectangle.
     */
    public int radius;

    public RoundedCornerHelper setRadius(int radius) {
        this.radius = radius;
        return this;
    }

    public RoundedCornerHelper setCornerType(CornerType ctype) {
        this.cornerType = ctype;
        return this;
    }

    /**
     * For a one-sided type, a rounded rectangle 2 * radius deep is drawn along that side, and a
     * plain rectangle starting radius in from it covers the rest, squaring the far corners. For
     * example, LEFT with radius 10 and width 100 draws the rounded part over 0..20 and the plain
     * part over 10..100.
     */
    public final void drawCorners(Paint paint, Canvas canvas,
                             int dstWidth, int dstHeight) {
        switch (cornerType) {
            case LEFT:
                canvas.drawRoundRect(new RectF(0, 0, radius * 2, dstHeight), radius, radius, paint);
                canvas.drawRect(new RectF(radius, 0, dstWidth, dstHeight), paint);
                break;
            case RIGHT:
                canvas.drawRoundRect(new RectF(dstWidth - radius * 2, 0, dstWidth, dstHeight), radius, radius, paint);
                canvas.drawRect(new RectF(0, 0, dstWidth - radius, dstHeight), paint);
                break;
            case TOP:
                canvas.drawRoundRect(new RectF(0, 0, dstWidth, radius * 2), radius, radius, paint);
                canvas.drawRect(new RectF(0, radius, dstWidth, dstHeight), paint);
                break;
            case BOTTOM:
                canvas.drawRoundRect(new RectF(0, dstHeight - radius * 2, dstWidth, dstHeight), radius, radius, paint);
                canvas.drawRect(new RectF(0, 0, dstWidth, dstHeight - radius), paint);
                break;
            case ALL:
                canvas.drawRoundRect(new RectF(0, 0, dstWidth, dstHeight), radius, radius, paint);
                break;
        }
    }

    public Bitmap createRoundedBitmap(@androidx.annotation.NonNull Bitmap bitmap, int dstWidth, int dstHeight) {
        if (bitmap == null) {
            throw new NullPointerException("Bitmap can't be null");
        }

        // Each axis is scaled independently so the source exactly fills dstWidth by dstHeight, so
        // the aspect ratio is not kept.
        float scaleWidth = 1.0f * dstWidth / bitmap.getWidth();
        float scaleHeight = 1.0f * dstHeight / bitmap.getHeight();

        Matrix matrix = new Matrix();
        matrix.setScale(scaleWidth, scaleHeight);

        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(matrix);

        // Create an empty bitmap with destination width and height
        Bitmap dstBitmap = Bitmap.createBitmap(dstWidth, dstHeight, Bitmap.Config.ARGB_8888);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(shader);

        Canvas canvas = new Canvas(dstBitmap);
        drawCorners(paint, canvas, dstWidth, dstHeight);
        return dstBitmap;
    }
}
