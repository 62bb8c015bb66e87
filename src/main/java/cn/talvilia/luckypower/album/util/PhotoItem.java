package cn.talvilia.luckypower.album.util;

import android.graphics.Bitmap;

/**
 * One photo picked for upload (from the camera or the album).
 */
public class PhotoItem {
    private Bitmap bitmap;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
