/*
 * Sets up process-wide services when the app starts and keeps them in static fields that other
 * screens read and write. attachBaseContext creates the session before onCreate runs. onCreate
 * then builds a Volley request queue, keeps the application context, takes the session, starts the
 * toast, permission and push helpers, and sets the default Realm configuration. Unless the factory
 * says to skip, it also makes a location client. The WeChat API and the AMap navigator are made
 * lazily from appContext, so they need onCreate to have run. Location, city, position and token
 * are plain static values passed between screens through setters.
 */
package cn.talvilia.luckypower.entity;

import android.app.Application;
import android.content.Context;

import cn.jpush.android.api.JPushInterface;
import app.log.Logger;
import app.rx.SessionManager;
import cn.talvilia.core.http.entities.UserInfoData;
import app.util.ToastUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.AMapNavi;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;
import com.location.client.LocationClient;
import com.location.client.LocationClientFactory;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zyq.easypermission.EasyPermissionHelper;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class MyApplication extends Application {

    public static RequestQueue requestQueue;
    public static String cachedString;
    public static Context appContext;
    public static SessionManager appUtil;
    public static LatLng currentLatLng;
    public static int retryCount = 0;
    public static boolean initialized = false;
    public static int currentIndex;
    public static String registrationId;
    public static boolean markerRefreshPaused = false;
    private LocationClient locationClient;
    private static AMapLocation location;
    public static String currentCity;
    private static AMapNavi navi;
    /**
     * The running application, set first thing in onCreate.
     */
    public static MyApplication instance;
    private static IWXAPI wxApi;
    /**
     * Starts as "" rather than null until setToken is called.
     */
    public static String token = "";
    /**
     * First-generation screens: where the user's car stands (the move-car page shows it) and the
     * account settings they read.
     */
    public static String carAddress = "";
    /**
     * One shared AccountConfig; its getter reads the session on each call, so it follows logins
     * and logouts.
     */
    public static AccountConfig config = new AccountConfig();

    /**
     * Account settings the first-generation screens read through config.
     */
    public static class AccountConfig {

        /** Id of the signed-in user; "" before any login. */
        public String getAccountId() {
            // Returns "" when there is no session, no user info or no id, so callers never get
            // null.
            UserInfoData userInfo = appUtil == null ? null : appUtil.getUserInfo();
            return userInfo == null || userInfo.getId() == null ? "" : userInfo.getId();
        }
    }

    public static String getCurrentCity() {
        return currentCity;
    }

    public static void setCurrentCity(String currentCity) {
        MyApplication.currentCity = currentCity;
    }

    public static LocationClient getLocationClient(Context context) {
        // Needs a context of this process; locationClient is null when
        // LocationClientFactory.shouldSkip returned true in onCreate.
        MyApplication app = (MyApplication) context.getApplicationContext();
        return app.locationClient;
    }

    public static AMapLocation getLocation() {
        return location;
    }

    public static void setLocation(AMapLocation location) {
        MyApplication.location = location;
    }

    /**
     * The session is made before anything else of the app runs: the manifest's receivers read it as they are made.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        SessionManager.init(base);
    }

    @Override
    public void onCreate() {
        instance = this;
        // HTTP stack that does not follow redirects automatically
        requestQueue = Volley.newRequestQueue(getApplicationContext(), new HurlStack() {
            @Override
            protected HttpURLConnection createConnection(URL url) throws IOException {
                HttpURLConnection connection = super.createConnection(url);
                // The setting applies only to this connection instance, so 3xx responses are
                // handed to Volley as they are, while other HttpURLConnection users keep the
                // default.
                connection.setInstanceFollowRedirects(false);
                return connection;
            }
        });

        // An appContext that is already set is kept rather than replaced.
        if (appContext == null) {
            appContext = getApplicationContext();
        }
        // Relies on SessionManager.init having run in attachBaseContext, which Android calls
        // before onCreate.
        appUtil = SessionManager.getInstance();
        ToastUtils.init(appContext);
        EasyPermissionHelper.getInstance().init(this);
        JPushInterface.init(this);
        // The push switch (PushSettingActivity) takes effect here, at the next start.
        if (appUtil.isPushSwitchOn()) {
            JPushInterface.resumePush(this);
        } else {
            JPushInterface.stopPush(this);
        }
        Logger.d("getRegistrationID", JPushInterface.getRegistrationID(getContext()));
        //realm
        initRealm();

        if (!LocationClientFactory.shouldSkip(this)) {
            locationClient = LocationClientFactory.create(this);
        }

    }

    private void initRealm() {
        // Schema version 3 with deleteRealmIfMigrationNeeded: when the stored schema differs,
        // Realm deletes the file and its saved route plans instead of migrating them.
        RealmConfiguration config = new RealmConfiguration
                .Builder(this).name("route.realm").schemaVersion(3).deleteRealmIfMigrationNeeded()
                .build();
        // Realm.getDefaultInstance() elsewhere opens route.realm through this configuration.
        Realm.setDefaultConfiguration(config);
    }

    public static RequestQueue getRequestQueue() {
        return requestQueue;
    }

    public static Context getContext() {
        return appContext;
    }

    public static MyApplication getInstance() {
        return instance;
    }

    /**
     * The WeChat API of this app, made on first use; sign-in and the WeChat callback screen share it.
     */
    public static IWXAPI getWxApi() {
        if (wxApi == null) {
            // Made once and kept in wxApi; it is built from appContext, so it should not be called
            // before onCreate has set that.
            wxApi = WXAPIFactory.createWXAPI(appContext, "YOUR_WECHAT_APP_ID", true);
        }
        return wxApi;
    }

    public static LatLng getCurrentLatLng() {
        return currentLatLng;
    }

    public static void setCurrentLatLng(LatLng currentLatLng) {
        MyApplication.currentLatLng = currentLatLng;
    }

    public static String getToken() {
        return token;
    }

    public static void setToken(String token) {
        MyApplication.token = token;
    }

    public static AMapNavi getNavi() {
        if (navi == null) {
            // Same lazy pattern as getWxApi: the first call fixes the instance built from
            // appContext.
            navi = AMapNavi.getInstance(appContext);
        }
        return navi;
    }
}
