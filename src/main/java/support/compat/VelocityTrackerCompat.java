/*
 * Returns a pointer's horizontal or vertical velocity from a VelocityTracker by pointer id, after
 * computeCurrentVelocity has been called.
 */
package support.compat;

import android.view.VelocityTracker;

@Deprecated
public final class VelocityTrackerCompat {
    @Deprecated
    public static float getXVelocityAt(VelocityTracker tracker, int id) {
        return tracker.getXVelocity(id);
    }

    @Deprecated
    public static float getYVelocityAt(VelocityTracker tracker, int id) {
        return tracker.getYVelocity(id);
    }
}
