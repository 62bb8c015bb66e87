// Stand-in for Glide 4's ImageViewTarget: a ViewTarget for an ImageView that clears its resource and shows the
// placeholder or error drawable while a load starts, fails or is cleared; subclasses put the resource in the view.
package com.bumptech.glide.request.target;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public abstract class ImageViewTarget<Z> extends ViewTarget<ImageView, Z> {

    public ImageViewTarget(ImageView view) {
        super(view);
    }

    @Deprecated
    public ImageViewTarget(ImageView view, boolean waitForLayout) {
        super(view, waitForLayout);
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        setResource(null);
        view.setImageDrawable(placeholder);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        setResource(null);
        view.setImageDrawable(errorDrawable);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        setResource(null);
        view.setImageDrawable(placeholder);
    }

    protected abstract void setResource(Z resource);
}
