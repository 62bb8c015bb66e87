// Stand-in for the AMap search SDK's com.amap.api.services.route.DrivePath (the vendor SDK answers from the vendor's cloud, not reachable here).
package com.amap.api.services.route;

/**
 * One driving route: its length in metres and its duration in seconds.
 */
public class DrivePath {
    private float distance;
    private long duration;

    public float getDistance() {
        return distance;
    }

    public long getDuration() {
        return duration;
    }
}
