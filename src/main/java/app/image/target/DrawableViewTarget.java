/*
 * Shows a loaded Drawable in an ImageView; Glide's ImageViewTarget calls setResource with each
 * result.
 */
package app.image.target;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

import androidx.annotation.Nullable;

/**
 * An {@link com.bumptech.glide.request.target.Target} for displaying {@link android.graphics.drawable.Drawable}s in {@link
 * android.widget.ImageView}s.
 */
public class DrawableViewTarget extends ImageViewTarget<Drawable> {
    @Deprecated
    public DrawableViewTarget(ImageView view, boolean waitForLayout) {
        super(view, waitForLayout);
    }

    public DrawableViewTarget(ImageView view) {
        super(view);
    }

    @Override
    public void setResource(@Nullable Drawable resource) {
        // The resource may be null, as marked, and passing null to setImageDrawable clears
        // whatever the view showed.
        view.setImageDrawable(resource);
    }
}
