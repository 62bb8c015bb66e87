// Stand-in for the AMap navigation SDK's com.amap.api.navi.model.AMapNaviPath (the vendor SDK needs native code and the vendor's cloud).
package com.amap.api.navi.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A calculated driving route; the stand-in never makes one, as routes come from the vendor's cloud.
 */
public class AMapNaviPath {
    private int allLength;
    private final List<NaviLatLng> coordList = new ArrayList<>();

    /** The route length in metres. */
    public int getAllLength() {
        return allLength;
    }

    /** The shape points of the route, from start to end. */
    public List<NaviLatLng> getCoordList() {
        return coordList;
    }
}
