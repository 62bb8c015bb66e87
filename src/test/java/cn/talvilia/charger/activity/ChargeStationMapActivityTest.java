/*
 * Tests the charging station map screen. setUp starts the station fixtures and launches the screen
 * with -1 coordinates and an empty key, as the Home button does. It then waits until the cluster
 * manager holds four stations. The tests drive the map through touch events on mapView, binding
 * views, onActivityResult, showInfoCard and the filter dialog. Two tests build their own screen
 * with Robolectric to check the lifecycle: leaving before the map loads, and the compass sensor
 * listener being removed on pause and added on resume.
 */
package cn.talvilia.charger.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

import app.databinding.ChargeStationFiltrateDialogBinding;
import app.map.StationCluster;
import app.rx.SessionManager;
import cn.talvilia.common.AppConfigManager;
import cn.talvilia.core.http.entities.StationData;
import cn.talvilia.luckypower.AppHarness;

/** The map: stations around the device as markers, a marker's card, region layers by zoom, guide, gif ad, nearby. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChargeStationMapActivityTest {
    /**
     * The screen launched in setUp; each test starts with its four stations loaded.
     */
    private ChargeStationMapActivity map;

    @Before
    public void setUp() {
        StationFlow.start();
        // As the Home map button opens it: no searched place yet.
        Intent intent = new Intent().putExtra("lat", -1d).putExtra("lng", -1d).putExtra("searchKey", "");
        map = AppHarness.launch(ChargeStationMapActivity.class, intent);
        // The wait here is longer than most in these tests, because the map and its stations must
        // both load before any test runs.
        assertTrue(AppHarness.waitUntil(() -> map.clusterManager != null && map.clusterManager.stations.size() == 4, 15000));
    }

    /**
     * Sends a down and an up 50 ms apart at the same screen point, then idles, so the map's click
     * handling runs before the test checks the result.
     */
    private void tap(Point p) {
        long t = SystemClock.uptimeMillis();
        map.mapView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p.x, p.y, 0));
        map.mapView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, p.x, p.y, 0));
        AppHarness.idle();
    }

    @Test
    public void markerShowsItsStationCardThatOpensTheStation() {
        StationCluster first = null;
        // Picks the cluster that holds only station 101, so the tap hits a single-station marker
        // rather than a group.
        for (StationCluster c : map.clusterManager.clusters) {
            if (c.getStationCount() == 1 && "101".equals(c.getStations().get(0).getId())) {
                first = c;
            }
        }
        assertNotNull(first);
        // Just above the point: the marker's icon hangs from its bottom centre.
        Point at = map.aMap.getProjection().toScreenLocation(first.getPosition());
        tap(new Point(at.x, at.y - 1));
        // The tap shows the info card, filled with that station's name.
        assertEquals(View.VISIBLE, map.binding.chargeStationInfoCard.getVisibility());
        assertEquals("珠海斗门井岸超充站", map.binding.stationNameTv.getText().toString());

        map.binding.chargeStationCard.performClick();
        // StationFlow.opened returns the started screen of the given class; its stationId must be
        // the tapped station's.
        ChargerStationDetailActivity detail = StationFlow.opened(ChargerStationDetailActivity.class);
        assertEquals("101", detail.stationId);
    }

    @Test
    public void zoomingOutShowsCityThenProvinceMarkersAndGuideAndAdShow() {
        // Each press of the region icon moves out one layer, first to the city markers.
        map.binding.mapRegionIcon.performClick();
        assertTrue(AppHarness.waitUntil(() -> map.cityMarkers.size() > 0, 10000));
        // Every prepared city marker option has been added to the map as a marker.
        assertEquals(map.cityMarkerOptions.size(), map.cityMarkers.size());

        map.binding.mapRegionIcon.performClick();
        assertTrue(AppHarness.waitUntil(() -> map.provinceMarkers.size() > 0, 10000));
        // Switching to the province layer removes the city markers.
        assertEquals(0, map.cityMarkers.size());

        map.binding.iconGuide.performClick();
        assertEquals(View.VISIBLE, map.binding.iconGuideInfoLl.getVisibility());
        map.binding.closeBtn.performClick();
        assertEquals(View.GONE, map.binding.iconGuideInfoLl.getVisibility());

        // The app_map advertisement image is fetched and shown over the map.
        // (the overlay is visible in the layout from the start: wait for the image itself)
        assertTrue(AppHarness.waitUntil(() -> map.binding.gifView.getDrawable() != null && map.binding.gifViewRl.getVisibility() == View.VISIBLE, 15000));

        // Nearby opens here because a location is known, unlike in the test below, where none is.
        map.binding.nearBtn.performClick();
        NearbyChargingStationActivity nearby = StationFlow.opened(NearbyChargingStationActivity.class);
        assertNotNull(nearby);
    }

    @Test
    public void backArrowHandsTheSearchedPlaceBackToHome() {
        // As the search screen reports a picked place.
        map.onActivityResult(0, 888, new Intent().putExtra("lat", 22.2d).putExtra("lng", 113.3d).putExtra("searchKey", "井岸"));
        // Back finishes the screen with the result code and place that came from search (888, lat
        // 22.2, 井岸), returning the place to the caller.
        map.binding.goBackBtn.performClick();
        assertTrue(map.isFinishing());
        assertEquals(888, shadowOf(map).getResultCode());
        Intent back = shadowOf(map).getResultIntent();
        // The -1 default would show if lat were missing; 1e-9 is the tolerance for comparing
        // doubles.
        assertEquals(22.2d, back.getDoubleExtra("lat", -1), 1e-9);
        assertEquals("井岸", back.getStringExtra("searchKey"));
    }

    @Test
    public void nearbyWithNoLocationKnownOpensNothing() {
        // Location off since the first start: no fix in this run and none stored.
        AppConfigManager.getInstance().lastLocation = null;
        // Both sources must be cleared: the in-memory last fix and the location stored in the
        // session preferences; commit writes at once.
        SessionManager.getInstance().editor.remove(SessionManager.KEY_USER_LOCATION).commit();
        map.binding.nearBtn.performClick();
        // No started screen means that nearby did nothing without a location.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    @Test
    public void memberPriceShowsAfterAMemberDayStationWithoutCommunityPrice() {
        StationData memberDay = null;
        StationData vip = null;
        for (StationData s : map.clusterManager.stations) {
            if ("103".equals(s.getId())) {
                memberDay = s;
            } else if ("101".equals(s.getId())) {
                vip = s;
            }
        }
        // Station 103 becomes a member-day station with a member price and no community group
        // price, and it is shown before 101, so whatever it leaves on the card must not hide 101's
        // 会员享 line.
        memberDay.setMemberPriceType("member_day_price");
        memberDay.setCurrentMemberPrice(1.2);
        memberDay.setCommunityGroupPrice(null);
        map.showInfoCard(memberDay);
        map.showInfoCard(vip);
        assertEquals(View.VISIBLE, map.binding.memberCommunityLayout.getVisibility());
        assertEquals(View.VISIBLE, map.binding.memberCommunityTv.getVisibility());
        assertTrue(map.binding.memberCommunityTv.getText().toString().startsWith("会员享"));
    }

    @Test
    public void leavingBeforeTheMapHasLoadedClosesTheScreen() {
        // Built by hand and not waited on, so the cluster manager is still null when the screen is
        // closed.
        ActivityController<ChargeStationMapActivity> quick = Robolectric.buildActivity(ChargeStationMapActivity.class,
                new Intent().putExtra("lat", -1d).putExtra("lng", -1d).putExtra("searchKey", "")).create().start().resume();
        assertNull(quick.get().clusterManager);
        quick.pause().stop().destroy();
        // Reaching this means destroy ran with no map loaded and threw nothing.
        assertTrue(quick.get().isDestroyed());
    }

    @Test
    public void compassStopsWhilePausedAndStartsAgainOnResume() {
        // setup() runs the full start, so the compass listener is registered before the pause.
        ActivityController<ChargeStationMapActivity> c = Robolectric.buildActivity(ChargeStationMapActivity.class,
                new Intent().putExtra("lat", -1d).putExtra("lng", -1d).putExtra("searchKey", "")).setup();
        SensorManager sensors = (SensorManager) c.get().getSystemService(Context.SENSOR_SERVICE);
        c.pause();
        // locationHelper is the sensor listener; the shadow SensorManager reports whether it is
        // registered.
        assertFalse(shadowOf(sensors).hasListener(c.get().locationHelper));
        c.resume();
        assertTrue(shadowOf(sensors).hasListener(c.get().locationHelper));
    }

    @Test
    public void filterByPowerLeavesOnlyTheStationsThatFit() {
        map.binding.mapFilter.performClick();
        AppHarness.idle();
        // The dialog's binding exists only after the filter click has been idled through.
        ChargeStationFiltrateDialogBinding filter = map.filterDialog.binding;
        assertEquals("120kW以上", filter.kw120HighRadio.getText().toString());
        filter.kw120HighRadio.performClick();
        // The user takes a moment to pick (the map drops a reload within 2 s of the last one).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("确定", filter.submitButton.getText().toString());
        // Submitting reloads the stations with the power filter, after which the cluster manager's
        // stations hold only the matches.
        filter.submitButton.performClick();
        // Only station 101 has a gun of 120 kW or more.
        assertTrue(AppHarness.waitUntil(() -> map.clusterManager.stations.size() == 1, 10000));
        // The one station left is 101.
        assertEquals("101", map.clusterManager.stations.get(0).getId());
    }

    @Test
    public void filterByToiletLeavesOnlyTheStationsWithOne() {
        map.binding.mapFilter.performClick();
        AppHarness.idle();
        ChargeStationFiltrateDialogBinding filter = map.filterDialog.binding;
        filter.toiletCheckbox.performClick();
        // Idles 3 s, as in the power test, before submitting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        filter.submitButton.performClick();
        // Two of the four stations have a toilet.
        assertTrue(AppHarness.waitUntil(() -> map.clusterManager.stations.size() == 2, 10000));
        // hasToilet checks each remaining station's peripheral facilities, so both results are
        // confirmed, not just the count.
        assertTrue(map.hasToilet(map.clusterManager.stations.get(0).getPeripheralFacilities())
                && map.hasToilet(map.clusterManager.stations.get(1).getPeripheralFacilities()));
    }
}
