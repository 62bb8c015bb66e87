package imageloader;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import callbacks.LoadingListenerAdapter;

import displayer.DisplayOptions;
import displayer.DisplayerConfig;
import displayer.ImageDisplayer;

import loading.FailureReason;
import loading.TargetSize;

import wrapper.ImageViewWrapper;

public class UniversalImageLoader extends ImageLoader {
    @Override
    public void showImage(Activity activity,
                          ImageView view, String sourceUrl,
                          @DrawableRes int placeholderResId, @DrawableRes int errorResId,
                          int width, int height, final ImageLoader.LoadedListener listener) {
        // This must run before ImageDisplayer is used. It configures the shared instance on the
        // first call only.
        initLoader(activity);
        // These options are built per call. Only the placeholder, the error image and memory
        // caching are set here.
        DisplayOptions options = new DisplayOptions.Builder().showImageOnLoading(placeholderResId)
                .showImageOnFail(errorResId).cacheInMemory(true).build();
        TargetSize imageSize = new TargetSize(width, height);
        final String url = resolveUrl(sourceUrl);
        ImageDisplayer.getInstance().displayImage(url, new ImageViewWrapper(view), options, imageSize, new LoadingListenerAdapter() {
            // This reports the imageUri given by the library rather than url. It also reports the
            // view handed back by the library, which shadows the ImageView passed in.
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                if (listener != null) {
                    listener.onShown(view, imageUri);
                }
            }
        }, null);
    }

    @Override
    public void fetchBitmap(Context ct, String sourceUrl,
                            final LoadCallback callback) {
        initLoader(ct);
        final String url = resolveUrl(sourceUrl);
        ImageDisplayer.getInstance().loadImage(url, new LoadingListenerAdapter() {
            @Override
            public void onLoadingFailed(String imageUri, View view, FailureReason failReason) {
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
    public final void initLoader(Context ct) {
        // Only the first config takes effect, and later calls change nothing. The application
        // context keeps the config from holding an activity. The defaults are three loading
        // threads with memory and disk caching.
        if (!ImageDisplayer.getInstance().isInited()) {
            DisplayOptions defaultOptions = new DisplayOptions.Builder()
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .build();
            DisplayerConfig config = new DisplayerConfig.Builder(ct.getApplicationContext())
                    .threadPoolSize(3)
                    .defaultDisplayOptions(defaultOptions).build();
            ImageDisplayer.getInstance().init(config);
        }
    }
}
