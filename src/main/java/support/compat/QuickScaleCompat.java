/*
 * Forwards quick-scale enable and query calls to ScaleGestureDetector. The deprecated legacy
 * variants take Object and cast it, so they throw ClassCastException for any other type.
 */
package support.compat;

import android.view.ScaleGestureDetector;

public final class QuickScaleCompat {
    @Deprecated
    public static void setQuickScaleEnabledLegacy(Object detector, boolean enabled) {
        setQuickScaleEnabled((ScaleGestureDetector) detector, enabled);
    }

    @Deprecated
    public static boolean isQuickScaleEnabledLegacy(Object detector) {
        return isQuickScaleEnabled((ScaleGestureDetector) detector);
    }

    public static void setQuickScaleEnabled(ScaleGestureDetector detector, boolean enabled) {
        detector.setQuickScaleEnabled(enabled);
    }

    public static boolean isQuickScaleEnabled(ScaleGestureDetector detector) {
        return detector.isQuickScaleEnabled();
    }
}
