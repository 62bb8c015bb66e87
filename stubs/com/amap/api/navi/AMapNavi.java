// Stand-in for the AMap navigation SDK's com.amap.api.navi.AMapNavi (the vendor SDK needs native code and the vendor's cloud).
package com.amap.api.navi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The navigation singleton. Route calculation needs the vendor's cloud, which cannot be reached
 * here, so every calculation reports a network failure to the listeners on the main thread and
 * no path exists.
 */
public class AMapNavi {
    /** The navigation SDK's route error for a failed network request. */
    private static final int ERROR_NETWORK = 2;

    private static AMapNavi instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AMapNaviListener> listeners = new CopyOnWriteArrayList<>();

    private AMapNavi() {
    }

    public static synchronized AMapNavi getInstance(Context context) {
        if (instance == null) {
            instance = new AMapNavi();
        }
        return instance;
    }

    public void addAMapNaviListener(AMapNaviListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeAMapNaviListener(AMapNaviListener listener) {
        listeners.remove(listener);
    }

    /** Returns whether the request was accepted; the outcome comes through the listeners. */
    public boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to, List<NaviLatLng> wayPoints, int strategy) {
        if (to == null || to.isEmpty()) {
            return false;
        }
        handler.post(() -> {
            for (AMapNaviListener listener : listeners) {
                listener.onCalculateRouteFailure(ERROR_NETWORK);
            }
        });
        return true;
    }

    public AMapNaviPath getNaviPath() {
        return null;
    }

    /**
     * Turns the route-preference check boxes into a PathPlanningStrategy value of the multi-route
     * family (10-20), as the SDK does. Avoiding highways wins over preferring them, and avoiding
     * tolls over preferring highways.
     */
    public int strategyConvert(boolean avoidCongestion, boolean avoidHighway, boolean avoidCost,
                               boolean prioritiseHighway, boolean multipleRoute) {
        if (prioritiseHighway && !avoidHighway && !avoidCost) {
            return avoidCongestion ? 20 : 19;
        }
        if (avoidHighway && avoidCost) {
            return avoidCongestion ? 18 : 16;
        }
        if (avoidCost) {
            return avoidCongestion ? 17 : 14;
        }
        if (avoidHighway) {
            return avoidCongestion ? 15 : 13;
        }
        return avoidCongestion ? 12 : 10;
    }
}
