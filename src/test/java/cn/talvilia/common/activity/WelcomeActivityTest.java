/*
 * Tests where the launcher screen routes. On a first run it goes to GuideActivity. Once
 * SessionManager's first-install flag is cleared it goes to MainActivity, whether a location fix
 * exists, never arrives, or is refused. setUp starts the stub server before every test.
 * nextStarted polls for up to 10 seconds because the routing happens some time after launch
 * returns.
 */
package cn.talvilia.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import app.rx.SessionManager;

import cn.talvilia.luckypower.AppHarness;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

/** Launch the app to the main screen: the launcher goes to the guide on the first run, else to MainActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WelcomeActivityTest {

    @Before
    public void setUp() {
        AppHarness.startServer();
    }

    private Intent nextStarted() {
        // peekNextStartedActivity leaves the queue untouched while waiting; getNextStartedActivity
        // then removes the intent, and it returns null if the wait ran out.
        AppHarness.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 10000);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void firstRunOpensTheGuide() {
        AppHarness.launch(WelcomeActivity.class, new Intent());
        assertEquals(GuideActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void laterRunsOpenMainAfterTheLocationFix() {
        // Clearing the flag is what makes this a later run; with the flag still set, the launcher
        // goes to the guide as in the first test.
        SessionManager.getInstance().clearFirstInstall();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // A GPS fix stamped with the current time is set as the last known location, so the
        // activity has a recent fix to read.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(22.27);
        fix.setLongitude(113.57);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

        WelcomeActivity welcome = AppHarness.launch(WelcomeActivity.class, new Intent());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The welcome screen finishes itself once it has handed off to MainActivity.
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void withoutLocationMainOpensAfterTwoSeconds() {
        SessionManager.getInstance().clearFirstInstall();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // No fix is set here, so MainActivity can only come from the timed fallback; the 10-second
        // wait is well above the two seconds the test name gives.
        AppHarness.launch(WelcomeActivity.class, new Intent());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** A later start without location permission asks for it, and a refusal still opens MainActivity. */
    @Test
    public void laterRunAsksForLocationAndOpensMainWhenRefused() {
        SessionManager.getInstance().clearFirstInstall();
        WelcomeActivity welcome = AppHarness.launch(WelcomeActivity.class, new Intent());
        ShadowActivity shadow = shadowOf(welcome);
        // The permission request is made after launch, so the test waits for it before answering.
        assertTrue(AppHarness.waitUntil(() -> shadow.getLastRequestedPermission() != null, 10000));
        ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
        assertTrue(Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));
        // Every requested permission is answered with PERMISSION_DENIED in an array of matching
        // length, and the answer goes back under the activity's own request code.
        int[] refused = new int[asked.requestedPermissions.length];
        Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        welcome.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, refused);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
