package cn.talvilia.luckypower.util.map.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.location.Location;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.util.map.tools.PoiIconFactory;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws planned routes and numbered charge-stop markers. Built with a navigation path and a range
 * in metres, it also finds the part of the path the car reaches on that range.
 */
public class RouteDrawer {
    /** Numbered markers are drawn at this share of their natural size. */
    private static final float MARKER_SCALE = 0.8f;

    private final AMap aMap;
    private final Context context;
    private AMapNaviPath naviPath;
    private int rangeMeters;
    private float lineWidth = 10;

    public RouteDrawer(AMap aMap, Context context) {
        this.aMap = aMap;
        this.context = context;
    }

    public RouteDrawer(AMap aMap, AMapNaviPath naviPath, Context context, int rangeMeters) {
        this(aMap, context);
        this.naviPath = naviPath;
        this.rangeMeters = rangeMeters;
    }

    public void setLineWidth(int lineWidth) {
        this.lineWidth = lineWidth;
    }

    /**
     * The points of the path from its start up to the last one within the range (driving the path
     * point to point). The start is always included.
     */
    public List<NaviLatLng> getReachablePoints() {
        List<NaviLatLng> all = getNaviPathPoints(naviPath);
        List<NaviLatLng> reachable = new ArrayList<>();
        float driven = 0;
        float[] step = new float[1];
        for (int i = 0; i < all.size(); i++) {
            if (i > 0) {
                NaviLatLng from = all.get(i - 1);
                NaviLatLng to = all.get(i);
                Location.distanceBetween(from.getLatitude(), from.getLongitude(),
                        to.getLatitude(), to.getLongitude(), step);
                driven += step[0];
                if (driven > rangeMeters) {
                    break;
                }
            }
            reachable.add(all.get(i));
        }
        return reachable;
    }

    public List<NaviLatLng> getNaviPathPoints(AMapNaviPath path) {
        return new ArrayList<>(path.getCoordList());
    }

    /** The shape points of every step of a driving route, in order. */
    public List<LatLonPoint> getDrivePathPoints(DrivePath drivePath) {
        List<LatLonPoint> points = new ArrayList<>();
        for (DriveStep step : drivePath.getSteps()) {
            points.addAll(step.getPolyline());
        }
        return points;
    }

    /** A solid route line through the points. */
    public Polyline drawPolyline(List<LatLonPoint> points) {
        List<LatLng> line = new ArrayList<>();
        for (LatLonPoint point : points) {
            line.add(new LatLng(point.getLatitude(), point.getLongitude()));
        }
        return aMap.addPolyline(new PolylineOptions().addAll(line).width(lineWidth)
                .color(context.getResources().getColor(R.color.green_background)));
    }

    /**
     * The route line through the points: dotted and grey for the part still to plan, solid green
     * for the reachable part.
     */
    public List<Polyline> drawPolylines(List<NaviLatLng> points, boolean dotted) {
        List<LatLng> line = new ArrayList<>();
        for (NaviLatLng point : points) {
            line.add(new LatLng(point.getLatitude(), point.getLongitude()));
        }
        PolylineOptions options = new PolylineOptions().addAll(line).width(lineWidth).setDottedLine(dotted)
                .color(context.getResources().getColor(dotted ? R.color.route_unreached_line : R.color.green_background));
        List<Polyline> polylines = new ArrayList<>();
        polylines.add(aMap.addPolyline(options));
        return polylines;
    }

    /** The pin of a station level (1 slow, 2 fast, 3 super) with the stop number on it. */
    public View createIndexedMarkerView(int index, int level) {
        View view = View.inflate(context, R.layout.route_index_marker, null);
        ((ImageView) view.findViewById(R.id.route_marker_icon)).setImageResource(pinOf(level));
        ((TextView) view.findViewById(R.id.route_marker_index)).setText(String.valueOf(index));
        return view;
    }

    public Bitmap createChargeMarker(int index, int level) {
        return PoiIconFactory.toBitmap(createIndexedMarkerView(index, level));
    }

    public Bitmap scaleMarkerIcon(Bitmap bitmap) {
        int width = Math.max(1, Math.round(bitmap.getWidth() * MARKER_SCALE));
        int height = Math.max(1, Math.round(bitmap.getHeight() * MARKER_SCALE));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    static int pinOf(int level) {
        switch (level) {
            case 1:
                return R.drawable.pin_slow;
            case 2:
                return R.drawable.pin_fast;
            default:
                return R.drawable.pin_super;
        }
    }
}
