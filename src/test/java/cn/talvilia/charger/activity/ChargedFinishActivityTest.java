/*
 * Drives the screen shown after a charge is paid, using ChargingFlow to sign in with a balance,
 * finish and pay a charge on gun 2021, and open the screen by the order's trade number. The test
 * waits for the awards figure, then for the recommended products and comment tags. It then buys
 * the first product, rates the station with three stars and reads the stored comment back from
 * StubServer's db.
 */
package cn.talvilia.charger.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import cn.talvilia.luckypower.AppHarness;
import cn.talvilia.luckypower.R;
import cn.talvilia.store.activity.CreateOrderActivity;
import server.StubServer;

/** After paying: the awards of the charge, buying a recommended product and rating the station. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChargedFinishActivityTest {

    @Test
    public void awardsAreShownAndTheStationIsRated() {
        JSONObject user = ChargingFlow.signIn(100);
        JSONObject order = ChargingFlow.finishedCharge(user, "2021", 10);
        ChargingFlow.pay(order);
        ChargedFinishActivity activity = AppHarness.launch(ChargedFinishActivity.class,
                ChargingFlow.intent(ChargedFinishActivity.class, "trade_number", order.getString("trade_number")));

        // The points row is visible in the layout until the order loads: wait for the awards' own figure.
        int points = order.getJSONArray("_awards").getJSONObject(0).getIntValue("points");
        // The label must read a plus sign before the points of the order's first award; for
        // example, 20 points must show as "+20".
        assertTrue(AppHarness.waitUntil(() -> ("+" + points).equals(activity.binding.pointCountTv.getText().toString()), 10000));
        assertEquals(View.VISIBLE, activity.binding.pointLayout.getVisibility());
        assertTrue(AppHarness.waitUntil(() -> activity.products.size() > 0 && activity.commentTagModels.size() > 0, 10000));
        assertEquals(View.VISIBLE, activity.binding.remandProductLayout.getVisibility());
        // A row built with no recycled view and the list as its parent gives the first product's
        // buy button without scrolling. It needs the wait above so that position 0 exists.
        activity.productAdapter.getView(0, null, activity.binding.listView).findViewById(R.id.buy_btn).performClick();
        assertTrue(AppHarness.waitUntil(() -> ChargingFlow.startedScreen(CreateOrderActivity.class), 10000));

        activity.binding.starThreeBtn.performClick();
        activity.binding.commentContent.setText("充电很快");
        activity.binding.commentBtn.performClick();

        // The comment button turning disabled is the signal that the submission finished; only
        // after that is the server's table read.
        assertTrue(AppHarness.waitUntil(() -> !activity.binding.commentBtn.isEnabled(), 10000));
        List<JSONObject> mine = StubServer.db().mine("station_comments", user);
        // The three-star button is stored as a rating of 3, and the comment is tied to the paid
        // order's id.
        assertEquals(3, mine.get(0).getIntValue("stars"));
        assertEquals(order.getString("id"), mine.get(0).getString("order_id"));
    }
}
