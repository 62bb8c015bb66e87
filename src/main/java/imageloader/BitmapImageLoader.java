/*
 * Implements the loader contract on Picasso. showImage loads the resolved path into a view with a
 * placeholder, an error image, resize and center crop, and fetchBitmap loads a standalone bitmap
 * for the caller. Both paths run the URL through the shared resolveUrl first, and they report that
 * resolved string, not the raw argument, to the listeners.
 */
package imageloader;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public class BitmapImageLoader extends ImageLoader {
    @Override
    public void showImage(Activity activity,
                          ImageView view, String sourceUrl,
                          @DrawableRes int placeholderResId, @DrawableRes int errorResId,
                          int width, int height, final ImageLoader.LoadedListener listener) {
        final String url = resolveUrl(sourceUrl);

        // Picasso's centerCrop needs the target size that resize sets. A failed load shows
        // errorResId, but only onSuccess is overridden, so the listener hears nothing about the
        // failure.
        Picasso.with(activity).load(url)
                .placeholder(placeholderResId)
                .error(errorResId)
                .resize(width, height)
                .centerCrop()
                .into(view, new Callback.EmptyCallback() {
                    @Override
                    public void onSuccess() {
                        if (listener != null) {
                            listener.onShown(view, url);
                        }
                    }
                });
    }

    @Override
    public void fetchBitmap(Context context,
                            String sourceUrl, final LoadCallback callback) {
        final String url = resolveUrl(sourceUrl);
        // Loads through the application context, so the request is not tied to a particular
        // activity. The placeholder step is ignored, and each outcome maps to one callback method:
        // loaded goes to onLoaded and failed goes to onError.
        Picasso.with(context.getApplicationContext())
                .load(url)
                .into(new Target() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
                        if (callback != null) {
                            callback.onLoaded(url, bitmap);
                        }
                    }

                    @Override
                    public void onBitmapFailed(Drawable errorDrawable) {
                        if (callback != null) {
                            callback.onError(url);
                        }
                    }

                    @Override
                    public void onPrepareLoad(Drawable placeHolderDrawable) {
                        // no op
                    }
                });
    }
}
