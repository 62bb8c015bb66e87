// Stand-in for the AMap 3D map SDK's com.amap.api.maps.MapsInitializer (vendor map SDK, native code, not runnable here).
package com.amap.api.maps;

import android.content.Context;

import com.amap.api.maps.model.BitmapDescriptorFactory;

/**
 * Records the privacy-policy state the app reports to the map SDK (shown / agreed).
 */
public final class MapsInitializer {
    private static boolean privacyContains;
    private static boolean privacyShown;
    private static boolean privacyAgreed;

    private MapsInitializer() {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        BitmapDescriptorFactory.setContext(context);
        privacyContains = isContains;
        privacyShown = isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        BitmapDescriptorFactory.setContext(context);
        privacyAgreed = isAgree;
    }
}
