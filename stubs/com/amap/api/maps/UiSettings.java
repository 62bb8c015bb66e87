// Stand-in for the AMap 3D map SDK's com.amap.api.maps.UiSettings (vendor map SDK, native code, not runnable here).
package com.amap.api.maps;

/**
 * Which built-in map controls and gestures are on.
 */
public final class UiSettings {
    boolean myLocationButtonEnabled;
    boolean compassEnabled;
    boolean scaleControlsEnabled;
    boolean zoomControlsEnabled = true;
    boolean tiltGesturesEnabled = true;
    boolean rotateGesturesEnabled = true;

    UiSettings() {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        this.myLocationButtonEnabled = enabled;
    }

    public void setCompassEnabled(boolean enabled) {
        this.compassEnabled = enabled;
    }

    public void setScaleControlsEnabled(boolean enabled) {
        this.scaleControlsEnabled = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        this.zoomControlsEnabled = enabled;
    }

    public void setTiltGesturesEnabled(boolean enabled) {
        this.tiltGesturesEnabled = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        this.rotateGesturesEnabled = enabled;
    }
}
