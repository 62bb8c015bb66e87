// Stand-in for Glide 4's ViewTarget: a Target that loads into a View, sized from the view and keeping its
// request. The stand-in loads on the calling thread, so the size is answered at once: the laid-out size,
// else the layout params' fixed size, else the original size.
package com.bumptech.glide.request.target;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.request.Request;

public abstract class ViewTarget<T extends View, Z> implements Target<Z> {

    protected final T view;

    private Request request;

    public ViewTarget(T view) {
        this.view = view;
    }

    /** The stand-in never waits for a layout, so waitForLayout changes nothing. */
    @Deprecated
    public ViewTarget(T view, boolean waitForLayout) {
        this(view);
    }

    public T getView() {
        return view;
    }

    @Override
    public void getSize(SizeReadyCallback cb) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        cb.onSizeReady(dimension(view.getWidth(), params != null ? params.width : 0),
                dimension(view.getHeight(), params != null ? params.height : 0));
    }

    private static int dimension(int laidOut, int param) {
        if (laidOut > 0) {
            return laidOut;
        }
        return param > 0 ? param : SIZE_ORIGINAL;
    }

    @Override
    public void removeCallback(SizeReadyCallback cb) {
        // getSize answers at once and keeps no callback.
    }

    @Override
    public void setRequest(Request request) {
        this.request = request;
    }

    @Override
    public Request getRequest() {
        return request;
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }
}
