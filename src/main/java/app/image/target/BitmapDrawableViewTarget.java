/*
 * Shows a loaded Bitmap in an ImageView by handing Glide's ThumbnailImageViewTarget a Drawable
 * built from it.
 */
package app.image.target;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ThumbnailImageViewTarget;

/**
 * Target 用来显示 {@link Bitmap} 自动转换成了{@link Drawable}
 */
public class BitmapDrawableViewTarget extends ThumbnailImageViewTarget<Bitmap> {

    @Deprecated
    public BitmapDrawableViewTarget(ImageView view, boolean waitForLayout) {
        super(view, waitForLayout);
    }

    public BitmapDrawableViewTarget(ImageView view) {
        super(view);
    }

    @Override
    public Drawable getDrawable(Bitmap resource) {
        // Wraps the bitmap with the view's resources so the drawable takes on the display's
        // density.
        return new BitmapDrawable(view.getResources(), resource);
    }
}
