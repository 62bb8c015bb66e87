// Stand-in for Android-skin-support 4.0.x (skin.support, not served), with only the members the app calls.
package skin.support.widget;

public abstract class SkinCompatHelper {
    public static final int INVALID_ID = 0;
    private static final int SYSTEM_ID_PREFIX = 0x1;

    /** Framework resources (package 0x01) are never skinned, so they count as unset. */
    public static int checkResourceId(int resId) {
        if ((resId >>> 24) == SYSTEM_ID_PREFIX) {
            return INVALID_ID;
        }
        return resId;
    }
}
