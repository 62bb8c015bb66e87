// Stand-in for the AMap navigation SDK's com.amap.api.navi.model.NaviLatLng (the vendor SDK needs native code and the vendor's cloud).
package com.amap.api.navi.model;

/**
 * A latitude/longitude pair as the navigation SDK passes it.
 */
public class NaviLatLng {
    private double latitude;
    private double longitude;

    public NaviLatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
