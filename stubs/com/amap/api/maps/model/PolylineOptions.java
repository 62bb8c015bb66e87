// Stand-in for the AMap 3D map SDK's com.amap.api.maps.model.PolylineOptions (vendor map SDK, native code, not runnable here).
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The points and look of a line to draw on the map. Every setter returns this options object.
 */
public final class PolylineOptions {
    final List<LatLng> points = new ArrayList<>();
    float width = 10f;
    int color = 0xFF000000;
    boolean dottedLine;

    public PolylineOptions addAll(Iterable<LatLng> points) {
        for (LatLng point : points) {
            this.points.add(point);
        }
        return this;
    }

    public PolylineOptions width(float width) {
        this.width = width;
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions setDottedLine(boolean dottedLine) {
        this.dottedLine = dottedLine;
        return this;
    }
}
