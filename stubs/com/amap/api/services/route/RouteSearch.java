// Stand-in for the AMap search SDK's com.amap.api.services.route.RouteSearch (the vendor SDK answers from the vendor's cloud, not reachable here).
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

/**
 * Route planning. Routes are computed on the vendor's cloud, which cannot be reached here, so
 * every request reports a connection failure (code 1806, as the SDK does when its request fails)
 * with no result, on the main thread.
 */
public class RouteSearch {
    /** The SDK's code for a failed HTTP/socket connection. */
    private static final int CODE_AMAP_CLIENT_NETWORK_EXCEPTION = 1806;
    /** Driving strategy: the SDK's default (fastest) route. */
    public static final int DrivingDefault = 0;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnRouteSearchListener listener;

    public RouteSearch(Context context) {
    }

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int errorCode);

        void onDriveRouteSearched(DriveRouteResult result, int errorCode);

        void onWalkRouteSearched(WalkRouteResult result, int errorCode);

        void onRideRouteSearched(RideRouteResult result, int errorCode);
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public void calculateDriveRouteAsyn(DriveRouteQuery query) {
        final OnRouteSearchListener target = listener;
        handler.post(() -> {
            if (target != null) {
                target.onDriveRouteSearched(null, CODE_AMAP_CLIENT_NETWORK_EXCEPTION);
            }
        });
    }

    /** Start and end of a route. */
    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }
    }

    /** A driving route request: ends, strategy, way points, areas and a road to avoid. */
    public static class DriveRouteQuery {
        private final FromAndTo fromAndTo;
        private final int mode;
        private final List<LatLonPoint> passedByPoints;
        private final List<List<LatLonPoint>> avoidPolygons;
        private final String avoidRoad;

        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints,
                               List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
            this.mode = mode;
            this.passedByPoints = passedByPoints;
            this.avoidPolygons = avoidPolygons;
            this.avoidRoad = avoidRoad;
        }
    }
}
