/*
 * The first test goes Me tab, open-VIP button, year card, pay from the balance, then hands the
 * payment screen's result back to MainActivity and checks the success dialog. The second builds
 * MainActivity directly, shows a success dialog with a fixed expiry and recreates the activity.
 * shown finds a displayed dialog among the activity's fragments after letting the main looper run.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import cn.talvilia.common.activity.MainActivity;
import cn.talvilia.luckypower.AppHarness;
import cn.talvilia.luckypower.R;
import cn.talvilia.store.activity.PayOrderActivity;
import cn.talvilia.store.activity.StoreFlow;
import server.StubServer;

/** Me ▸ 开通: the month, quarter and year cards with their prices; the year card bought from the balance opens VIP. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class VipDialogFragmentTest {

    /**
     * Returns the first fragment of the given type, or null; callers use the result directly, so a
     * missing dialog fails with a null dereference.
     */
    private static <T> T shown(MainActivity main, Class<T> cls) {
        AppHarness.idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        return null;
    }

    @Test
    public void opensVipWithTheYearCardFromTheMeTab() {
        JSONObject user = StoreFlow.signIn(100, 0);
        MainActivity main = AppHarness.launch(MainActivity.class, new Intent());
        // Bottom tab tagged "3" is the Me tab.
        main.findViewById(R.id.bottom_layout).findViewWithTag("3").performClick();
        AppHarness.idle();
        main.findViewById(R.id.open_vip_btn).performClick();
        VipDialogFragment vip = shown(main, VipDialogFragment.class);
        // A tag on the year card marks the plans as loaded.
        assertTrue(AppHarness.waitUntil(() -> vip.binding.yearRb.getTag() != null, 10000));
        // each plan shows its card and price where it is tapped
        assertTrue(AppHarness.visibleText(vip.binding.monRb).contains("月卡"));
        assertTrue(AppHarness.visibleText(vip.binding.quarterRb).contains("季卡"));
        String year = AppHarness.visibleText(vip.binding.yearRb);
        assertTrue(year, year.contains("年卡") && year.contains("99.0元"));

        vip.binding.yearRb.performClick();
        // Picking the year card puts its price and name on the buy button.
        assertEquals("99.0元 开通年卡权益", vip.binding.buyBtnText.getText().toString());
        vip.binding.buyBtn.performClick();
        assertTrue(AppHarness.waitUntil(() -> StoreFlow.startedScreen(PayOrderActivity.class), 10000));
        // Kept so the payment result can be delivered against the intent that started payment.
        Intent payIntent = StoreFlow.started();
        PayOrderActivity pay = (PayOrderActivity) AppHarness.next();
        // Waits until the payment screen can pay before tapping pay.
        assertTrue(AppHarness.waitUntil(() -> StoreFlow.payable(pay), 10000));
        pay.binding.payMoneyBtn.performClick();
        assertTrue(AppHarness.waitUntil(pay::isFinishing, 10000));
        // Paying from the balance creates exactly one VIP membership for this user on the server.
        assertEquals(1, StubServer.db().mine("vip_members", user).size());

        // Robolectric does not return activity results by itself, so the payment screen's code and
        // intent are passed to MainActivity, which then shows the success dialog.
        shadowOf(main).receiveResult(payIntent, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
        VipSuccessDialog done = shown(main, VipSuccessDialog.class);
        assertTrue(AppHarness.visibleText(done.binding.getRoot()).contains("有效期至"));
        assertEquals("确定", AppHarness.visibleText(done.binding.confirmBtn).trim());
        done.binding.confirmBtn.performClick();
        AppHarness.idle();
        // Confirm must remove the success dialog.
        assertFalse(done.isAdded());
    }

    @Test
    public void vipSuccessDialogKeepsItsDateWhenTheScreenIsRecreated() {
        StoreFlow.signIn(100, 0);
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        // The expiry is given in ISO form with a time zone offset; the dialog shows only the date
        // part, joined with slashes.
        new VipSuccessDialog("2026-05-01T12:00:00+08:00").show(c.get().getSupportFragmentManager(), "");
        AppHarness.idle();
        // Recreation rebuilds the dialog through the framework instead of this constructor, so the
        // date must survive that rebuild.
        c.recreate();
        VipSuccessDialog again = shown(c.get(), VipSuccessDialog.class);
        assertEquals("有效期至2026/05/01", again.binding.vipDateText.getText().toString());
    }
}
