// Stand-in for the AMap 3D map SDK's com.amap.api.maps.model.Marker (vendor map SDK, native code, not runnable here).
package com.amap.api.maps.model;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

/**
 * A marker on a map, kept in the map's marker list until removed. The map draws it and finds it
 * again when a tap lands on its icon.
 */
public final class Marker {
    private final List<Marker> owner;
    private final Runnable onChange;
    private LatLng position;
    private BitmapDescriptor icon;
    private String title;
    private String snippet;
    private Object object;
    private float anchorU;
    private float anchorV;
    private float rotateAngle;
    private float zIndex;
    private boolean visible;
    private boolean infoWindowEnable = true;
    private boolean infoWindowShown;

    /**
     * Made by the map: owner is the map's marker list, onChange asks the map to redraw.
     */
    public Marker(MarkerOptions options, List<Marker> owner, Runnable onChange) {
        this.owner = owner;
        this.onChange = onChange;
        this.position = options.position;
        this.icon = options.icon;
        this.title = options.title;
        this.snippet = options.snippet;
        this.anchorU = options.anchorU;
        this.anchorV = options.anchorV;
        this.zIndex = options.zIndex;
        this.visible = options.visible;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        onChange.run();
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        onChange.run();
    }

    public ArrayList<BitmapDescriptor> getIcons() {
        ArrayList<BitmapDescriptor> icons = new ArrayList<>();
        if (icon != null) {
            icons.add(icon);
        }
        return icons;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public void setAnchor(float u, float v) {
        this.anchorU = u;
        this.anchorV = v;
        onChange.run();
    }

    public void setRotateAngle(float angle) {
        this.rotateAngle = angle;
        onChange.run();
    }

    /** Draws this marker above every other marker of its map. */
    public void setToTop() {
        float top = zIndex;
        for (Marker m : owner) {
            top = Math.max(top, m.zIndex);
        }
        zIndex = top + 1;
        onChange.run();
    }

    public void setInfoWindowEnable(boolean enable) {
        this.infoWindowEnable = enable;
        if (!enable) {
            infoWindowShown = false;
        }
    }

    public void showInfoWindow() {
        infoWindowShown = infoWindowEnable;
        onChange.run();
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
        onChange.run();
    }

    public void remove() {
        owner.remove(this);
        onChange.run();
    }

    /** Draw order used by the map (lower first). */
    public float getZIndex() {
        return zIndex;
    }

    /** Draws the icon with its anchor on the given screen point. */
    public void draw(Canvas canvas, Point at) {
        Bitmap bitmap = icon != null ? icon.getBitmap() : null;
        if (!visible || bitmap == null || bitmap.isRecycled()) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postTranslate(at.x - anchorU * bitmap.getWidth(), at.y - anchorV * bitmap.getHeight());
        matrix.postRotate(-rotateAngle, at.x, at.y);
        canvas.drawBitmap(bitmap, matrix, null);
    }

    /** The screen box the icon covers when its anchor is on the given point. */
    public Rect bounds(Point at) {
        Bitmap bitmap = icon != null ? icon.getBitmap() : null;
        int w = bitmap != null && !bitmap.isRecycled() ? bitmap.getWidth() : 0;
        int h = bitmap != null && !bitmap.isRecycled() ? bitmap.getHeight() : 0;
        int left = Math.round(at.x - anchorU * w);
        int top = Math.round(at.y - anchorV * h);
        return new Rect(left, top, left + w, top + h);
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public boolean isVisible() {
        return visible;
    }
}
