package com.location.client;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Creates the LocationClient, or tells the application to go without one.
 */
public class LocationClientFactory {

    /**
     * True when the app holds neither location permission: the client could then never get a fix.
     */
    public static boolean shouldSkip(Context context) {
        return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED;
    }

    public static LocationClient create(Context context) {
        return new LocationClient(context);
    }
}
