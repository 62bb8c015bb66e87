// Stand-in for Glide 4's BitmapPool: where transformations ask for a bitmap to draw into.
package com.bumptech.glide.load.engine.bitmap_recycle;

import android.graphics.Bitmap;

public interface BitmapPool {

    /** Returns a bitmap of exactly this size and config, cleared to transparent. */
    Bitmap get(int width, int height, Bitmap.Config config);

    void put(Bitmap bitmap);
}
