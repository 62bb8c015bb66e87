/*
 * Opens station 101's detail screen, finds the toilet among its facilities, taps that facility's
 * slot and checks the road-book dialog's title, hint and text. It then closes the dialog and taps
 * the road-book row, which opens WebAppActivity with the station's road-book address and name as
 * extras. The facility slots are looked up by the resource name built from the facility's
 * position.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.talvilia.charger.activity.ChargerStationDetailActivity;
import cn.talvilia.charger.activity.StationFlow;
import cn.talvilia.common.activity.WebAppActivity;
import cn.talvilia.luckypower.AppHarness;

/** Station detail ▸ road book: a facility with a road book opens it in the dialog; the road-book row opens the road-book page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RoadBookDialogTest {

    @Test
    public void facilityOpensItsRoadBookAndTheRowOpensTheRoadBookPage() {
        StationFlow.start();
        ChargerStationDetailActivity detail = AppHarness.launch(ChargerStationDetailActivity.class, new Intent().putExtra("id", "101"));
        // Both the station's road book and its toilet entry must be loaded before the slots are
        // read.
        assertTrue(AppHarness.waitUntil(() -> detail.roadBook != null && detail.findRoadBook("toilet") != null, 15000));

        // the toilet's slot carries the road-book tag and opens its entry
        int slot = 0;
        // Slot views are numbered from 1, so index i maps to slot i + 1; with no toilet, slot
        // stays 0 and the name looked up is service0layout.
        for (int i = 0; i < detail.facilities.size(); i++) {
            if ("toilet".equals(detail.facilities.get(i).getKey())) {
                // The last matching facility wins if the key appears twice.
                slot = i + 1;
            }
        }
        detail.findViewById(detail.getResources().getIdentifier("service" + slot + "layout", "id", detail.getPackageName())).performClick();
        // Lets the dialog show before its state is read.
        AppHarness.idle();
        RoadBookDialog dialog = detail.roadBookDialog;
        assertTrue(dialog.getDialog().isShowing());
        assertEquals("卫生间", dialog.binding.title.getText().toString());
        assertEquals("位置", dialog.binding.describeHint.getText().toString());
        assertEquals("充电区东侧便利店旁", dialog.binding.describe.getText().toString());
        dialog.binding.closeIcon.performClick();
        // Lets the dialog close before the next tap.
        AppHarness.idle();

        // The row opens the full road-book page instead of the dialog.
        detail.binding.roadBookLayout.performClick();
        WebAppActivity page = StationFlow.opened(WebAppActivity.class);
        assertTrue(page.getIntent().getStringExtra("url").endsWith("/ev_charging_stations/101/road_book"));
        assertEquals("珠海斗门井岸超充站", page.getIntent().getStringExtra("stationName"));
    }
}
