// Stand-in for Glide 4's ThumbnailImageViewTarget: an ImageViewTarget that turns its resource into a Drawable
// (getDrawable) and shows that. Glide also wraps it to the view's fixed size; the stand-in shows it as it is.
package com.bumptech.glide.request.target;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public abstract class ThumbnailImageViewTarget<T> extends ImageViewTarget<T> {

    public ThumbnailImageViewTarget(ImageView view) {
        super(view);
    }

    @Deprecated
    public ThumbnailImageViewTarget(ImageView view, boolean waitForLayout) {
        super(view, waitForLayout);
    }

    @Override
    protected void setResource(T resource) {
        view.setImageDrawable(getDrawable(resource));
    }

    protected abstract Drawable getDrawable(T resource);
}
