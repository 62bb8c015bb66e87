package cn.talvilia.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

/**
 * Fits a bitmap into a view's size: scaled to cover the whole area, the overflow cut off on the
 * side away from the gravity, the corners rounded by the radius. Built with create() and the
 * setters, then applied with transform().
 */
public class ImageTransformer {

    /**
     * The edge of the source that stays in view when the source is cut to fit.
     */
    public enum Gravity {
        TOP
    }

    private int radius;
    private Gravity gravity = Gravity.TOP;

    public static ImageTransformer create() {
        return new ImageTransformer();
    }

    /**
     * Corner radius in pixels.
     */
    public ImageTransformer radius(int radius) {
        this.radius = radius;
        return this;
    }

    public ImageTransformer gravity(Gravity gravity) {
        this.gravity = gravity;
        return this;
    }

    /**
     * Returns a new width x height bitmap. With no area to fit into, the source is returned as it
     * is.
     */
    public Bitmap transform(Bitmap source, int width, int height) {
        if (width <= 0 || height <= 0) {
            return source;
        }
        float scale = Math.max((float) width / source.getWidth(), (float) height / source.getHeight());
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        // The scaled source is centred across; TOP keeps its top edge and cuts the bottom.
        float dx = (width - source.getWidth() * scale) / 2f;
        float dy = gravity == Gravity.TOP ? 0f : (height - source.getHeight() * scale) / 2f;
        matrix.postTranslate(dx, dy);

        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(matrix);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(shader);

        Bitmap target = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(target);
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        return target;
    }
}
