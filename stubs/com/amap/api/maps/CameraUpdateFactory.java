// Stand-in for the AMap 3D map SDK's com.amap.api.maps.CameraUpdateFactory (vendor map SDK, native code, not runnable here).
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

/**
 * Builds camera moves: to a point and zoom, to a zoom, or to fit a box of points.
 */
public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate((current, width, height) ->
                new CameraPosition(target, Projection.clampZoom(zoom), current.tilt, current.bearing));
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate((current, width, height) ->
                new CameraPosition(current.target, Projection.clampZoom(zoom), current.tilt, current.bearing));
    }

    /** Fits the box inside the map view, keeping padding pixels free on every side. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate((current, width, height) -> fit(current, bounds, width, height, padding));
    }

    /** Fits the box inside a width x height area, keeping padding pixels free on every side. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) {
        return new CameraUpdate((current, w, h) -> fit(current, bounds, width, height, padding));
    }

    private static CameraPosition fit(CameraPosition current, LatLngBounds bounds, int width, int height, int padding) {
        double x1 = Projection.worldX(bounds.southwest.longitude);
        double x2 = Projection.worldX(bounds.northeast.longitude);
        double y1 = Projection.worldY(bounds.northeast.latitude);
        double y2 = Projection.worldY(bounds.southwest.latitude);
        double availableW = Math.max(1, width - 2 * padding);
        double availableH = Math.max(1, height - 2 * padding);
        // World coordinates are in units of one 256 px world at zoom 0.
        double zoomW = (x2 - x1) <= 0 ? Projection.MAX_ZOOM : Math.log(availableW / (x2 - x1)) / Math.log(2);
        double zoomH = (y2 - y1) <= 0 ? Projection.MAX_ZOOM : Math.log(availableH / (y2 - y1)) / Math.log(2);
        float zoom = Projection.clampZoom((float) Math.min(zoomW, zoomH));
        LatLng centre = new LatLng(Projection.latitudeOf((y1 + y2) / 2), Projection.longitudeOf((x1 + x2) / 2));
        return new CameraPosition(centre, zoom, current.tilt, current.bearing);
    }
}
