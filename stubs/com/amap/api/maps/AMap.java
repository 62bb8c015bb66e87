// Stand-in for the AMap 3D map SDK's com.amap.api.maps.AMap (vendor map SDK, native code, not runnable here).
package com.amap.api.maps;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * The map controller of one MapView: it keeps the camera, markers, lines and the location layer in
 * memory, and reports camera moves, taps and the load to the app's listeners on the main thread,
 * after the call that caused them returns (as the SDK does).
 */
public class AMap {
    /** The SDK's default camera: Beijing, zoom 10. */
    private static final CameraPosition DEFAULT_CAMERA =
            new CameraPosition(new LatLng(39.90923, 116.397428), 10f, 0f, 0f);

    private final MapView mapView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    final List<Marker> markers = new ArrayList<>();
    final List<Polyline> polylines = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera = DEFAULT_CAMERA;

    private OnCameraChangeListener cameraChangeListener;
    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;
    private OnMapTouchListener mapTouchListener;
    private OnMapLoadedListener mapLoadedListener;
    InfoWindowAdapter infoWindowAdapter;

    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private LocationSource locationSource;
    private AMapLocationClient ownLocationClient;
    private boolean myLocationEnabled;
    private boolean firstFix = true;
    Location myLocation;
    boolean trafficEnabled;
    private boolean loaded;

    AMap(MapView mapView) {
        this.mapView = mapView;
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    /**
     * The gestures in this stub never read this settings object. In the SDK its switches, such as
     * those for scroll and zoom gestures, decide which gestures the map view accepts.
     */
    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public float getMaxZoomLevel() {
        return Projection.MAX_ZOOM;
    }

    public Projection getProjection() {
        return new Projection(camera, mapView.viewWidth(), mapView.viewHeight());
    }

    /** Metres per screen pixel at the camera target. */
    public float getScalePerPixel() {
        return getProjection().scalePerPixel();
    }

    public void animateCamera(CameraUpdate update) {
        animateCamera(update, null);
    }

    /**
     * The camera takes its new place at once; the change listener and the callback hear of it
     * from the main thread afterwards.
     */
    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        camera = update.move.apply(camera, mapView.viewWidth(), mapView.viewHeight());
        mapView.invalidate();
        final CameraPosition moved = camera;
        handler.post(() -> {
            if (cameraChangeListener != null) {
                cameraChangeListener.onCameraChange(moved);
                cameraChangeListener.onCameraChangeFinish(moved);
            }
            if (callback != null) {
                callback.onFinish();
            }
        });
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers, mapView::invalidate);
        markers.add(marker);
        mapView.invalidate();
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options, polylines, mapView::invalidate);
        polylines.add(polyline);
        mapView.invalidate();
        return polyline;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        this.cameraChangeListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        this.mapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.markerClickListener = listener;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        this.mapTouchListener = listener;
    }

    /** Heard once, on the main thread after the map view's onCreate. */
    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        this.mapLoadedListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        this.infoWindowAdapter = adapter;
    }

    /**
     * Only the flag is kept and the view redrawn; no traffic layer is ever drawn here, whereas the
     * SDK overlays live traffic on the map.
     */
    public void setTrafficEnabled(boolean enabled) {
        this.trafficEnabled = enabled;
        mapView.invalidate();
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        this.myLocationStyle = style;
        mapView.invalidate();
    }

    public MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    public void setLocationSource(LocationSource source) {
        if (myLocationEnabled) {
            stopLocationLayer();
        }
        this.locationSource = source;
        if (myLocationEnabled) {
            startLocationLayer();
        }
    }

    /**
     * Switches the location layer. Fixes come from the app's LocationSource when one is set, else
     * from the SDK's own location client.
     */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == myLocationEnabled) {
            return;
        }
        myLocationEnabled = enabled;
        if (enabled) {
            startLocationLayer();
        } else {
            stopLocationLayer();
        }
    }

    private void startLocationLayer() {
        firstFix = true;
        if (locationSource != null) {
            locationSource.activate(this::onMyLocation);
        } else {
            ownLocationClient = new AMapLocationClient(mapView.getContext());
            ownLocationClient.setLocationListener(location -> {
                if (location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    onMyLocation(location);
                }
            });
            ownLocationClient.startLocation();
        }
    }

    private void stopLocationLayer() {
        if (locationSource != null) {
            locationSource.deactivate();
        }
        if (ownLocationClient != null) {
            ownLocationClient.onDestroy();
            ownLocationClient = null;
        }
    }

    /**
     * Types 1 to 4 bring the camera to the fix (type 1 only the first time); 0 and 5 to 7 leave
     * the camera where it is.
     */
    private void onMyLocation(Location location) {
        if (location == null || !myLocationEnabled) {
            return;
        }
        myLocation = location;
        int type = myLocationStyle.getMyLocationType();
        // The camera target is the only thing moved here, and bearing stays unchanged. In the SDK,
        // types 3 and 4 also turn the map or the location icon with the device's heading.
        if ((type >= 2 && type <= 4) || (type == 1 && firstFix)) {
            camera = new CameraPosition(new LatLng(location.getLatitude(), location.getLongitude()),
                    camera.zoom, camera.tilt, camera.bearing);
        }
        firstFix = false;
        mapView.invalidate();
    }

    /** Called by MapView once its creation is done. */
    void onLoaded() {
        if (!loaded) {
            loaded = true;
            if (mapLoadedListener != null) {
                mapLoadedListener.onMapLoaded();
            }
        }
    }

    void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        if (myLocationEnabled) {
            stopLocationLayer();
        }
        markers.clear();
        polylines.clear();
    }

    void dispatchTouch(MotionEvent event) {
        if (mapTouchListener != null) {
            mapTouchListener.onTouch(event);
        }
    }

    /** A drag moves the camera by the dragged pixels. */
    void pan(float dx, float dy) {
        Projection projection = getProjection();
        android.graphics.Point centre = new android.graphics.Point(
                Math.round(mapView.viewWidth() / 2f - dx), Math.round(mapView.viewHeight() / 2f - dy));
        camera = new CameraPosition(projection.fromScreenLocation(centre), camera.zoom, camera.tilt, camera.bearing);
        mapView.invalidate();
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(camera);
        }
    }

    void panFinished() {
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChangeFinish(camera);
        }
    }

    /** A tap goes to the top-most marker under it, else to the map click listener. */
    void tap(float x, float y) {
        Projection projection = getProjection();
        Marker hit = null;
        for (Marker marker : markers) {
            if (marker.isVisible() && marker.getPosition() != null
                    && marker.bounds(projection.toScreenLocation(marker.getPosition())).contains((int) x, (int) y)
                    && (hit == null || marker.getZIndex() >= hit.getZIndex())) {
                hit = marker;
            }
        }
        if (hit != null) {
            boolean handled = markerClickListener != null && markerClickListener.onMarkerClick(hit);
            if (!handled) {
                hit.showInfoWindow();
            }
        } else if (mapClickListener != null) {
            mapClickListener.onMapClick(projection.fromScreenLocation(new android.graphics.Point((int) x, (int) y)));
        }
    }
}
