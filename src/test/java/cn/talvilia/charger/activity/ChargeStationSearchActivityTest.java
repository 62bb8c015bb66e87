/*
 * Tests the station search screen. setUp starts the station fixtures and launches the screen;
 * submit() types a keyword and fires the keyboard's search action, which starts the query. The
 * results fill the stations and places lists. The tests wait on these lists and on which layout is
 * visible, and they pick a place to finish the screen with a result. They also relaunch the screen
 * to see the saved keyword as history and feed back a city picker result through receiveResult.
 */
package cn.talvilia.charger.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.talvilia.common.activity.CityPickerActivity;
import cn.talvilia.luckypower.AppHarness;

/** Search by keyword: stations and places, the keyword history, a picked place going back, the city button. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChargeStationSearchActivityTest {
    private ChargeStationSearchActivity search;

    @Before
    public void setUp() {
        StationFlow.start();
        search = AppHarness.launch(ChargeStationSearchActivity.class, new Intent());
    }

    /**
     * The text is set first, so the search action that follows reads it as the keyword.
     */
    private void submit(String keyword) {
        search.binding.searchBarEditView.setText(keyword);
        search.binding.searchBarEditView.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void keywordFindsStationsAndPlacesAndAPlaceGoesBack() {
        submit("珠海");
        // 珠海 matches two stations; the places come from the place search, and at least three are
        // expected.
        assertTrue(AppHarness.waitUntil(() -> search.stations.size() == 2, 15000));
        assertEquals(View.VISIBLE, search.binding.searchResultLayout.getVisibility());
        assertTrue(search.places.size() >= 3);

        // Picking place 0 finishes the screen with RESULT_PLACE and the place's name as searchKey.
        search.binding.poiResultListview.performItemClick(null, 0, 0);
        assertEquals(ChargeStationSearchActivity.RESULT_PLACE, shadowOf(search).getResultCode());
        Intent result = shadowOf(search).getResultIntent();
        assertEquals(search.places.get(0).getName(), result.getStringExtra("searchKey"));
        assertTrue(search.isFinishing());

        // The keyword is kept and shown as a history tag next time.
        ChargeStationSearchActivity again = AppHarness.launch(ChargeStationSearchActivity.class, new Intent());
        // A fresh screen shows the saved history, with the last keyword as the first tag.
        assertEquals(View.VISIBLE, again.binding.historyLayout.getVisibility());
        assertEquals("珠海", ((TextView) again.historyLayout.getChildAt(0)).getText().toString());
    }

    @Test
    public void nothingFoundShowsTheEmptyViewAndAPickedCityIsSearched() {
        // A first search that finds results, so the later switch to GONE is a visible change.
        submit("中山");
        assertTrue(AppHarness.waitUntil(() -> search.binding.searchResultLayout.getVisibility() == View.VISIBLE, 15000));
        submit("不存在的地方");
        // A keyword with no match hides the results layout and shows the empty view.
        assertTrue(AppHarness.waitUntil(() -> search.binding.searchResultLayout.getVisibility() == View.GONE, 15000));
        assertEquals(View.VISIBLE, search.binding.searchNoneRecordLayout.getVisibility());

        // A city picked there becomes the search when the box is empty.
        search.binding.searchBarEditView.setText("");
        // The picker's intent is kept, so receiveResult can answer it as the picker would.
        search.binding.selectCityBtn.performClick();
        Intent picker = shadowOf(search).peekNextStartedActivity();
        // Confirms that the started screen was the city picker.
        StationFlow.opened(CityPickerActivity.class);
        Intent city = new Intent().putExtra("lat", 22.517).putExtra("lng", 113.392).putExtra("cityName", "中山市");
        // The result carries the city's coordinates and name under REQUEST_CITY_PICKER; with the
        // box empty, the city name becomes the search.
        shadowOf(search).receiveResult(picker, ChargeStationSearchActivity.REQUEST_CITY_PICKER, city);
        assertEquals("中山市", search.binding.cityText.getText().toString());
        // (the list still holds 中山's station: an empty answer leaves it; the results show again only with the city's)
        assertTrue(AppHarness.waitUntil(() -> search.binding.searchResultLayout.getVisibility() == View.VISIBLE && search.stations.size() == 1, 15000));
        // The only station found for the city is 中山坦洲快充站.
        assertEquals("中山坦洲快充站", search.stations.get(0).getName());
    }
}
