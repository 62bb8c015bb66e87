package cn.talvilia.group.activity;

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

/** An approved group's page: its terms, the stations its discount covers, and the group's charging orders. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GroupUsersDetailActivityTest {

    @Test
    public void showsTermsStationsWithDiscountAndOrders() {
        JSONObject user = StoreFlow.signIn(0, 0);
        StoreFlow.application(user, "1001", "passed");
        GroupUsersDetailActivity activity = AppHarness.launch(GroupUsersDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GroupUsersDetailActivity.class).putExtra("id", "1001"));

        assertTrue(AppHarness.waitUntil(() -> activity.items.size() == 2, 10000));
        assertEquals("示例车队", activity.binding.groupName.getText().toString());
        assertEquals("普通集团", activity.binding.groupTypeTitle.getText().toString());
        // the group pays 80% of the service fee
        assertTrue(AppHarness.waitUntil(() -> AppHarness.visibleText(activity.getWindow().getDecorView()).contains("当前可享\n8折优惠\n服务费折扣"), 10000));

        activity.switchTab(1);
        assertTrue(AppHarness.waitUntil(() -> activity.items.isEmpty() && activity.binding.recordEmptyView.getVisibility() == View.VISIBLE, 10000));
    }

    @Test
    public void aTotalPriceGroupShowsItsRateOnItsStations() {
        JSONObject user = StoreFlow.signIn(0, 0);
        StoreFlow.application(user, "1002", "passed");
        GroupUsersDetailActivity activity = AppHarness.launch(GroupUsersDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GroupUsersDetailActivity.class).putExtra("id", "1002"));

        // the group pays 90% of the total price
        assertTrue(AppHarness.waitUntil(() -> AppHarness.visibleText(activity.getWindow().getDecorView()).contains("当前可享\n9折优惠\n折扣减免"), 10000));
    }
}
