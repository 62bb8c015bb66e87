/*
 * Declares paired getters and setters for a view's background tint color list and tint blend mode,
 * with null allowed for both.
 */
package support.compat;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

import androidx.annotation.Nullable;

public interface BackgroundTintable {
    void setSupportBackgroundTintList(@Nullable ColorStateList colorStateList);

    @Nullable
    ColorStateList getSupportBackgroundTintList();

    void setSupportBackgroundTintMode(@Nullable PorterDuff.Mode mode);

    @Nullable
    PorterDuff.Mode getSupportBackgroundTintMode();
}
