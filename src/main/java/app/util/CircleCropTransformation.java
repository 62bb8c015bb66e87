/*
 * Glide transformation that crops a bitmap to a circle centred on the source, ignoring the
 * requested output size.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class CircleCropTransformation extends BitmapTransformation {

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return cropCircle(pool, toTransform);
    }

    public static Bitmap cropCircle(BitmapPool pool, Bitmap source) {
        if (null == source) {
            return null;
        }
        // The largest centred square is cut out first. A 200×100 source gives diameter 100 and a
        // square starting at x 50, y 0.
        int diameter = Math.min(source.getWidth(), source.getHeight());
        Bitmap squared = Bitmap.createBitmap(source, (source.getWidth() - diameter) / 2,
                (source.getHeight() - diameter) / 2,
                diameter,
                diameter);

        Bitmap result = pool.get(diameter, diameter, Bitmap.Config.ARGB_8888);

        // When get returns null, a fresh ARGB_8888 bitmap of the same size is made instead.
        if (null == result) {
            result = Bitmap.createBitmap(diameter, diameter, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(squared, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);

        // The shader paints the squared bitmap, and only the circle of radius diameter / 2 centred
        // in the result is drawn, so nothing is painted outside it.
        float radius = diameter / 2f;
        canvas.drawCircle(radius, radius, radius, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }
}
