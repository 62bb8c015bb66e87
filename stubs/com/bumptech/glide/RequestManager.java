// Stand-in for Glide 4's RequestManager: starts RequestBuilders with its default options applied.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.RequestOptions;

import java.io.File;

public class RequestManager {

    private final Context context;
    private RequestOptions defaultRequestOptions = new RequestOptions();

    RequestManager(Context context) {
        this.context = context;
    }

    /** Adds these options over the defaults for every later request of this manager. */
    public RequestManager applyDefaultRequestOptions(RequestOptions requestOptions) {
        defaultRequestOptions.apply(requestOptions);
        return this;
    }

    /** Makes these options the defaults for every later request of this manager. */
    public RequestManager setDefaultRequestOptions(RequestOptions requestOptions) {
        defaultRequestOptions = new RequestOptions().apply(requestOptions);
        return this;
    }

    public RequestBuilder<Bitmap> asBitmap() {
        return as(Bitmap.class);
    }

    /** GIFs are shown as their first frame here. */
    public RequestBuilder<Drawable> asGif() {
        return as(Drawable.class);
    }

    public RequestBuilder<Drawable> asDrawable() {
        return as(Drawable.class);
    }

    /** Loads the source file itself; only local files can be had here. */
    public RequestBuilder<File> downloadOnly() {
        return as(File.class);
    }

    public RequestBuilder<Drawable> load(Object model) {
        return asDrawable().load(model);
    }

    private <R> RequestBuilder<R> as(Class<R> resourceClass) {
        return new RequestBuilder<>(context, resourceClass).apply(defaultRequestOptions);
    }
}
