/*
 * Implements the loader contract on xUtils. Each method first initialises the library with the
 * application. showImage then binds the resolved URL into an ImageView with a placeholder, a
 * failure drawable and a size, and fetchBitmap loads a standalone drawable and hands its bitmap to
 * the caller. The display listener hears only about success, while fetchBitmap also reports
 * errors.
 */
package imageloader;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import org.xutils.common.Callback;
import org.xutils.image.ImageOptions;
import org.xutils.x;

public class XUtilsImageLoader extends ImageLoader {
    @Override
    public void showImage(Activity activity,
                          final ImageView view, final String sourceUrl,
                          @DrawableRes int placeholderResId, @DrawableRes int errorResId,
                          int width, int height,
                          final ImageLoader.LoadedListener listener) {
        // Runs on every call, so x.image() below always has an application set up, whichever
        // method is used first.
        x.Ext.init(activity.getApplication());
        ImageOptions options = new ImageOptions.Builder()
                .setLoadingDrawableId(placeholderResId)
                .setFailureDrawableId(errorResId)
                .setSize(width, height)
                .build();
        final String url = resolveUrl(sourceUrl);

        x.image().bind(view, url, options, new Callback.CommonCallback<Drawable>() {
            @Override
            public void onCancelled(Callback.CancelledException cex) {
                // ignore
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // ignore
            }

            @Override
            public void onFinished() {
                // ignore
            }


            @Override
            public void onSuccess(Drawable result) {
                if (listener != null) {
                    listener.onShown(view, url);
                }
            }
        });
    }

    @Override
    public void fetchBitmap(Context context,
                            String sourceUrl, final LoadCallback callback) {
        x.Ext.init((Application) context.getApplicationContext());
        final String url = resolveUrl(sourceUrl);
        // Default options: unlike showImage, no size, placeholder or failure drawable is set.
        ImageOptions options = new ImageOptions.Builder().build();
        x.image().loadDrawable(url, options, new Callback.CommonCallback<Drawable>() {
            @Override
            public void onCancelled(Callback.CancelledException cex) {
                // ignore
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (callback != null) {
                    callback.onError(url);
                }
            }

            @Override
            public void onFinished() {
                // ignore
            }

            @Override
            public void onSuccess(Drawable result) {
                if (callback != null) {
                    // The cast assumes the result is a BitmapDrawable. Any other drawable type
                    // throws ClassCastException here, inside the callback, and the caller's
                    // onLoaded is never reached.
                    callback.onLoaded(url, ((BitmapDrawable) result).getBitmap());
                }
            }
        });
    }
}
