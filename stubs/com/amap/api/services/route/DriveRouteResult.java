// Stand-in for the AMap search SDK's com.amap.api.services.route.DriveRouteResult (the vendor SDK answers from the vendor's cloud, not reachable here).
package com.amap.api.services.route;

import java.util.ArrayList;
import java.util.List;

/**
 * The driving routes found for a query; the stand-in never makes one, as routes come from the
 * vendor's cloud.
 */
public class DriveRouteResult {
    private final List<DrivePath> paths = new ArrayList<>();

    public List<DrivePath> getPaths() {
        return paths;
    }
}
