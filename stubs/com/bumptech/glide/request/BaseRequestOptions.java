// Stand-in for Glide 4's BaseRequestOptions: the settings shared by RequestOptions and RequestBuilder.
// Every setter changes this object and returns it, as in Glide. The stand-in keeps no caches, so the
// cache settings are only carried; placeholder, size and transformation are used by RequestBuilder.
package com.bumptech.glide.request;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

public abstract class BaseRequestOptions<T extends BaseRequestOptions<T>> {

    private static final int DISK_CACHE_STRATEGY = 1;
    private static final int PRIORITY = 1 << 1;
    private static final int PLACEHOLDER = 1 << 2;
    private static final int PLACEHOLDER_ID = 1 << 3;
    private static final int SKIP_MEMORY_CACHE = 1 << 4;
    private static final int OVERRIDE = 1 << 5;
    private static final int TRANSFORMATION = 1 << 6;
    private static final int ANIMATE = 1 << 7;

    private int fields;
    private DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.AUTOMATIC;
    private Priority priority = Priority.NORMAL;
    private Drawable placeholderDrawable;
    private int placeholderId;
    private boolean skipMemoryCache;
    private int overrideWidth = -1;
    private int overrideHeight = -1;
    private Transformation<Bitmap> transformation;
    private boolean dontAnimate;

    public T diskCacheStrategy(DiskCacheStrategy strategy) {
        this.diskCacheStrategy = strategy;
        fields |= DISK_CACHE_STRATEGY;
        return self();
    }

    public T priority(Priority priority) {
        this.priority = priority;
        fields |= PRIORITY;
        return self();
    }

    /** A drawable placeholder replaces a resource one, and the other way round. */
    public T placeholder(Drawable drawable) {
        this.placeholderDrawable = drawable;
        this.placeholderId = 0;
        fields = (fields | PLACEHOLDER) & ~PLACEHOLDER_ID;
        return self();
    }

    public T placeholder(int resourceId) {
        this.placeholderId = resourceId;
        this.placeholderDrawable = null;
        fields = (fields | PLACEHOLDER_ID) & ~PLACEHOLDER;
        return self();
    }

    public T skipMemoryCache(boolean skip) {
        this.skipMemoryCache = skip;
        fields |= SKIP_MEMORY_CACHE;
        return self();
    }

    public T override(int width, int height) {
        this.overrideWidth = width;
        this.overrideHeight = height;
        fields |= OVERRIDE;
        return self();
    }

    public T centerCrop() {
        return transform(new BitmapTransformation() {
            @Override
            protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
                return TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
            }

            @Override
            public void updateDiskCacheKey(java.security.MessageDigest messageDigest) {
            }
        });
    }

    public T dontAnimate() {
        this.dontAnimate = true;
        fields |= ANIMATE;
        return self();
    }

    /** Replaces any earlier bitmap transformation, centerCrop included. */
    public T transform(Transformation<Bitmap> transformation) {
        this.transformation = transformation;
        fields |= TRANSFORMATION;
        return self();
    }

    /** Copies every setting that was set on o, leaving the others as they are. */
    public T apply(BaseRequestOptions<?> o) {
        if ((o.fields & DISK_CACHE_STRATEGY) != 0) {
            diskCacheStrategy = o.diskCacheStrategy;
        }
        if ((o.fields & PRIORITY) != 0) {
            priority = o.priority;
        }
        if ((o.fields & PLACEHOLDER) != 0) {
            placeholder(o.placeholderDrawable);
        }
        if ((o.fields & PLACEHOLDER_ID) != 0) {
            placeholder(o.placeholderId);
        }
        if ((o.fields & SKIP_MEMORY_CACHE) != 0) {
            skipMemoryCache = o.skipMemoryCache;
        }
        if ((o.fields & OVERRIDE) != 0) {
            overrideWidth = o.overrideWidth;
            overrideHeight = o.overrideHeight;
        }
        if ((o.fields & TRANSFORMATION) != 0) {
            transformation = o.transformation;
        }
        if ((o.fields & ANIMATE) != 0) {
            dontAnimate = o.dontAnimate;
        }
        fields |= o.fields;
        return self();
    }

    public final int getPlaceholderId() {
        return placeholderId;
    }

    public final Drawable getPlaceholderDrawable() {
        return placeholderDrawable;
    }

    public final int getOverrideWidth() {
        return overrideWidth;
    }

    public final int getOverrideHeight() {
        return overrideHeight;
    }

    protected final Transformation<Bitmap> getTransformation() {
        return transformation;
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }
}
