// Stand-in for the AMap location SDK's com.amap.api.location.AMapLocationClientOption (the vendor SDK needs native code and the vendor's cloud).
package com.amap.api.location;

/**
 * Location settings. The mode decides which Android providers the client asks: satellites only,
 * network only, or both.
 */
public class AMapLocationClientOption {
    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;

    public enum AMapLocationMode {
        Battery_Saving,
        Device_Sensors,
        Hight_Accuracy
    }

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        this.locationMode = mode;
        return this;
    }

    public AMapLocationMode getLocationMode() {
        return locationMode;
    }
}
