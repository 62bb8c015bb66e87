/*
 * Implements the loader contract on Universal Image Loader's process-wide singleton. Each method
 * first makes sure the singleton is configured through initLoader, then resolves the URL and
 * starts an asynchronous load. showImage displays into the view with a per-call placeholder,
 * failure image and target size, while fetchBitmap only decodes the image and reports the bitmap.
 * Unlike the other loaders, the callbacks here receive the URI string that the library reports
 * back.
 */
package imageloader;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageSize;

import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

public class UniversalImageLoader extends ImageLoader {
    @Override
    public void showImage(Activity activity,
                          ImageView view, String sourceUrl,
                          @DrawableRes int placeholderResId, @DrawableRes int errorResId,
                          int width, int height, final ImageLoader.LoadedListener listener) {
        // This must run before the library's loader is used. It configures the shared instance on the
        // first call only.
        initLoader(activity);
        // These per-call options turn on memory caching. The failure image comes from errorResId,
        // but failures never reach the listener, because only onLoadingComplete is overridden.
        DisplayImageOptions options = new DisplayImageOptions.Builder().showImageOnLoading(placeholderResId)
                .showImageOnFail(errorResId).cacheInMemory(true).build();
        ImageSize imageSize = new ImageSize(width, height);
        final String url = resolveUrl(sourceUrl);
        // The trailing null passes no progress listener. Inside the callback, view is the
        // library's own view parameter, which shadows the method's ImageView argument.
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(url, new ImageViewAware(view), options, imageSize, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                if (listener != null) {
                    listener.onShown(view, imageUri);
                }
            }
        }, null);
    }

    @Override
    public void fetchBitmap(Context context, String sourceUrl,
                            final LoadCallback callback) {
        initLoader(context);
        final String url = resolveUrl(sourceUrl);
        // No options are given here, so the load uses the default options from initLoader's
        // configuration, which cache both in memory and on disk.
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().loadImage(url, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                if (callback != null) {
                    callback.onError(imageUri);
                }
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                if (callback != null) {
                    callback.onLoaded(imageUri, loadedImage);
                }
            }
        });
    }

    // 尚未初始化时使用默认配置初始化
    public final void initLoader(Context context) {
        // The check makes repeated calls cheap and leaves any configuration made elsewhere
        // untouched. The configuration is built from the application context and uses three
        // loading threads.
        if (!com.nostra13.universalimageloader.core.ImageLoader.getInstance().isInited()) {
            DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .build();
            ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context.getApplicationContext())
                    .threadPoolSize(3)
                    .defaultDisplayImageOptions(defaultOptions).build();
            com.nostra13.universalimageloader.core.ImageLoader.getInstance().init(config);
        }
    }
}
