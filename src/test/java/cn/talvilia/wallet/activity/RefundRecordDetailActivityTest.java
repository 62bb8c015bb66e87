/*
 * Drives a shop return from order to detail screen against the stub server. openReturn signs a
 * user in, orders and pays a product, posts a return application, opens the refund list, switches
 * to its second tab and clicks the first row. Both tests share that path and then read different
 * fields of the detail screen's binding.
 */
package cn.talvilia.wallet.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.talvilia.luckypower.AppHarness;
import cn.talvilia.store.activity.StoreFlow;
import cn.talvilia.wallet.WalletFixtures;

/** Me ▸ 退款记录 ▸ store refunds: a shop order's return is listed and opens its detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RefundRecordDetailActivityTest {

    @Test
    public void storeReturnIsListedAndOpensItsDetail() throws Exception {
        RefundRecordDetailActivity detail = openReturn();
        assertEquals("商品订单退款", detail.binding.refundTypeTitle.getText().toString());
        // The reason line is apply_reason and description, as posted in openReturn, joined by a
        // full-width semicolon.
        assertEquals("质量问题；边缘开线", detail.binding.applicationReason.getText().toString());
    }

    @Test
    public void aReturnWithoutPointsShowsOnlyItsMoney() throws Exception {
        String paid = openReturn().binding.amountActually.getText().toString(); // the user has no points to pay with
        // A money-only amount ends in 元 with no '+' joining a second part; the text itself is the
        // failure message.
        assertTrue(paid, paid.endsWith("元") && !paid.contains("+"));
    }

    private RefundRecordDetailActivity openReturn() throws Exception {
        JSONObject user = StoreFlow.signIn(100, 0);
        JSONObject order = StoreFlow.order(user, "404", "pickup_location_id", "101");
        // Paying comes first, so the return is filed against a paid order.
        StoreFlow.post("/api/v3/product_orders/" + order.getString("id") + "/pay");
        StoreFlow.post("/api/v3/product_return_applications", "product_order_id", order.getString("id"),
                "apply_reason", "质量问题", "description", "边缘开线");

        RefundRecordListActivity list = AppHarness.launch(RefundRecordListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RefundRecordListActivity.class));
        // Checking the label proves that index 1, clicked below, is the store tab.
        assertEquals("商城退款", list.binding.tableLayout.getTabAt(1).getText().toString());
        // 充电退款 shows its (empty) list first; a late answer for it would replace the store tab's list
        assertTrue(AppHarness.waitUntil(() -> list.binding.dataNoneLayout.getVisibility() == View.VISIBLE, 10000));
        list.binding.tableLayout.getTabAt(1).view.performClick();
        // Type 2 tells a store record from a late charge-tab answer, and the view holder must
        // exist before its row can be clicked.
        assertTrue(AppHarness.waitUntil(() -> !list.recordList.isEmpty() && list.recordList.get(0).getType() == 2
                && list.binding.recyclerView.findViewHolderForAdapterPosition(0) != null, 10000));
        list.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The row click starts the detail activity; the cast fails if any other screen opened.
        return (RefundRecordDetailActivity) WalletFixtures.awaitNext();
    }
}
