// Stand-in for Glide 4 (com.github.bumptech.glide:glide): the entry point. It loads local images only
// and fetches nothing from the network (see RequestBuilder).
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;

public class Glide {

    private static volatile Glide glide;

    private final BitmapPool bitmapPool = new BitmapPoolAdapter();

    public static Glide get(Context context) {
        if (glide == null) {
            synchronized (Glide.class) {
                if (glide == null) {
                    glide = new Glide();
                }
            }
        }
        return glide;
    }

    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }

    public BitmapPool getBitmapPool() {
        return bitmapPool;
    }
}
