/*
 * Places two orders through the stub server, marks one as complete and paid directly in its
 * database row, then opens the order list. The test checks where tapping each order leads. The
 * first tab lists both orders and a paid row opens its details. The second tab lists only the
 * unpaid order, and its row opens the payment screen with that order's id.
 */
package cn.talvilia.store.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.talvilia.luckypower.AppHarness;
import server.StubServer;

/** Store▸我的订单: all orders or the pending ones; an unpaid order opens its payment, a paid one its details. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ShopOrderListActivityTest {

    @Test
    public void listsAllOrPendingOrdersAndOpensThem() throws Exception {
        JSONObject user = StoreFlow.signIn(100, 0);
        JSONObject paid = StoreFlow.order(user, "402");
        JSONObject unpaid = StoreFlow.order(user, "401");
        // The status fields are changed under the database's monitor, as StoreFlow does for its
        // own writes, before the list is opened.
        synchronized (StubServer.db()) {
            paid.put("aggregated_status", "complete");
            paid.put("status", "paid");
        }
        ShopOrderListActivity activity = AppHarness.launch(ShopOrderListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShopOrderListActivity.class));
        assertTrue(AppHarness.waitUntil(() -> activity.orders.size() == 2, 10000));

        // The paid order was placed first yet sits at row 1, so the list shows the later order
        // first.
        StoreFlow.tapRecyclerRow(activity.binding.recyclerView, 1);
        assertTrue(StoreFlow.startedScreen(ProductOrderDetailActivity.class));
        assertEquals(paid.getString("id"), StoreFlow.started().getStringExtra("orderId"));

        activity.binding.tableLayout.getTabAt(1).select();
        // Selecting tab 1 makes the list fetch again; waiting for one order marks the filtered
        // answer as arrived.
        assertTrue(AppHarness.waitUntil(() -> activity.orders.size() == 1, 10000));
        StoreFlow.tapRecyclerRow(activity.binding.recyclerView, 0);
        assertTrue(StoreFlow.startedScreen(PayOrderActivity.class));
        assertEquals(unpaid.getString("id"), StoreFlow.started().getStringExtra("orderId"));
    }
}
