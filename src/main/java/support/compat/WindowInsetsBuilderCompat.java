/*
 * Creates an empty WindowInsets.Builder through its no-argument constructor.
 */
package support.compat;

import android.view.WindowInsets;

public final class WindowInsetsBuilderCompat {
    public static WindowInsets.Builder newBuilder() {
        return new WindowInsets.Builder();
    }
}
