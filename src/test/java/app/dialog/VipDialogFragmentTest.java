package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.talvilia.luckypower.AppHarness;
import cn.talvilia.store.activity.PayOrderActivity;
import cn.talvilia.wallet.WalletFixtures;
import cn.talvilia.wallet.activity.WalletActivity;
import server.StubServer;

/** Me ▸ 开通VIP: the month, quarter and year cards; buying one places an order paid on the pay page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class VipDialogFragmentTest {

    @Test
    public void buysTheYearCardThroughThePayPage() {
        JSONObject user = WalletFixtures.signIn(0);
        // shown over a screen as the Me tab shows it
        WalletActivity host = AppHarness.launch(WalletActivity.class, new Intent(RuntimeEnvironment.getApplication(), WalletActivity.class));
        VipDialogFragment vip = new VipDialogFragment();
        vip.show(host.getSupportFragmentManager(), "");
        assertTrue(AppHarness.waitUntil(() -> vip.binding != null && vip.binding.yearRb.getTag() != null, 10000));
        assertTrue(vip.binding.monLabel.getText().toString().contains("月卡"));

        vip.binding.yearRb.performClick();
        vip.binding.buyBtn.performClick();
        assertTrue(AppHarness.waitUntil(() -> StubServer.db().mine("product_orders", user).size() == 1, 10000));
        JSONObject order = StubServer.db().mine("product_orders", user).get(0);
        assertEquals("403", order.getString("product_id"));
        assertEquals("unpaid", order.getString("status"));
        Activity pay = WalletFixtures.awaitNext();
        assertTrue(pay instanceof PayOrderActivity);
        assertEquals(order.getString("id"), pay.getIntent().getStringExtra("orderId"));
        assertEquals("VIP", pay.getIntent().getStringExtra("from"));
    }
}
