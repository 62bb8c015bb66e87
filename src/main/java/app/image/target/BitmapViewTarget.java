/*
 * Shows a loaded Bitmap in an ImageView; Glide's ImageViewTarget calls setResource, which puts the
 * bitmap into the view directly.
 */
package app.image.target;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

/**
 * Target 用来显示 {@link Bitmap}
 */
public class BitmapViewTarget extends ImageViewTarget<Bitmap> {

    /**
     * Deprecated form that passes waitForLayout through to ImageViewTarget.
     */
    @Deprecated
    public BitmapViewTarget(ImageView view, boolean waitForLayout) {
        super(view, waitForLayout);
    }

    public BitmapViewTarget(ImageView view) {
        super(view);
    }

    /**
     * 在ImageView里面设置一个Bitmap
     *
     * @param resource 加载的图片
     */
    @Override
    public void setResource(Bitmap resource) {
        view.setImageBitmap(resource);
    }
}
