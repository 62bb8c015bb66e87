// Stand-in for the AMap 3D map SDK's com.amap.api.maps.model.Polyline (vendor map SDK, native code, not runnable here).
package com.amap.api.maps.model;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * A line on the map, kept in the map's line list until removed.
 */
public final class Polyline {
    private final List<Polyline> owner;
    private final Runnable onChange;
    private final List<LatLng> points;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Made by the map: owner is the map's line list, onChange asks the map to redraw.
     */
    public Polyline(PolylineOptions options, List<Polyline> owner, Runnable onChange) {
        this.owner = owner;
        this.onChange = onChange;
        this.points = new ArrayList<>(options.points);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(options.width);
        paint.setColor(options.color);
        if (options.dottedLine) {
            paint.setPathEffect(new DashPathEffect(new float[]{options.width * 2, options.width}, 0));
        }
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public void remove() {
        owner.remove(this);
        onChange.run();
    }

    /** Draws the line, placing each point with the map's projection. */
    public void draw(Canvas canvas, Function<LatLng, Point> toScreen) {
        if (points.size() < 2) {
            return;
        }
        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            Point p = toScreen.apply(points.get(i));
            if (i == 0) {
                path.moveTo(p.x, p.y);
            } else {
                path.lineTo(p.x, p.y);
            }
        }
        canvas.drawPath(path, paint);
    }
}
