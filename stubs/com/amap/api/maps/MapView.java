// Stand-in for the AMap 3D map SDK's com.amap.api.maps.MapView (the real view renders tiles with native GL code, which cannot run here).
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;

import java.util.ArrayList;
import java.util.List;

/**
 * A plain view standing in for the map: it draws no tiles, only a background with the lines,
 * markers, info windows and location dot the app placed, and turns drags and taps into camera
 * moves and clicks. The hosting screen forwards its lifecycle as with the real view.
 */
public class MapView extends FrameLayout {
    private static final int BACKGROUND = Color.rgb(0xF5, 0xF3, 0xEE);

    private final AMap map = new AMap(this);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean dragging;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        BitmapDescriptorFactory.setContext(context);
        setWillNotDraw(false);
        setClickable(true);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        dotPaint.setColor(Color.rgb(0x00, 0x82, 0xFF));
    }

    public AMap getMap() {
        return map;
    }

    /** The map counts as loaded once the creating call has returned. */
    public void onCreate(Bundle savedInstanceState) {
        handler.post(map::onLoaded);
    }

    public void onResume() {
        invalidate();
    }

    /**
     * Empty in this stub, while the SDK's view pauses its GL rendering here.
     */
    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        map.onDestroy();
    }

    /** The view width, or the screen width while the view is not laid out yet. */
    int viewWidth() {
        if (getWidth() > 0) {
            return getWidth();
        }
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    int viewHeight() {
        if (getHeight() > 0) {
            return getHeight();
        }
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    /**
     * Only one-finger drags and taps are handled. The SDK's view also zooms on pinch and double
     * tap, and rotates and tilts with two fingers.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        map.dispatchTouch(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && (Math.abs(event.getX() - downX) > touchSlop || Math.abs(event.getY() - downY) > touchSlop)) {
                    dragging = true;
                }
                if (dragging) {
                    map.pan(event.getX() - lastX, event.getY() - lastY);
                    lastX = event.getX();
                    lastY = event.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    if (event.getX() != lastX || event.getY() != lastY) {
                        map.pan(event.getX() - lastX, event.getY() - lastY);
                    }
                    map.panFinished();
                } else {
                    map.tap(event.getX(), event.getY());
                    performClick();
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    map.panFinished();
                }
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(BACKGROUND);
        Projection projection = map.getProjection();
        for (Polyline polyline : new ArrayList<>(map.polylines)) {
            polyline.draw(canvas, projection::toScreenLocation);
        }
        List<Marker> ordered = new ArrayList<>(map.markers);
        ordered.sort((a, b) -> Float.compare(a.getZIndex(), b.getZIndex()));
        for (Marker marker : ordered) {
            if (marker.getPosition() != null) {
                marker.draw(canvas, projection.toScreenLocation(marker.getPosition()));
            }
        }
        drawMyLocation(canvas, projection);
        for (Marker marker : ordered) {
            if (marker.isInfoWindowShown() && marker.getPosition() != null) {
                drawInfoWindow(canvas, marker, projection.toScreenLocation(marker.getPosition()));
            }
        }
    }

    private void drawMyLocation(Canvas canvas, Projection projection) {
        Location location = map.myLocation;
        if (location == null || !map.getMyLocationStyle().isMyLocationShowing()) {
            return;
        }
        Point at = projection.toScreenLocation(new LatLng(location.getLatitude(), location.getLongitude()));
        BitmapDescriptor icon = map.getMyLocationStyle().getMyLocationIcon();
        if (icon != null && icon.getBitmap() != null && !icon.getBitmap().isRecycled()) {
            canvas.drawBitmap(icon.getBitmap(), at.x - icon.getBitmap().getWidth() / 2f,
                    at.y - icon.getBitmap().getHeight() / 2f, null);
        } else {
            canvas.drawCircle(at.x, at.y, 8 * getResources().getDisplayMetrics().density, dotPaint);
        }
    }

    /** The adapter's window (or its contents) is drawn centred above the marker's icon. */
    private void drawInfoWindow(Canvas canvas, Marker marker, Point at) {
        // Without an adapter no window is drawn here, whereas the SDK then shows its default
        // window with the marker's title and snippet.
        if (map.infoWindowAdapter == null) {
            return;
        }
        View window = map.infoWindowAdapter.getInfoWindow(marker);
        if (window == null) {
            window = map.infoWindowAdapter.getInfoContents(marker);
        }
        if (window == null) {
            return;
        }
        window.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        window.layout(0, 0, window.getMeasuredWidth(), window.getMeasuredHeight());
        int top = marker.bounds(at).top;
        canvas.save();
        canvas.translate(at.x - window.getMeasuredWidth() / 2f, top - window.getMeasuredHeight());
        window.draw(canvas);
        canvas.restore();
    }
}
