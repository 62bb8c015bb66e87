package cn.talvilia.luckypower.album.util;

import android.content.Context;

import java.io.File;

/**
 * Prepares the album for a screen that is about to pick photos: keeps the application context,
 * from which the album's folder is found.
 */
public class AlbumLauncher {
    private static Context context;

    public static void launch(Context context) {
        AlbumLauncher.context = context.getApplicationContext();
    }

    /** The private folder the picked photos are saved in. */
    static File folder() {
        File folder = new File(context.getCacheDir(), "album");
        folder.mkdirs();
        return folder;
    }
}
