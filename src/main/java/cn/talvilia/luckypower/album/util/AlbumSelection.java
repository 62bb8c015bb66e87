package cn.talvilia.luckypower.album.util;

import java.util.ArrayList;
import java.util.List;

/**
 * The photos picked so far for one upload, shared by the screen that uploads them and the album
 * screens. The uploading screen empties it before each new pick.
 */
public class AlbumSelection {
    /** At most 9 photos; the screens stop adding at 9. */
    public static List<PhotoItem> selectedPhotos = new ArrayList<>();
    /** How many of selectedPhotos the uploading screen has handled. */
    public static int currentIndex = 0;
}
