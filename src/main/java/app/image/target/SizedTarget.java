package app.image.target;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.util.Util;

import com.bumptech.glide.request.Request;

/**
 * 一个固定宽高的{@link Target}，在{@link #getSize(SizeReadyCallback)}里面
 * 直接把构造时给定的宽高回调给{@link SizeReadyCallback}。
 */
public abstract class SizedTarget<T> implements Target<T> {

    /**
     * Fixed at construction. getSize reports these same values on every call, so loading never waits for
     * view measurement.
     */
    public final int width;
    public final int height;

    @Nullable
    public Request request;

    /**
     * 创建一个宽高都为 {@code Integer.MIN_VALUE}（原始大小）的Target
     */
    public SizedTarget() {
        // Integer.MIN_VALUE requests the original size, the Target#SIZE_ORIGINAL case named in the
        // error below.
        this(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    /**
     * @param width  目标的宽, 必须大于0，或者 {@code Integer.MIN_VALUE}
     * @param height 目标的高，必须大于0，或者 {@code Integer.MIN_VALUE}
     */
    public SizedTarget(int width, int height) {
        // Zero or other negative sizes are rejected here, before any field is assigned.
        if (!Util.isValidDimensions(width, height)) {
            throw new IllegalArgumentException("Width and height must both be > 0 or "
                    + "Target#SIZE_ORIGINAL, but given width: " + width + " and height: " + height);
        }
        this.width = width;
        this.height = height;
    }

    @Override
    public final void getSize(@NonNull SizeReadyCallback cb) {
        // Answers synchronously with the stored size.
        cb.onSizeReady(width, height);
    }

    @Override
    public final void setRequest(@Nullable Request request) {
        this.request = request;
    }

    @Nullable
    @Override
    public final Request getRequest() {
        return request;
    }

    /**
     * Nothing to remove, because getSize never keeps the callback.
     */
    @Override
    public final void removeCallback(@NonNull SizeReadyCallback cb) {
        // 什么都不用做
    }

    @Override
    public void onLoadStarted(@Nullable Drawable drawable) {
        // 什么都不用做
    }

    @Override
    public void onLoadFailed(@Nullable Drawable drawable) {
        // 什么都不用做
    }

    @Override
    public void onStart() {
        // 什么都不用做
    }

    @Override
    public void onStop() {
        // 什么都不用做
    }

    @Override
    public void onDestroy() {
        // 什么都不用做
    }
}
