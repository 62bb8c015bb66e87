/*
 * Checks that the full-screen route map registers its compass listener only while resumed. The
 * test resets the app singletons and gives the sensor manager an orientation sensor. It builds an
 * unmanaged RoutePlannBean with a start point, a stop point, a two-point line and no charge
 * stations, and passes it in a bundle. It then drives the activity's lifecycle, and looks for a
 * CompassListener among the sensor manager's listeners after setup, after pause and after resume.
 */
package cn.talvilia.luckypower;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSensor;

import app.util.CompassListener;
import cn.talvilia.luckypower.entity.RoutePlannBean;
import cn.talvilia.luckypower.entity.RoutePlannPoint;
import io.realm.RealmList;

/** The full-screen map of a planned route. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RouteMapFullScreenActivityTest {

    /**
     * Builds a route point from a "lat,lng" string; it is used for the ends and the line.
     */
    private static RoutePlannPoint point(String location) {
        RoutePlannPoint p = new RoutePlannPoint();
        p.setLocation(location);
        return p;
    }

    @Test
    public void compassStopsWhilePausedAndStartsAgainOnResume() {
        // Points the app's process-wide singletons at this test's Application, because Robolectric
        // makes a new one for each test.
        AppHarness.freshApp();
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // Adds an orientation sensor, so the sensor manager has one to report to a listener.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION));
        RoutePlannBean plan = new RoutePlannBean();
        // The realmSet$ setters fill a plain object made with new, with no Realm instance
        // involved.
        plan.realmSet$startPoint(point("22.2,113.3"));
        plan.realmSet$stopPoint(point("22.3,113.4"));
        RealmList<RoutePlannPoint> line = new RealmList<>();
        line.add(point("22.2,113.3"));
        line.add(point("22.3,113.4"));
        plan.realmSet$points(line);
        // The charge stations list is set empty.
        plan.realmSet$chargeStations(new RealmList<>());
        Bundle bundle = new Bundle();
        // The bean goes under "routePlaneBean" inside a bundle that is put in the intent as
        // "routePlaneBeanBundle".
        bundle.putParcelable("routePlaneBean", plan);
        ActivityController<RouteMapFullScreenActivity> c = Robolectric.buildActivity(RouteMapFullScreenActivity.class,
                new Intent().putExtra("routePlaneBeanBundle", bundle)).setup();
        // After setup(), which runs create, start and resume, a CompassListener must be
        // registered.
        assertTrue(shadowOf(sensors).getListeners().stream().anyMatch(l -> l instanceof CompassListener));

        // Pausing must remove every CompassListener, and resuming must add one again.
        c.pause();
        assertFalse(shadowOf(sensors).getListeners().stream().anyMatch(l -> l instanceof CompassListener));
        c.resume();
        assertTrue(shadowOf(sensors).getListeners().stream().anyMatch(l -> l instanceof CompassListener));
    }
}
