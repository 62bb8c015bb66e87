package cn.talvilia.charger.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.talvilia.luckypower.AppHarness;
import cn.talvilia.luckypower.R;
import server.Db;

/** Stations within 5 km of a point, re-sorted by distance or by rating. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NearbyChargingStationActivityTest {
    @Test
    public void listsStationsNearThePointAndSortsByRating() {
        Db db = StationFlow.start();
        synchronized (db) { // comments other tests of this JVM wrote for 102 (a rated charge)
            db.t("station_comments").values().removeIf(c -> "102".equals(c.getString("ev_charging_station_id")));
        }
        // Halfway between stations 101 and 102, 4.9 km from each; 103 and 104 are farther than 5 km.
        Intent intent = new Intent().putExtra("lat", 22.17775).putExtra("lng", 113.329);
        NearbyChargingStationActivity nearby = AppHarness.launch(NearbyChargingStationActivity.class, intent);
        assertTrue(AppHarness.waitUntil(() -> nearby.stations.size() == 2, 15000));
        assertEquals("101", nearby.stations.get(0).getId());
        // 101 is insured and its row shows the mark; 102, bound into the same recycled row, is not
        View row = nearby.adapter.getView(0, null, nearby.binding.listview);
        ViewGroup marks = row.findViewById(R.id.insurance_mark_layout);
        assertEquals(1, marks.getChildCount());
        nearby.adapter.getView(1, row, nearby.binding.listview);
        assertEquals(0, marks.getChildCount());

        // 102 has no comments yet and so rates 5 stars, above 101's 4.5.
        nearby.binding.commentFirstLl.performClick();
        assertTrue(AppHarness.waitUntil(() -> "102".equals(nearby.stations.get(0).getId()), 15000));
        assertEquals("rating", nearby.sortOrder);
    }
}
