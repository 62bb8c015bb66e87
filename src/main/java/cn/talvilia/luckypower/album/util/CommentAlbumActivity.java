/*
 * Opens the system chooser for one image and decodes the chosen picture small enough to travel in
 * the result intent. Control runs from onCreate to the chooser, then onActivityResult, decode, and
 * finally setResult and finish. Every outcome ends the activity, and any failure reaches the
 * caller as RESULT_CANCELED.
 */
package cn.talvilia.luckypower.album.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

/**
 * The album: lets the user choose one picture from the device's pictures and answers like the
 * camera does, RESULT_OK with the picture as a Bitmap in the extra "data" (scaled down to at most
 * MAX_SIDE pixels a side, so it fits in the result); RESULT_CANCELED when nothing was chosen.
 */
public class CommentAlbumActivity extends Activity {
    private static final int REQUEST_PICK = 1;
    /**
     * Longest side in pixels of the returned Bitmap. Larger pictures are first sampled down, then
     * scaled so their longer side is exactly this.
     */
    private static final int MAX_SIDE = 480;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a fresh start opens the chooser. After recreation, such as a rotation, the pending
        // chooser result still arrives in onActivityResult, so opening it again would stack a
        // second chooser.
        if (savedInstanceState == null) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(Intent.createChooser(intent, null), REQUEST_PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bitmap bitmap = null;
        // A cancelled chooser, a null intent or a missing Uri all skip decoding and end as
        // RESULT_CANCELED.
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            bitmap = decode(data);
        }
        if (bitmap == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra("data", bitmap));
        }
        finish();
    }

    private Bitmap decode(Intent data) {
        try {
            // First pass reads only the picture's size, so no pixels are loaded yet.
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            // Doubles the sample size while halving once more still leaves the long side at least
            // MAX_SIDE. For 4000×3000 it goes 1→2→4→8 and stops, since 4000/16 = 250. Any long
            // side under 960 keeps 1.
            while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            Bitmap sampled;
            // The bounds pass consumed and closed its stream, so the Uri is opened again for the
            // real decode.
            try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                sampled = BitmapFactory.decodeStream(in, null, options);
            }
            if (sampled == null) {
                return null;
            }
            // Exact fit: 500×375 gets scale 0.96 and becomes 480×360. Pictures already within
            // MAX_SIDE get scale 1 and are returned as decoded.
            float scale = Math.min(1f, (float) MAX_SIDE / Math.max(sampled.getWidth(), sampled.getHeight()));
            return scale < 1f ? Bitmap.createScaledBitmap(sampled, Math.round(sampled.getWidth() * scale),
                    Math.round(sampled.getHeight() * scale), true) : sampled;
        } catch (IOException | SecurityException e) {
            // An unreadable or forbidden Uri yields null, which onActivityResult turns into
            // RESULT_CANCELED.
            Log.e("CommentAlbumActivity", "picture not readable: " + e.getMessage());
            return null;
        }
    }
}
