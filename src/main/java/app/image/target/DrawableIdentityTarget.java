/*
 * Shows a loaded Drawable in an ImageView via ThumbnailImageViewTarget, passing the drawable
 * through unchanged.
 */
package app.image.target;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ThumbnailImageViewTarget;

/**
 * An {@link com.bumptech.glide.request.target.Target} for wrapping {@link
 * android.graphics.drawable.Drawable}s and applying them to {@link android.widget.ImageView}s.
 *
 */
public class DrawableIdentityTarget extends ThumbnailImageViewTarget<Drawable> {
    @Deprecated
    public DrawableIdentityTarget(ImageView view, boolean waitForLayout) {
        super(view, waitForLayout);
    }

    public DrawableIdentityTarget(ImageView view) {
        super(view);
    }

    @Override
    public Drawable getDrawable(Drawable resource) {
        // No conversion is needed because the resource already is a Drawable, so the same instance
        // is returned.
        return resource;
    }
}
