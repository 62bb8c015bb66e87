/*
 * Base contract for the image loaders: two abstract load methods, one shared URL normaliser and
 * the two callback interfaces that the subclasses call back through.
 */
package imageloader;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

/**
 * 对已有的常见图片加载器功能挖掘封装
 */
public abstract class ImageLoader {

    public abstract void showImage(Activity activity, ImageView view, String url,
                                   @DrawableRes int placeholderResId, @DrawableRes int errorResId,
                                   int width, int height, ImageLoader.LoadedListener listener);

    public abstract void fetchBitmap(final Context context, String url, final ImageLoader.LoadCallback callback);

    public String resolveUrl(String url) {
        url = url != null ? url : "";
        if (!url.startsWith("http") && !url.startsWith("file") && !url.contains("://")) {
            url = "file://" + url;
        }
        return url;
    }

    public interface LoadedListener {
        void onShown(View view, String url);
    }

    public interface LoadCallback {
        void onError(String url);

        void onLoaded(String url, Bitmap bitmap);
    }
}
