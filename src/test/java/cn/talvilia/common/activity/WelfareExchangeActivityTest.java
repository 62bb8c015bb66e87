/*
 * Tests the welfare exchange screen against the stub server. A valid code fills both the screen's
 * coupons and the server's coupon records, and the records screen lists them. Each test signs in
 * through WalletFixtures and launches the screen directly. Results are polled because the exchange
 * and list calls finish later. The code used decides the stub's answer: one code gives two
 * coupons, another gives one, and an unknown code is refused with a toast.
 */
package cn.talvilia.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import cn.talvilia.luckypower.AppHarness;
import cn.talvilia.luckypower.R;
import cn.talvilia.wallet.WalletFixtures;
import server.StubServer;

/** Me ▸ 福利兑换: an exchange code turns into coupons; the redeemed records list them; a wrong code is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WelfareExchangeActivityTest {

    private static WelfareExchangeActivity open() {
        return AppHarness.launch(WelfareExchangeActivity.class, new Intent(RuntimeEnvironment.getApplication(), WelfareExchangeActivity.class));
    }

    @Test
    public void redeemsACodeAndListsTheRedeemedCoupons() {
        JSONObject user = WalletFixtures.signIn(0);
        WelfareExchangeActivity a = open();
        a.binding.exchangeCode.setText("LUCKY2024");
        a.binding.confirmExchangeBtn.performClick();
        // The screen showing two coupons while the stub database holds two for this user shows
        // that both sides received the same redeemed pair.
        assertTrue(AppHarness.waitUntil(() -> a.coupons.size() == 2, 10000));
        assertEquals(2, StubServer.db().mine("coupons", user).size());
        // After a successful exchange, the code entry area is hidden.
        assertEquals(View.GONE, a.binding.exchangeCodeLayout.getVisibility());

        a.binding.exchangedRecordBtn.performClick();
        // AppHarness.next returns the screen that the records button started.
        ExchangedRecordActivity records = (ExchangedRecordActivity) AppHarness.next();
        assertTrue(AppHarness.waitUntil(() -> records.items.size() == 2, 10000));
        // Coupons that can still be used show 去使用, and none of them shows 已过期.
        assertTrue(AppHarness.waitUntil(() -> AppHarness.visibleText(records.getWindow().getDecorView()).contains("去使用"), 10000));
        assertFalse(AppHarness.visibleText(records.getWindow().getDecorView()).contains("已过期"));
    }

    @Test
    public void aRedeemedCouponRowExplainsItsUse() {
        WalletFixtures.signIn(0);
        WelfareExchangeActivity a = open();
        a.binding.exchangeCode.setText("WELCOME5");
        a.binding.confirmExchangeBtn.performClick();
        assertTrue(AppHarness.waitUntil(() -> a.coupons.size() == 1, 10000));

        a.binding.exchangedRecordBtn.performClick();
        ExchangedRecordActivity records = (ExchangedRecordActivity) AppHarness.next();
        assertTrue(AppHarness.waitUntil(() -> records.items.size() == 1, 10000));
        // The row is built straight from the adapter, outside the list, so its explain button and
        // text can be reached without scrolling.
        View row = records.adapter.getView(0, null, records.binding.recordListView);
        row.findViewById(R.id.use_explain_btn).performClick();
        // Tapping the explain button shows the coupon's use condition in explain_tv.
        assertEquals("单笔充电满20元可用", ((TextView) row.findViewById(R.id.explain_tv)).getText().toString());
    }

    @Test
    public void aWrongCodeIsRefused() {
        JSONObject user = WalletFixtures.signIn(0);
        WelfareExchangeActivity a = open();
        a.binding.exchangeCode.setText("NOSUCHCODE");
        a.binding.confirmExchangeBtn.performClick();
        assertTrue(AppHarness.waitUntil(() -> "兑换码无效".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // A refused code leaves the user's coupon records empty.
        assertTrue(StubServer.db().mine("coupons", user).isEmpty());
    }
}
