package cn.talvilia.luckypower.util.map.helper;

import android.content.Context;
import android.graphics.Point;

import cn.talvilia.luckypower.network.ResponseCallback;
import cn.talvilia.luckypower.util.map.tools.PoiIconFactory;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.Projection;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows a list of stations on the map. Below the maximum zoom, stations whose pins would overlap
 * on screen are merged into one numbered marker whose data map holds type "0"; at the maximum
 * zoom every station gets its own pin. The list is read on every call, so callers refill the same
 * list object and show again.
 */
public class MarkerManager {
    /** Pins closer than this many dp on screen are merged. */
    private static final int CLUSTER_RADIUS_DP = 40;

    private final Context context;
    private final AMap aMap;
    private final List<MarkerData> markerData;
    private final List<Marker> markers = new ArrayList<>();
    private final int clusterRadius;

    public MarkerManager(Context context, AMap aMap, ArrayList<MarkerData> markerData) {
        this.context = context;
        this.aMap = aMap;
        this.markerData = markerData;
        this.clusterRadius = Math.round(CLUSTER_RADIUS_DP * context.getResources().getDisplayMetrics().density);
    }

    /** Replaces the markers on the map; atMaxZoom shows every station on its own. */
    public void showMarkers(boolean atMaxZoom) {
        clearMarkers();
        Projection projection = aMap.getProjection();
        List<List<MarkerData>> groups = new ArrayList<>();
        List<Point> centres = new ArrayList<>();
        for (MarkerData data : markerData) {
            Point point = projection.toScreenLocation(data.getOptions().getPosition());
            List<MarkerData> group = null;
            if (!atMaxZoom) {
                for (int i = 0; i < centres.size(); i++) {
                    Point centre = centres.get(i);
                    if (Math.abs(centre.x - point.x) <= clusterRadius && Math.abs(centre.y - point.y) <= clusterRadius) {
                        group = groups.get(i);
                        break;
                    }
                }
            }
            if (group == null) {
                group = new ArrayList<>();
                groups.add(group);
                centres.add(point);
            }
            group.add(data);
        }
        for (List<MarkerData> group : groups) {
            if (group.size() == 1) {
                Marker marker = aMap.addMarker(group.get(0).getOptions());
                marker.setObject(group.get(0).getData());
                markers.add(marker);
            } else {
                markers.add(addClusterMarker(group));
            }
        }
    }

    /** A numbered marker for a group, drawn in the highest level of its stations. */
    private Marker addClusterMarker(List<MarkerData> group) {
        int level = 1;
        for (MarkerData data : group) {
            String icon = data.getData().get("icon");
            if (icon != null) {
                level = Math.max(level, Integer.parseInt(icon));
            }
        }
        MarkerOptions options = new MarkerOptions().position(group.get(0).getOptions().getPosition())
                .icon(BitmapDescriptorFactory.fromBitmap(PoiIconFactory.toBitmap(
                        new PoiIconFactory(context).createIconView(group.size(), level))));
        Marker marker = aMap.addMarker(options);
        Map<String, String> map = new HashMap<>();
        map.put("type", "0");
        marker.setObject(map);
        return marker;
    }

    public void clearMarkers() {
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
    }

    /** Zooms in by the given levels and answers "1" once the camera has moved. */
    public void zoomIn(int levels, final ResponseCallback<String> callback) {
        aMap.animateCamera(CameraUpdateFactory.zoomTo(aMap.getCameraPosition().zoom + levels), new AMap.CancelableCallback() {
            @Override
            public void onFinish() {
                callback.onResponse("1");
            }

            @Override
            public void onCancel() {
                callback.onResponse("1");
            }
        });
    }
}
