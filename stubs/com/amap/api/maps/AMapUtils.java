// Stand-in for the AMap 3D map SDK's com.amap.api.maps.AMapUtils (vendor map SDK, native code, not runnable here).
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

/**
 * Map arithmetic.
 */
public class AMapUtils {
    private static final double EARTH_RADIUS_METRES = 6371008.8;

    /**
     * Great-circle distance in metres between two points (haversine formula on the mean earth
     * radius), e.g. about 1112 m for 0.01 degree of latitude.
     */
    public static float calculateLineDistance(LatLng start, LatLng end) {
        if (start == null || end == null) {
            return 0;
        }
        double lat1 = Math.toRadians(start.latitude);
        double lat2 = Math.toRadians(end.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(end.longitude - start.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return (float) (2 * EARTH_RADIUS_METRES * Math.asin(Math.min(1, Math.sqrt(h))));
    }
}
