/*
 * Opens the pay screen for an order of product 401 and tries each payment method. Paying from a
 * balance of 100 must complete the order and leave 31.0, so the order costs 69.0 here. Alipay
 * answers that the user cancelled. WeChat Pay, with no WeChat app present, still creates a trade
 * on the server while the order stays unpaid.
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

/** Paying a placed order: from the balance, or by WeChat Pay (no WeChat app here) or Alipay (stand-in): unpaid. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PayOrderActivityTest {

    private PayOrderActivity open(JSONObject order) {
        PayOrderActivity activity = AppHarness.launch(PayOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PayOrderActivity.class).putExtra("orderId", order.getString("id")));
        // payable holds until the screen can take a payment.
        assertTrue(AppHarness.waitUntil(() -> StoreFlow.payable(activity), 10000));
        return activity;
    }

    @Test
    public void balancePaysTheOrderAndShowsSuccess() throws Exception {
        JSONObject user = StoreFlow.signIn(100, 0);
        JSONObject order = StoreFlow.order(user, "401");
        PayOrderActivity activity = open(order);

        activity.binding.payMoneyBtn.performClick();
        assertTrue(AppHarness.waitUntil(() -> StoreFlow.startedScreen(BuySuccessActivity.class), 10000));
        assertEquals("complete", order.getString("aggregated_status"));
        assertEquals(31.0, StubServer.db().get("users", user.getString("id")).getDoubleValue("balance"), 0.001);
    }

    @Test
    public void alipayAndWechatStandInsLeaveTheOrderUnpaid() throws Exception {
        JSONObject user = StoreFlow.signIn(0, 0);
        JSONObject order = StoreFlow.order(user, "401");
        PayOrderActivity activity = open(order);

        activity.binding.alipayPayRl.performClick();
        activity.binding.payMoneyBtn.performClick();
        assertTrue(AppHarness.waitUntil(() -> "用户中途取消".equals(StoreFlow.toast()), 10000));

        activity.binding.wechatPayRl.performClick();
        activity.binding.payMoneyBtn.performClick();
        // Two trades are expected, one for each method tried.
        assertTrue(AppHarness.waitUntil(() -> StubServer.db().mine("third_party_trades", user).size() == 2, 10000));
        // order is the server's row itself, so its status shows the server's current state.
        assertEquals("unpaid", order.getString("aggregated_status"));
    }
}
