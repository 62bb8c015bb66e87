/*
 * Checks prize redemption end to end against the stub server. The wallet fixtures place one prize
 * order, the prize screen is launched, and the first row's exchange button opens a take-code
 * dialog whose checked button raises a ConfirmDialog. Confirming must set the server row's
 * aggregated_status to complete and empty the screen's results list. Every wait polls for up to
 * ten seconds, because the list load and the status change arrive asynchronously.
 */
package cn.talvilia.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.dialog.ConfirmDialog;
import cn.talvilia.luckypower.AppHarness;
import cn.talvilia.luckypower.R;
import cn.talvilia.wallet.WalletFixtures;
import server.StubServer;

/** Me ▸ 我的奖品: a won prize shows its take code and, once confirmed used, moves to the used tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MyPrizeActivityTest {

    @Test
    public void redeemsAPrizeWithItsTakeCode() {
        // Sign-in comes first, because both the order call and the screen act for the signed-in
        // user.
        WalletFixtures.signIn(0);
        // Exactly one prize is placed, so the list is expected to hold one result; its id is kept
        // to look up the server row later.
        JSONObject prize = (JSONObject) WalletFixtures.call("POST", "/api/v3/product_orders/place_order",
                "product_id=404&products_count=1&order_type=prize&pickup_location_id=101");
        MyPrizeActivity a = AppHarness.launch(MyPrizeActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyPrizeActivity.class));
        assertTrue(AppHarness.waitUntil(() -> a.results.size() == 1, 10000));

        // The row's view holder exists only after the RecyclerView has laid out, so clicking any
        // earlier would dereference null.
        assertTrue(AppHarness.waitUntil(() -> a.binding.recyclerView.findViewHolderForAdapterPosition(0) != null, 10000));
        a.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.exchange_btn).performClick();
        // Runs the click's posted work, so the take-code dialog is showing before its button is
        // pressed.
        AppHarness.idle();
        a.adapter.takeCodeDialog.binding.checkedButton.performClick();
        ConfirmDialog confirm = (ConfirmDialog) WalletFixtures.dialog(a);
        confirm.binding.confirmBtn.performClick();
        // The row is fetched once, and the waits below read its status live from this same object
        // held by the stub database.
        JSONObject row = StubServer.db().get("product_orders", prize.getString("id"));
        assertTrue(AppHarness.waitUntil(() -> "complete".equals(row.getString("aggregated_status")), 10000));
        // A completed prize leaves this list, so the results empty once the screen reloads.
        assertTrue(AppHarness.waitUntil(() -> a.results.isEmpty(), 10000));
        assertEquals("complete", row.getString("aggregated_status"));
    }
}
