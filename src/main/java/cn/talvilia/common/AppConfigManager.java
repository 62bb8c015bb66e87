package cn.talvilia.common;

import android.Manifest;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;

import app.database.DatabaseManager;
import app.rx.RxSchedulers;
import app.rx.SessionManager;
import app.websocket.WebSocketManager;

import cn.jpush.android.api.JPushInterface;
import cn.talvilia.core.http.entities.PersonalCenterData;
import cn.talvilia.luckypower.entity.MyApplication;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.MapsInitializer;

import net.garrobex.ApiClient;

/**
 * Process-wide state of the running app: the last location fix, the self-run cities, the
 * personal center data of the signed-in user and the agency picked up from a scanned code.
 * Nothing here is persisted; SessionManager keeps what must survive a restart.
 */
public class AppConfigManager {

    public static final String[] REQUIRED_LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    public static final String SUPPORTED_CITIES_URL = "/api/v3/options/self_support_cities";

    private static AppConfigManager instance;

    /**
     * The self-run cities as the server sends them (a JSON list of city names); null until loaded.
     */
    public String supportedCity;

    /**
     * The last successful fix of this run, written by LocationHelper; null before the first fix.
     */
    public AMapLocation lastLocation;

    private PersonalCenterData personalCenterData;
    private String agencyId;
    private String agencyName;

    public static synchronized AppConfigManager getInstance() {
        if (instance == null) {
            instance = new AppConfigManager();
        }
        return instance;
    }

    public Context getContext() {
        return MyApplication.getContext();
    }

    public Drawable getDrawable(int resId) {
        return getContext().getDrawable(resId);
    }

    /**
     * Starts what may run only once the user has accepted the privacy terms: map privacy, the
     * order socket and the local database.
     */
    public void initLibraries() {
        Context context = getContext();
        MapsInitializer.updatePrivacyAgree(context, true);
        WebSocketManager.initInstance(context);
        DatabaseManager.init(context);
    }

    public void loadSupportedCities() {
        ApiClient.fetchObjectList(SUPPORTED_CITIES_URL, String.class, false)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(object -> supportedCity = (String) object, throwable ->
                        Log.w("AppConfigManager", "Loading the self-run cities failed", throwable));
    }

    /**
     * True when the city of the user's location is one of the self-run cities.
     */
    public boolean isInSupportedCity() {
        AMapLocation location = SessionManager.getInstance().getUserLocation();
        if (supportedCity == null) {
            loadSupportedCities();
        }
        if (supportedCity == null || location == null || location.getCity() == null || location.getCity().isEmpty()) {
            return false;
        }
        return supportedCity.contains(location.getCity());
    }

    public AMapLocation getLastLocation() {
        return lastLocation;
    }

    /**
     * Latitude of the user's location (this run's fix, else the stored one), 0 when none is known.
     */
    public double getLatitude() {
        AMapLocation location = SessionManager.getInstance().getUserLocation();
        return location == null ? 0 : location.getLatitude();
    }

    public double getLongitude() {
        AMapLocation location = SessionManager.getInstance().getUserLocation();
        return location == null ? 0 : location.getLongitude();
    }

    /**
     * Full province name of this run's fix, such as 广东省; null before the first fix.
     */
    public String getProvince() {
        return lastLocation == null ? null : lastLocation.getProvince();
    }

    /**
     * The push registration id of this device, or "" while push has none.
     */
    public String getPushRegistrationId() {
        String id = JPushInterface.getRegistrationID(getContext());
        return id == null ? "" : id;
    }

    public PersonalCenterData getPersonalCenterData() {
        return personalCenterData;
    }

    public void setPersonalCenterData(PersonalCenterData personalCenterData) {
        this.personalCenterData = personalCenterData;
    }

    public String getAgencyId() {
        return agencyId;
    }

    public String getAgencyName() {
        return agencyName;
    }

    /**
     * Set from a scanned agency code, cleared with (null, null); orders placed meanwhile carry it.
     */
    public void setAgency(String agencyId, String agencyName) {
        this.agencyId = agencyId;
        this.agencyName = agencyName;
    }
}
