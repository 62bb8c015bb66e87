// Stand-in for the AMap search SDK's com.amap.api.services.core.LatLonPoint (the vendor SDK answers from the vendor's cloud, not reachable here).
package com.amap.api.services.core;

/**
 * A latitude/longitude pair as the search SDK passes it.
 */
public class LatLonPoint {
    private double latitude;
    private double longitude;

    public LatLonPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public String toString() {
        return latitude + "," + longitude;
    }
}
