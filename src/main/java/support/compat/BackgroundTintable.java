package support.compat;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

import annotation.Nullable2;

/**
 * Tint list and mode may be set to null, and the getters may return null.
 */
public interface BackgroundTintable {
    void setSupportBackgroundTintList(@Nullable2 ColorStateList colorStateList);

    @Nullable2
    ColorStateList getSupportBackgroundTintList();

    void setSupportBackgroundTintMode(@Nullable2 PorterDuff.Mode mode);

    @Nullable2
    PorterDuff.Mode getSupportBackgroundTintMode();
}
