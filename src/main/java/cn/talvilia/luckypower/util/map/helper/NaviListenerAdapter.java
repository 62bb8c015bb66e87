package cn.talvilia.luckypower.util.map.helper;

import com.amap.api.navi.AMapNaviListener;

/**
 * A navigation listener that only tells whether the route calculation succeeded or failed.
 */
public abstract class NaviListenerAdapter implements AMapNaviListener {

    @Override
    public void onCalculateRouteSuccess(int[] routeIds) {
        onRouteSuccess();
    }

    @Override
    public void onCalculateRouteFailure(int errorCode) {
        onRouteFailure();
    }

    protected abstract void onRouteSuccess();

    protected abstract void onRouteFailure();
}
