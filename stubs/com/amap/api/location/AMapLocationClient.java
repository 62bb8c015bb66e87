// Stand-in for the AMap location SDK's com.amap.api.location.AMapLocationClient (the vendor SDK needs native code and the vendor's cloud).
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Gets fixes from Android's LocationManager. startLocation reports the newest last-known location
 * of the providers the mode allows; without one it waits at most 2 s for an update and otherwise
 * reports ERROR_CODE_FAILURE_LOCATION. While started, later updates from the providers are
 * reported as well. Results reach the listener on the main thread.
 */
public class AMapLocationClient {
    private static final long FIRST_FIX_TIMEOUT_MS = 2000;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;
    private boolean delivered;
    private final Runnable timeout = this::onTimeout;
    private final LocationListener updates = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            deliver(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        if (started) {
            return;
        }
        started = true;
        delivered = false;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            handler.post(() -> fail(AMapLocation.ERROR_CODE_FAILURE_LOCATION, "no location service"));
            return;
        }
        Location newest = null;
        try {
            for (String provider : providers()) {
                if (!manager.getAllProviders().contains(provider)) {
                    continue;
                }
                Location last = manager.getLastKnownLocation(provider);
                if (last != null && (newest == null || last.getTime() > newest.getTime())) {
                    newest = last;
                }
                manager.requestLocationUpdates(provider, 2000, 0, updates, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            started = false;
            handler.post(() -> fail(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "missing location permission"));
            return;
        }
        if (newest != null) {
            final Location fix = newest;
            handler.post(() -> deliver(fix));
        } else {
            handler.postDelayed(timeout, FIRST_FIX_TIMEOUT_MS);
        }
    }

    public void stopLocation() {
        if (!started) {
            return;
        }
        started = false;
        handler.removeCallbacksAndMessages(null);
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager != null) {
            manager.removeUpdates(updates);
        }
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private List<String> providers() {
        List<String> providers = new ArrayList<>();
        AMapLocationClientOption.AMapLocationMode mode = option.getLocationMode();
        if (mode != AMapLocationClientOption.AMapLocationMode.Battery_Saving) {
            providers.add(LocationManager.GPS_PROVIDER);
        }
        if (mode != AMapLocationClientOption.AMapLocationMode.Device_Sensors) {
            providers.add(LocationManager.NETWORK_PROVIDER);
        }
        return providers;
    }

    private void deliver(Location location) {
        if (!started || location == null) {
            return;
        }
        delivered = true;
        handler.removeCallbacks(timeout);
        if (listener != null) {
            // Fixes go out in the platform's WGS-84 coordinates. The vendor SDK reports GCJ-02
            // coordinates inside mainland China, so a point from here can sit a few hundred metres
            // off the vendor's own map data.
            listener.onLocationChanged(new AMapLocation(location));
        }
    }

    private void onTimeout() {
        if (started && !delivered) {
            fail(AMapLocation.ERROR_CODE_FAILURE_LOCATION, "no fix within " + FIRST_FIX_TIMEOUT_MS + " ms");
        }
    }

    private void fail(int code, String info) {
        if (listener != null) {
            AMapLocation failure = new AMapLocation("lbs");
            failure.setErrorCode(code);
            failure.setErrorInfo(info);
            listener.onLocationChanged(failure);
        }
    }
}
