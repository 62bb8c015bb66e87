// Stand-in for Matisse (com.zhihu.android:matisse, not served): starts a picker for images and reads
// its result (see SelectionCreator).
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {

    /** The activity that opened the last picker; it is the one that reads the result. */
    private static WeakReference<Context> requester = new WeakReference<>(null);

    /** The maxSelectable of the last picker; its result is cut to that many items. */
    static int selectable = Integer.MAX_VALUE;

    private final WeakReference<Activity> context;

    private Matisse(Activity activity) {
        this.context = new WeakReference<>(activity);
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    public static List<Uri> obtainResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount() && uris.size() < selectable; i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    /**
     * File paths of the picked items: a file Uri's path, the media store's path of a content Uri, or
     * else a copy of the content in the requesting activity's cache folder.
     */
    public static List<String> obtainPathResult(Intent data) {
        List<String> paths = new ArrayList<>();
        for (Uri uri : obtainResult(data)) {
            if ("file".equals(uri.getScheme()) || uri.getScheme() == null) {
                paths.add(uri.getPath());
            } else {
                paths.add(contentPath(uri));
            }
        }
        return paths;
    }

    private static String contentPath(Uri uri) {
        Context ctx = requester.get();
        if (ctx == null) {
            return uri.toString();
        }
        try (Cursor cursor = ctx.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                return cursor.getString(0);
            }
        } catch (RuntimeException ignored) {
            // a provider without a DATA column: copy the content below
        }
        File copy = new File(ctx.getCacheDir(), "matisse_" + System.currentTimeMillis() + "_" + uri.getLastPathSegment());
        try (InputStream in = ctx.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            int n;
            while (in != null && (n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return copy.getAbsolutePath();
        } catch (IOException | RuntimeException e) {
            return uri.toString();
        }
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(this, mimeTypes);
    }

    Activity getActivity() {
        Activity activity = context.get();
        requester = new WeakReference<>(activity);
        return activity;
    }
}
