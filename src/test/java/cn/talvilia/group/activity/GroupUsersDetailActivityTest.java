/*
 * Tests the detail page of an approved group against the stub server. Each test seeds a passed
 * application before launching the page with the group id. Some tests first add orders by charging
 * on gun 2011 and paying them with group_id 1001. The page first loads two items; the 历史账单 tab
 * switches the list to orders, which load twenty at a time through the refresh layout. Group 1001
 * discounts the service fee and shows an account balance, while group 1002 discounts the total
 * price and shows a plate rule.
 */
package cn.talvilia.group.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.talvilia.charger.activity.ChargingFlow;
import cn.talvilia.core.http.entities.GroupChargeOrderData;
import cn.talvilia.luckypower.AppHarness;
import cn.talvilia.store.activity.StoreFlow;
import cn.talvilia.wallet.WalletFixtures;

/** An approved group's page: its terms, the stations its discount covers, and the group's charging orders. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GroupUsersDetailActivityTest {

    @Test
    public void showsTermsStationsWithDiscountAndOrders() {
        JSONObject user = WalletFixtures.signIn(100);
        StoreFlow.application(user, "1001", "passed");
        ChargingFlow.freeGun("2011"); // other tests of this JVM leave charges running
        JSONObject order = WalletFixtures.chargedOrder("2011");
        // Paying with group_id=1001 ties the order to the group, and the test later checks that a
        // discount was taken.
        WalletFixtures.call("POST", "/api/v3/orders/" + order.getString("id") + "/payment", "id=" + order.getString("id") + "&group_id=1001");
        GroupUsersDetailActivity activity = AppHarness.launch(GroupUsersDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GroupUsersDetailActivity.class).putExtra("id", "1001"));

        // Before any tab is chosen, the page loads two items.
        assertTrue(AppHarness.waitUntil(() -> activity.items.size() == 2, 10000));
        assertEquals("示例车队", activity.binding.groupName.getText().toString());
        assertEquals("普通集团", activity.binding.groupTypeTitle.getText().toString());
        // the group pays 80% of the service fee
        assertTrue(AppHarness.waitUntil(() -> AppHarness.visibleText(activity.getWindow().getDecorView()).contains("当前可享\n8折优惠\n服务费折扣"), 10000));
        // The order count shows the single paid order.
        assertTrue(AppHarness.visibleText(activity.binding.chargerInfoLayout).startsWith("订单数：\n1\n消耗电量："));

        // its stations are limited, so its orders are behind the second tab
        TabLayout.Tab orders = activity.binding.tableLayout.getTabAt(1);
        assertEquals("历史账单", orders.getText().toString());
        // The tab is clicked through its view, as a user tap would be, so that the list switches
        // to orders.
        orders.view.performClick();
        assertTrue(AppHarness.waitUntil(() -> activity.items.size() == 1 && activity.items.get(0) instanceof GroupChargeOrderData.ResultsBean, 10000));
        // the row's 优惠后应付 is what was paid, the group's discount taken off
        double paid = server.StubServer.db().get("orders", order.getString("id")).getDoubleValue("payable_amount");
        // The stored payable amount must be below the order amount, which shows the group discount
        // was applied.
        assertTrue(paid < order.getDoubleValue("amount"));
        // The row prints the amount as a float followed by 元, so the expected text is built the
        // same way.
        assertTrue(AppHarness.waitUntil(() -> AppHarness.visibleText(activity.getWindow().getDecorView()).contains("优惠后应付：" + (float) paid + "元"), 10000));
    }

    @Test
    public void loadingMoreOrdersBringsTheNextPage() {
        JSONObject user = WalletFixtures.signIn(5000);
        StoreFlow.application(user, "1001", "passed");
        ChargingFlow.freeGun("2011");
        // Twenty-one orders make one full page of twenty plus one more order.
        for (int i = 0; i < 21; i++) {
            JSONObject order = WalletFixtures.chargedOrder("2011");
            WalletFixtures.call("POST", "/api/v3/orders/" + order.getString("id") + "/payment", "id=" + order.getString("id") + "&group_id=1001");
        }
        GroupUsersDetailActivity activity = AppHarness.launch(GroupUsersDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GroupUsersDetailActivity.class).putExtra("id", "1001"));
        assertTrue(AppHarness.waitUntil(() -> activity.items.size() == 2, 10000));
        activity.binding.tableLayout.getTabAt(1).view.performClick();
        assertTrue(AppHarness.waitUntil(() -> activity.items.size() == 20 && activity.items.get(0) instanceof GroupChargeOrderData.ResultsBean, 10000));

        // the second page holds the 21st order only
        assertTrue(activity.refreshLayout.autoLoadMore());
        assertTrue(AppHarness.waitUntil(() -> activity.items.size() != 20, 10000));
        assertEquals(21, activity.items.size());
    }

    @Test
    public void aTotalPriceGroupShowsItsRateOnItsStations() {
        JSONObject user = StoreFlow.signIn(0, 0);
        // Only group 1002 is applied for here, so the page shows that group's terms.
        StoreFlow.application(user, "1002", "passed");
        GroupUsersDetailActivity activity = AppHarness.launch(GroupUsersDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GroupUsersDetailActivity.class).putExtra("id", "1002"));

        // the group pays 90% of the total price
        assertTrue(AppHarness.waitUntil(() -> AppHarness.visibleText(activity.getWindow().getDecorView()).contains("当前可享\n9折优惠\n折扣减免"), 10000));
    }

    @Test
    public void aGroupShowsItsPlateRuleAndItsAccount() {
        JSONObject user = StoreFlow.signIn(0, 0);
        StoreFlow.application(user, "1001", "passed");
        StoreFlow.application(user, "1002", "passed");
        GroupUsersDetailActivity family = AppHarness.launch(GroupUsersDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GroupUsersDetailActivity.class).putExtra("id", "1002"));
        // Group 1002's page shows a plate under 使用规则.
        assertTrue(AppHarness.waitUntil(() -> AppHarness.visibleText(family.getWindow().getDecorView()).contains("使用规则\n“粤C12345”"), 10000));

        GroupUsersDetailActivity fleet = AppHarness.launch(GroupUsersDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GroupUsersDetailActivity.class).putExtra("id", "1001"));
        // Group 1001's page, launched afterwards with its own id extra, shows an account balance
        // of 2000 元.
        assertTrue(AppHarness.waitUntil(() -> AppHarness.visibleText(fleet.getWindow().getDecorView()).contains("账户余额\n2000 元"), 10000));
    }
}
