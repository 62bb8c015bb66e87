// Stand-in for the AMap 3D map SDK's com.amap.api.maps.LocationSource (vendor map SDK, native code, not runnable here).
package com.amap.api.maps;

import android.location.Location;

/**
 * A supplier of device locations for the map's location layer. The map activates it when the
 * location layer is switched on and deactivates it when switched off.
 */
public interface LocationSource {
    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
