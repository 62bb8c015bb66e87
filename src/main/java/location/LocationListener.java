package location;

import com.amap.api.location.AMapLocation;

/**
 * Receives each successful fix that LocationHelper gets.
 */
public interface LocationListener {
    void onLocationChanged(AMapLocation location);
}
