/*
 * Implements the loader contract on Glide's asBitmap API. showImage decodes the resolved URL as a
 * bitmap sized by override and sets it into the view. fetchBitmap loads a bitmap into a LoadTarget
 * whose two overrides forward to the caller's LoadCallback. Both methods pass the resolveUrl
 * result, not the raw argument, to their callbacks.
 */
package imageloader;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.Target;

import app.image.target.LoadTarget;

public class GlideImageLoader extends ImageLoader {
    @Override
    public void showImage(Activity activity, ImageView view, String sourceUrl,
                          @DrawableRes int placeholderResId, @DrawableRes int errorResId,
                          int width, int height,
                          final ImageLoader.LoadedListener listener) {

        final String url = resolveUrl(sourceUrl);

        Glide.with(activity).load(url).asBitmap()
                .placeholder(placeholderResId).error(errorResId)
                .override(width, height)
                .listener(new RequestListener<String, Bitmap>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        if (listener != null) {
                            listener.onShown(view, url);
                        }
                        return false;
                    }
                })
                .into(view);
    }

    @Override
    public void fetchBitmap(Context ct,
                            String sourceUrl, final LoadCallback callback) {
        final String url = resolveUrl(sourceUrl);
        // With the application context, the request is bound to the application rather than to an
        // activity's lifecycle, so it is not cancelled when an activity stops. Failures arrive as
        // onError with the resolved URL.
        Glide.with(ct.getApplicationContext()).load(url).asBitmap().into(
                new LoadTarget<Bitmap>() {
                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        if (callback != null) {
                            callback.onError(url);
                        }
                    }

                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        if (callback != null) {
                            callback.onLoaded(url, resource);
                        }
                    }
                });
    }
}
