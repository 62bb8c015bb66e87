/*
 * Checks the daily check-in and the points history. The first test checks in, expects the button
 * disabled and the total equal to the user's points, then opens the history. There it expects one
 * record under all and none under expense, with the empty view shown. The second test pays a store
 * order costing 200 of 300 points. It expects one history row reading -200 and 100 points left.
 */
package cn.talvilia.point.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.talvilia.luckypower.AppHarness;
import cn.talvilia.store.activity.StoreFlow;
import cn.talvilia.wallet.WalletFixtures;

/** Me ▸ 每日签到: check in once a day for points; the points history shows them (all, income, expense). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PointIndexActivityTest {
    @org.junit.Rule
    public final org.junit.rules.TestRule chinaTime = WalletFixtures.chinaTime(); // "today" is compared with the server's date

    @Test
    public void checksInOnceAndTheHistoryShowsThePoints() {
        JSONObject user = WalletFixtures.signIn(0);
        PointIndexActivity a = AppHarness.launch(PointIndexActivity.class, new Intent(RuntimeEnvironment.getApplication(), PointIndexActivity.class));
        // Waits for both an enabled button and a loaded task list, so the click lands on a fully
        // loaded page.
        assertTrue(AppHarness.waitUntil(() -> a.binding.checkInBtn.isEnabled() && !a.tasks.isEmpty(), 10000));
        a.binding.checkInBtn.performClick();
        assertTrue(AppHarness.waitUntil(() -> !a.binding.checkInBtn.isEnabled(), 10000));
        assertEquals("今日已签到", a.binding.checkinStatusTv.getText().toString());
        // user reflects changes made on the server, as the 100 in the second test shows, so it
        // already includes the check-in reward.
        int points = user.getIntValue("points");
        assertTrue(points > 0);
        assertEquals(String.valueOf(points), a.binding.totalPointsTv.getText().toString());

        a.binding.checkPointHistoryBtn.performClick();
        PointsHistoryActivity history = (PointsHistoryActivity) AppHarness.next();
        assertTrue(AppHarness.waitUntil(() -> history.records.size() == 1, 10000));
        // outcomeBtn filters the history to expense; a check-in is income, so the list empties.
        history.binding.outcomeBtn.performClick();
        assertTrue(AppHarness.waitUntil(() -> history.records.isEmpty(), 10000));
        // Not-not-visible: the empty view must be VISIBLE.
        assertFalse(history.binding.recordEmptyView.getVisibility() != android.view.View.VISIBLE);
    }

    @Test
    public void pointsSpentInTheStoreReadWithAMinus() throws Exception {
        JSONObject user = StoreFlow.signIn(100, 300);
        // 300 points minus the 200 this order costs leaves the 100 checked below.
        JSONObject order = StoreFlow.order(user, "404", "pickup_location_id", "101"); // 19.9 + 200 积分
        StoreFlow.post("/api/v3/product_orders/" + order.getString("id") + "/pay");
        PointsHistoryActivity history = AppHarness.launch(PointsHistoryActivity.class, new Intent(RuntimeEnvironment.getApplication(), PointsHistoryActivity.class));
        assertTrue(AppHarness.waitUntil(() -> history.records.size() == 1, 10000));
        // A null convertView makes the adapter build a fresh row for position 0, so its text can
        // be read.
        android.view.View row = history.adapter.getView(0, null, history.binding.listview);
        assertEquals(100, user.getIntValue("points"));
        assertEquals("-200", ((android.widget.TextView) row.findViewById(cn.talvilia.luckypower.R.id.item_value_tv)).getText().toString());
    }
}
