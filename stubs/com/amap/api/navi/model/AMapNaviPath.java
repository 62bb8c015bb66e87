// Stand-in for the AMap navigation SDK's com.amap.api.navi.model.AMapNaviPath (the vendor SDK needs native code and the vendor's cloud).
package com.amap.api.navi.model;

/**
 * A calculated driving route; the stand-in never makes one, as routes come from the vendor's cloud.
 */
public class AMapNaviPath {
    private int allLength;

    /** The route length in metres. */
    public int getAllLength() {
        return allLength;
    }
}
