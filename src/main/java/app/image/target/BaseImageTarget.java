package app.image.target;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.request.Request;

/**
 * 为{@link Target}的方法提供了空实现，
 * 这个基类可以让你很方便的只实现那些需要实现的方法。
 *
 * @param <Z> 要去加载的类型，比如{@link android.graphics.Bitmap}或者{@link android.graphics.drawable.Drawable}
 */
@Deprecated
public abstract class BaseImageTarget<Z> implements Target<Z> {
    /**
     * Holds whatever setRequest stored; it is null until the first call. Subclasses share this
     * field through getRequest.
     */
    public Request request;

    @Override
    public void onLoadCleared(@Nullable Drawable drawable) {
        // 什么都不做
    }

    @Override
    public void onLoadStarted(@Nullable Drawable drawable) {
        // 什么都不做
    }

    @Override
    public void onLoadFailed(@Nullable Drawable drawable) {
        // 什么都不做
    }

    /**
     * 返回当前保存的请求
     */
    @Nullable
    @Override
    public Request getRequest() {
        return request;
    }

    /**
     * 保存当前的请求
     */
    @Override
    public void setRequest(@Nullable Request request) {
        this.request = request;
    }

    /**
     * Lifecycle events are ignored, so a subclass that holds resources must override onStart, onStop and
     * onDestroy itself.
     */
    @Override
    public void onStart() {
        // 什么都不做
    }

    @Override
    public void onStop() {
        // 什么都不做
    }

    @Override
    public void onDestroy() {
        // 什么都不做
    }
}
