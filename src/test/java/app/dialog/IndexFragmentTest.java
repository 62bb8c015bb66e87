/*
 * Each test starts from MainActivity's home fragment with all four stations loaded, set up in
 * setUp after StationFlow.start. The tests then drive the quick DC checkbox, the filter pop-up and
 * the search screen's result, and wait on the fragment's stations list, which each filter or place
 * change reloads. names flattens that list so a test can check which station a filter removed.
 * Clicks that start screens are read back through Robolectric's record of started intents instead
 * of running those screens.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import cn.talvilia.charger.activity.ChargeStationSearchActivity;
import cn.talvilia.charger.activity.ChargerStationDetailActivity;
import cn.talvilia.charger.activity.StationFlow;
import cn.talvilia.common.activity.MainActivity;
import cn.talvilia.core.http.entities.StationData;
import cn.talvilia.luckypower.AppHarness;

/** Home tab: stations near the device, the quick filters, a searched place and a row opening its station. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class IndexFragmentTest {
    /**
     * Set in setUp for every test.
     */
    private MainActivity main;
    private IndexFragment home;

    @Before
    public void setUp() {
        // Starts the station data flow before the activity is launched.
        StationFlow.start();
        main = AppHarness.launch(MainActivity.class, new Intent());
        home = main.homeFragment;
        // Up to 15 s is allowed for the first load; every test relies on starting from these four
        // stations.
        assertTrue(AppHarness.waitUntil(() -> home.stations.size() == 4, 15000));
    }

    /**
     * Station names in current list order; an empty list yields an empty result.
     */
    private List<String> names() {
        List<String> out = new ArrayList<>();
        for (StationData s : home.stations) {
            out.add(s.getName());
        }
        return out;
    }

    @Test
    public void listsNearestFirstAndDcFilterDropsAcOnlyStations() {
        // Nearest first, so this station sits at index 0 and is also the row opened below.
        assertEquals("珠海斗门井岸超充站", home.stations.get(0).getName());
        assertEquals(4, home.stationAdapter.getCount());

        // Ticking DC reloads the list; only the AC-only station drops out, leaving 3.
        home.binding.dcCb.performClick();
        assertTrue(AppHarness.waitUntil(() -> home.stations.size() == 3, 15000));
        assertFalse(names().contains("江门新会慢充站"));
        // The checkbox is also recorded in the filter's charge filters, as "dc" in slot 0.
        assertEquals("dc", home.filter.chargeFilters[0]);

        // Row 0 is the nearest station, whose id extra is "101".
        home.binding.stationListview.performItemClick(null, 0, 0);
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(ChargerStationDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("101", detail.getStringExtra("id"));
    }

    @Test
    public void powerFilterKeepsStationsWithAGunInTheRange() {
        // The pop-up view is created when the filter opens, so it is awaited before its controls
        // are used.
        home.binding.linearLayoutFilter.performClick();
        assertTrue(AppHarness.waitUntil(() -> home.filter.popupView != null, 5000));
        ((android.widget.RadioButton) home.filter.popupView.findViewById(cn.talvilia.luckypower.R.id.kw_60_120)).setChecked(true);
        home.filter.popupView.findViewById(cn.talvilia.luckypower.R.id.confirm_btn_ll).performClick();
        // The 60 to 120 kW choice is stored as "low|high".
        assertEquals("60|120", home.filter.powerRange);
        assertTrue(AppHarness.waitUntil(() -> home.stations.size() == 3, 15000));
        assertFalse(names().contains("江门新会慢充站")); // 7 kW guns only
    }

    @Test
    public void dcUncheckedInThePopupListsAllStationsAgain() {
        // Ticks DC from the bar first, so the pop-up starts with DC checked.
        home.binding.dcCb.performClick();
        assertTrue(AppHarness.waitUntil(() -> home.stations.size() == 3, 15000));
        home.binding.linearLayoutFilter.performClick();
        assertTrue(AppHarness.waitUntil(() -> home.filter.popupView != null, 5000));
        ((android.widget.CheckBox) home.filter.popupView.findViewById(cn.talvilia.luckypower.R.id.dc_cb)).setChecked(false);
        home.filter.popupView.findViewById(cn.talvilia.luckypower.R.id.confirm_btn_ll).performClick();
        assertTrue(AppHarness.waitUntil(() -> home.stations.size() == 4, 15000));
        // Clearing DC in the pop-up also clears the bar's checkbox, and all four stations return.
        assertFalse(home.binding.dcCb.isChecked());
    }

    @Test
    public void searchBarPlaceListsStationsAroundIt() {
        // The search bar only starts the search screen; the result is handed back by hand below.
        home.binding.searchHintLayout.performClick();
        Intent search = shadowOf(main).getNextStartedActivity();
        assertEquals(ChargeStationSearchActivity.class.getName(), search.getComponent().getClassName());

        // The search screen hands a picked place back with result 888.
        Intent place = new Intent().putExtra("lat", 22.263).putExtra("lng", 113.459).putExtra("searchKey", "中山坦洲");
        shadowOf(main).receiveResult(search, 888, place);
        // Around the picked place only one station is listed.
        assertTrue(AppHarness.waitUntil(() -> home.stations.size() == 1, 15000));
        assertEquals("中山坦洲快充站", home.stations.get(0).getName());
        assertTrue(home.binding.searchKeyText.getText().toString().contains("中山坦洲"));
    }
}
