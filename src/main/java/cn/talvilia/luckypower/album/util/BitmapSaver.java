package cn.talvilia.luckypower.album.util;

import android.graphics.Bitmap;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves picked photos as JPEG files in the album folder (see AlbumLauncher.launch).
 */
public class BitmapSaver {

    /** Writes the bitmap as "name.JPEG"; a failure is only logged. */
    public static void save(Bitmap bitmap, String name) {
        File file = new File(AlbumLauncher.folder(), name + ".JPEG");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            Log.e("BitmapSaver", file + ": " + e.getMessage());
        }
    }
}
