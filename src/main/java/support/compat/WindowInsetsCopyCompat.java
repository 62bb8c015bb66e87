/*
 * Creates a WindowInsets.Builder that starts with the values of existing insets.
 */
package support.compat;

import android.view.WindowInsets;

public final class WindowInsetsCopyCompat {
    public static WindowInsets.Builder newBuilderFrom(WindowInsets original) {
        return new WindowInsets.Builder(original);
    }
}
