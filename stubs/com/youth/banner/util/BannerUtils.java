// Stand-in for youth5201314 Banner 2.x (com.youth.banner), with only the members the app uses.
package com.youth.banner.util;

import android.content.res.Resources;
import android.util.TypedValue;

public class BannerUtils {
    public static int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }
}
