// Stand-in for the AMap navigation SDK's com.amap.api.navi.AMapNaviListener (the vendor SDK needs native code and the vendor's cloud).
package com.amap.api.navi;

/**
 * Route calculation outcome of AMapNavi.
 */
public interface AMapNaviListener {
    void onCalculateRouteSuccess(int[] routeIds);

    void onCalculateRouteFailure(int errorCode);
}
