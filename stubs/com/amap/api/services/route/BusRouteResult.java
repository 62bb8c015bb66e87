// Stand-in for the AMap search SDK's com.amap.api.services.route.BusRouteResult (the vendor SDK answers from the vendor's cloud, not reachable here).
package com.amap.api.services.route;

/**
 * A route search result; the stand-in never makes one, as routes come from the vendor's cloud.
 */
public class BusRouteResult {
}
