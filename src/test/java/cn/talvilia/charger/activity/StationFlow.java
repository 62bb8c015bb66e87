package cn.talvilia.charger.activity;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.alibaba.fastjson.JSONObject;

import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.talvilia.common.AppConfigManager;
import location.LocationHelper;
import cn.talvilia.luckypower.AppHarness;
import server.Db;
import server.StubServer;

/** Set-up shared by the station, map, search, favourite and comment tests. */
public final class StationFlow {
    private StationFlow() {
    }

    /** The server stand-in, and the device at station 101 (Zhuhai, Doumen) with location allowed. */
    public static Db start() {
        AppHarness.startServer();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = app.getSystemService(LocationManager.class);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(22.2100);
        here.setLongitude(113.2970);
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        // As the start leaves the app: privacy accepted (socket, database) and a first location fix.
        AppConfigManager.getInstance().initLibraries();
        LocationHelper.getInstance().startLocation();
        if (!AppHarness.waitUntil(() -> LocationHelper.getInstance().getLastLatLng() != null, 10000)) {
            throw new AssertionError("no location fix");
        }
        return StubServer.db();
    }

    /** A new user signed in on the app (tokens saved as the login screen leaves them). */
    public static JSONObject signIn() {
        return AppHarness.signIn(0, 0);
    }

    /** The text of the last toast; the app's toasts carry their text in their own view. */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast.getView() != null) {
            TextView text = toast.getView().findViewById(com.pxy.R.id.text);
            if (text != null) {
                return text.getText().toString();
            }
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** The screen the app started last, launched as Android would; fails when it is another one. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T opened(Class<T> cls) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        if (intent == null || intent.getComponent() == null || !cls.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + cls.getSimpleName() + " to open, got " + intent);
        }
        return (T) AppHarness.next();
    }
}
