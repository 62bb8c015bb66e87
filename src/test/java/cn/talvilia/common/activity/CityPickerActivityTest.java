/*
 * Starts the station stub data, opens the city picker and waits for the five service cities. It
 * then lays out the list and clicks the 中山市 row. The result must carry code 130, the city name and
 * a latitude of 22.517, and the picker must be finishing.
 */
package cn.talvilia.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.talvilia.charger.activity.StationFlow;
import cn.talvilia.luckypower.AppHarness;

/** Picking a city: the indexed list of service cities and the pick handed back. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CityPickerActivityTest {
    @Test
    public void listsCitiesAndHandsThePickedOneBack() {
        StationFlow.start();
        CityPickerActivity picker = AppHarness.launch(CityPickerActivity.class, new Intent());
        // The cities arrive after launch, so the test polls until all five are in rather than
        // checking at once.
        assertTrue(AppHarness.waitUntil(() -> picker.cityList.size() == 5, 15000));

        RecyclerView rows = picker.binding.cityPickerLayout.getRecyclerView();
        // A RecyclerView binds no child rows until it is measured and laid out. 720 px is the
        // 360dp width at xhdpi (360 × 2), and 1200 px is tall enough for the rows to be bound.
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 720, 1200);
        View city = null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            TextView name = row.findViewById(cn.talvilia.luckypower.R.id.city_name);
            if (name != null && "中山市".equals(name.getText().toString())) {
                city = row;
            }
        }
        // city stays null when no bound row shows 中山市, and this click then throws instead of
        // failing an assertion.
        city.performClick();
        assertEquals(130, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals("中山市", result.getStringExtra("cityName"));
        assertEquals(22.517, result.getDoubleExtra("lat", 0), 1e-6);
        assertTrue(picker.isFinishing());
    }
}
