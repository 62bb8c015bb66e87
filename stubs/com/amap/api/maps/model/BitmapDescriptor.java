// Stand-in for the AMap 3D map SDK's com.amap.api.maps.model.BitmapDescriptor (vendor map SDK, native code, not runnable here).
package com.amap.api.maps.model;

import android.graphics.Bitmap;

/**
 * An icon image for a marker or the location dot.
 */
public final class BitmapDescriptor {
    private Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void recycle() {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        bitmap = null;
    }
}
