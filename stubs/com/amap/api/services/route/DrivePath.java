// Stand-in for the AMap search SDK's com.amap.api.services.route.DrivePath (the vendor SDK answers from the vendor's cloud, not reachable here).
package com.amap.api.services.route;

import java.util.ArrayList;
import java.util.List;

/**
 * One driving route: its length in metres, its duration in seconds and its steps.
 */
public class DrivePath {
    private float distance;
    private long duration;
    private final List<DriveStep> steps = new ArrayList<>();

    public float getDistance() {
        return distance;
    }

    public long getDuration() {
        return duration;
    }

    public List<DriveStep> getSteps() {
        return steps;
    }
}
