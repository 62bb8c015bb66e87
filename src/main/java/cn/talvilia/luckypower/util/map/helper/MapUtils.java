package cn.talvilia.luckypower.util.map.helper;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.Rect;
import android.location.Location;
import android.view.View;
import android.widget.ImageView;

import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.entity.RoutePlannBean;
import cn.talvilia.luckypower.entity.RoutePlannChargeStation;
import cn.talvilia.luckypower.entity.RoutePlannPoint;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RouteSearch;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Map helpers of the trip-planning screens: coordinate conversion, distances, the visible part of
 * the map, station pins and drawing a saved route plan.
 */
public class MapUtils {

    /** The map of a map view, with the zoom buttons and tilting switched off. */
    public static AMap getAMap(MapView mapView) {
        AMap aMap = mapView.getMap();
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setTiltGesturesEnabled(false);
        aMap.getUiSettings().setScaleControlsEnabled(true);
        return aMap;
    }

    public static LatLonPoint convertToLatLonPoint(LatLng latLng) {
        return new LatLonPoint(latLng.latitude, latLng.longitude);
    }

    public static LatLng convertToLatLng(LatLonPoint latLonPoint) {
        return new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
    }

    /**
     * A driving distance for display: below 1000 m in whole metres ("850米"), above in kilometres
     * with one decimal ("12.5公里").
     */
    public static String formatDistance(int meters) {
        if (meters < 1000) {
            return meters + "米";
        }
        DecimalFormat df = new DecimalFormat("0.0");
        return df.format(meters / 1000f) + "公里";
    }

    /** Straight-line distance in kilometres, rounded half-up to 2 decimals. */
    public static double calculateDistance(double lat1, double lng1, double lat2, double lng2) {
        float[] result = new float[1];
        Location.distanceBetween(lat1, lng1, lat2, lng2, result);
        return new BigDecimal(result[0] / 1000).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /** The drawing area of the activity's content view. */
    public static Rect getScreenRect(Activity activity) {
        Rect rect = new Rect();
        activity.getWindow().findViewById(android.R.id.content).getDrawingRect(rect);
        return rect;
    }

    /**
     * Half the diagonal of the visible map in kilometres (2 decimals): the radius around the
     * screen centre that covers everything shown.
     */
    public static double getVisibleRadius(Context context, AMap aMap) {
        Rect rect = getScreenRect((Activity) context);
        double halfDiagonal = Math.sqrt(rect.width() * (double) rect.width() + rect.height() * (double) rect.height()) / 2;
        double radius = aMap.getScalePerPixel() * halfDiagonal / 1000;
        return new BigDecimal(radius).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /** The box of coordinates the map shows from the top-left to the bottom-right corner. */
    public static LatLngBounds getVisibleBounds(Context context, AMap aMap) {
        Rect rect = getScreenRect((Activity) context);
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(aMap.getProjection().fromScreenLocation(new Point(rect.left, rect.top)));
        builder.include(aMap.getProjection().fromScreenLocation(new Point(rect.right, rect.bottom)));
        return builder.build();
    }

    /** A driving route search from one point to another with the default strategy. */
    public static RouteSearch.DriveRouteQuery createDriveRouteQuery(LatLng from, LatLng to) {
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(convertToLatLonPoint(from), convertToLatLonPoint(to));
        return new RouteSearch.DriveRouteQuery(fromAndTo, RouteSearch.DrivingDefault, null, null, "");
    }

    /** The highlighted pin of a station level: 1 slow, 2 fast, 3 super; null for other levels. */
    public static BitmapDescriptor getSelectedIcon(Context context, int level) {
        int resId;
        switch (level) {
            case 1:
                resId = R.drawable.pin_slow_selected;
                break;
            case 2:
                resId = R.drawable.pin_fast_selected;
                break;
            case 3:
                resId = R.drawable.pin_super_selected;
                break;
            default:
                return null;
        }
        View view = View.inflate(context, R.layout.poi_view, null);
        ((ImageView) view.findViewById(R.id.marker_icon)).setImageBitmap(BitmapFactory.decodeResource(context.getResources(), resId));
        return BitmapDescriptorFactory.fromView(view);
    }

    /**
     * Draws a saved plan: the route line, the start (type 0) and destination (type 1) pins and the
     * charge stops numbered from 1 in plan order. Each marker carries its point or station as its
     * object. The camera is fitted around the whole plan once the map view has its size.
     */
    public static void addRoutePlan(final AMap aMap, RoutePlannBean routePlan, Context context, final MapView mapView) {
        final LatLngBounds.Builder bounds = new LatLngBounds.Builder();
        List<LatLng> line = new ArrayList<>();
        for (RoutePlannPoint point : routePlan.getPoints()) {
            LatLng latLng = parseLatLng(point.getLocation());
            line.add(latLng);
            bounds.include(latLng);
        }
        aMap.addPolyline(new PolylineOptions().addAll(line).width(10)
                .color(context.getResources().getColor(R.color.green_background)));

        RoutePlannPoint start = routePlan.getStartPoint();
        start.setType(0);
        addPointMarker(aMap, context, start, R.drawable.traveling_plan_pin_source, bounds);
        RoutePlannPoint stop = routePlan.getStopPoint();
        stop.setType(1);
        addPointMarker(aMap, context, stop, R.drawable.traveling_plan_pin_destination, bounds);

        StationMarkerFactory factory = new StationMarkerFactory(aMap, context);
        int index = 1;
        for (RoutePlannChargeStation station : routePlan.getChargeStations()) {
            station.setLabel(String.valueOf(index++));
            LatLng latLng = parseLatLng(station.getLocation());
            bounds.include(latLng);
            MarkerOptions options = new MarkerOptions().position(latLng)
                    .icon(BitmapDescriptorFactory.fromBitmap(factory.createBitmap(
                            factory.createDefaultStationView(station.getLabel(), Integer.parseInt(station.getChargeType())))));
            aMap.addMarker(options).setObject(station);
        }
        mapView.post(new Runnable() {
            @Override
            public void run() {
                aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 35));
            }
        });
    }

    private static void addPointMarker(AMap aMap, Context context, RoutePlannPoint point, int iconRes, LatLngBounds.Builder bounds) {
        LatLng latLng = parseLatLng(point.getLocation());
        bounds.include(latLng);
        MarkerOptions options = new MarkerOptions().position(latLng).zIndex(999)
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(context.getResources(), iconRes)));
        Marker marker = aMap.addMarker(options);
        marker.setObject(point);
    }

    /** Stored locations are "latitude,longitude" text. */
    private static LatLng parseLatLng(String location) {
        String[] parts = location.split(",");
        return new LatLng(Double.parseDouble(parts[0]), Double.parseDouble(parts[1]));
    }
}
