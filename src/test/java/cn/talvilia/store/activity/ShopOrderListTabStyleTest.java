/*
 * Opens the order list, which uses the default styled tabs, and checks that each tab carries the
 * custom view with an indicator 40dp wide. The first tab is the one selected, so its indicator is
 * expected to be visible.
 */
package cn.talvilia.store.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.talvilia.luckypower.AppHarness;
import cn.talvilia.luckypower.R;

/** A screen with the default styled tabs: every tab gets the custom tab view and its underline. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ShopOrderListTabStyleTest {

    @Test
    public void everyDefaultTabIsStyled() throws Exception {
        StoreFlow.signIn(100, 0);
        ShopOrderListActivity activity = AppHarness.launch(ShopOrderListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShopOrderListActivity.class));
        TabLayout tabs = activity.binding.tableLayout;
        // The custom views are set after launch; waiting on the last tab assumes they are applied
        // in tab order, so every earlier tab already has one.
        assertTrue(AppHarness.waitUntil(() -> tabs.getTabAt(tabs.getTabCount() - 1).getCustomView() != null, 5000));
        // 40dp converted to pixels: at xhdpi the density is 2, so the expected width is 80.
        int width = Math.round(40 * activity.getResources().getDisplayMetrics().density);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            View indicator = tabs.getTabAt(i).getCustomView().findViewById(R.id.tab_layout_indicator);
            assertNotNull(indicator);
            assertEquals(width, indicator.getLayoutParams().width);
        }
        assertEquals(View.VISIBLE, tabs.getTabAt(0).getCustomView().findViewById(R.id.tab_layout_indicator).getVisibility());
    }
}
