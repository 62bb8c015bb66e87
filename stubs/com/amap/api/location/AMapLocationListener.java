// Stand-in for the AMap location SDK's com.amap.api.location.AMapLocationListener (the vendor SDK needs native code and the vendor's cloud).
package com.amap.api.location;

/**
 * Receives each fix, or each failure (a location with a non-zero error code), from a client.
 */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
