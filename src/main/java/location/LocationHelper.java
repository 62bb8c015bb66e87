package location;

import android.content.Context;

import app.rx.SessionManager;

import cn.talvilia.common.AppConfigManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;

/**
 * The app's one location source, a wrapper around AMapLocationClient. A fix is kept in
 * AppConfigManager and stored through SessionManager, then handed to the listener and to the
 * context when that is a LocationListener too.
 */
public class LocationHelper implements AMapLocationListener {

    private static LocationHelper instance;
    private static AMapLocationClient locationClient;

    private Context context;
    private LocationListener listener;

    public static synchronized LocationHelper getInstance() {
        if (instance == null) {
            instance = new LocationHelper();
        }
        return instance;
    }

    /**
     * Null until init has run (the application does it once the privacy terms were accepted).
     */
    public static AMapLocationClient getLocationClient() {
        return locationClient;
    }

    /**
     * Builds the client on the application context, in high accuracy mode.
     */
    public static synchronized AMapLocationClient init(Context context) {
        try {
            locationClient = new AMapLocationClient(context.getApplicationContext());
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            locationClient.setLocationOption(option);
            locationClient.setLocationListener(getInstance());
        } catch (Exception e) {
            e.printStackTrace();
            locationClient = null;
        }
        return locationClient;
    }

    /**
     * The screen that waits for a fix; it gets the fix when it is a LocationListener. Pass null
     * before that screen goes away.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    public void setListener(LocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        if (locationClient == null) {
            init(context != null ? context : AppConfigManager.getInstance().getContext());
        }
        if (locationClient != null) {
            locationClient.startLocation();
        }
    }

    /**
     * Asks for a new fix; until it comes the getters answer with the last one.
     */
    public void refresh() {
        startLocation();
    }

    /**
     * Position of this run's last fix, null before the first one.
     */
    public LatLng getLastLatLng() {
        AMapLocation location = AppConfigManager.getInstance().getLastLocation();
        if (location == null) {
            return null;
        }
        return new LatLng(location.getLatitude(), location.getLongitude());
    }

    /**
     * Position of this run's last fix, else the one stored from an earlier run, else null.
     */
    public LatLng getLatLng() {
        LatLng latLng = getLastLatLng();
        if (latLng != null) {
            return latLng;
        }
        AMapLocation stored = SessionManager.getInstance().getUserLocation();
        if (stored == null) {
            return null;
        }
        return new LatLng(stored.getLatitude(), stored.getLongitude());
    }

    public LatLng getCurrentLatLng() {
        return getLatLng();
    }

    public LatLng getLastLocation() {
        return getLatLng();
    }

    public LatLng getLocation() {
        return getLatLng();
    }

    /**
     * Failed fixes (error code other than LOCATION_SUCCESS) are dropped.
     */
    @Override
    public void onLocationChanged(AMapLocation location) {
        if (location == null || location.getErrorCode() != AMapLocation.LOCATION_SUCCESS) {
            return;
        }
        AppConfigManager.getInstance().lastLocation = location;
        SessionManager.getInstance().saveUserLocation(location);
        if (context instanceof LocationListener && context != listener) {
            ((LocationListener) context).onLocationChanged(location);
        }
        if (listener != null) {
            listener.onLocationChanged(location);
        }
    }
}
