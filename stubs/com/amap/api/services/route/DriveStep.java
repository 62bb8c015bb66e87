// Stand-in for the AMap search SDK's com.amap.api.services.route.DriveStep (the vendor SDK answers from the vendor's cloud, not reachable here).
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * One step of a driving route with the shape points of its road section.
 */
public class DriveStep {
    private final List<LatLonPoint> polyline = new ArrayList<>();

    public List<LatLonPoint> getPolyline() {
        return polyline;
    }
}
