/*
 * Checks the two 收支明细 activities against the stub server: WalletPaymentDetailActivity's list
 * grouped by month and its 充值 tab, and MyWalletPaymentDetailActivity's list with its FiltratePopup
 * of type and time range. Tests sign in, sometimes add a paid charge order, launch a screen, wait
 * on its records field, then read visible text or bound views. chinaTime makes the months and days
 * computed here match the server's.
 */
package cn.talvilia.wallet.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import app.dialog.FiltratePopup;
import cn.talvilia.charger.activity.ChargingFlow;
import cn.talvilia.luckypower.AppHarness;
import cn.talvilia.wallet.WalletFixtures;

/** 收支明细 screens (opened by class name from server pages): the record tabs, and the filter's time range. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WalletPaymentDetailActivityTest {
    /** Months and days are the server's. */
    @Rule
    public final TestRule chinaTime = WalletFixtures.chinaTime();

    @Test
    public void aTopUpAndAChargeAreListedUnderTheirMonthAndTheTopUpFilterKeepsTheTopUp() {
        WalletFixtures.signIn(100);
        ChargingFlow.freeGun("2011"); // other tests of this JVM leave charges running
        WalletFixtures.paidOrder("2011");
        WalletPaymentDetailActivity a = AppHarness.launch(WalletPaymentDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WalletPaymentDetailActivity.class));
        // Waiting for a positive pay total in the first statistics entry as well as two records
        // means the month header has its sums before the text is read.
        assertTrue(AppHarness.waitUntil(() -> a.records.size() == 2 && a.statistics.get(0).getPay() > 0, 10000));
        // Idling lets the list draw its rows before visibleText reads them.
        AppHarness.idle();
        String list = AppHarness.visibleText(a.binding.stickyListView);
        String today = new SimpleDateFormat("yyyy/MM/dd").format(new java.util.Date());
        // The month header, such as 05月, and today's date are built from the device clock, which
        // chinaTime keeps on the server's zone.
        assertTrue(list, list.contains(new SimpleDateFormat("MM月").format(new java.util.Date())) && list.contains("充值 ￥100")
                && list.contains("消费") && list.contains("+100.0") && list.contains(today));

        MyWalletPaymentDetailActivity m = AppHarness.launch(MyWalletPaymentDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyWalletPaymentDetailActivity.class));
        assertTrue(AppHarness.waitUntil(() -> m.records.size() == 2, 10000));
        m.binding.filterText.performClick();
        // Only the top-up type is ticked, so the two records should drop to one.
        m.filterPopup.binding.textViewFilterTypeTopup.performClick();
        m.filterPopup.binding.submit.performClick();
        assertTrue(AppHarness.waitUntil(() -> m.records.size() == 1, 10000));
        AppHarness.idle();
        String rows = AppHarness.visibleText(m.binding.listView);
        assertTrue(rows, rows.contains("充值") && rows.contains("+100.0") && !rows.contains("消费"));
    }

    @Test
    public void theTopUpTabSwapsTheMonthListForItsOwn() {
        WalletFixtures.signIn(100);
        WalletPaymentDetailActivity a = AppHarness.launch(WalletPaymentDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WalletPaymentDetailActivity.class));
        TabLayout.Tab topUps = a.binding.tabLayout.getTabAt(1);
        // The label check proves that index 1 is the top-up tab.
        assertEquals("充值", topUps.getText().toString());
        topUps.view.performClick();
        // The top-up tab shows its refreshable list and hides both the month list and the top-up
        // button.
        assertEquals(View.VISIBLE, a.binding.swipeRefreshView.getVisibility());
        assertEquals(View.GONE, a.binding.stickyListView.getVisibility());
        assertEquals(View.GONE, a.binding.topUpButton.getVisibility());
    }

    @Test
    public void theFilterTakesTheThreeMonthsChosen() {
        WalletFixtures.signIn(100);
        MyWalletPaymentDetailActivity a = AppHarness.launch(MyWalletPaymentDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyWalletPaymentDetailActivity.class));
        // One record only: the top-up that came with signing in, since no order is added here.
        assertTrue(AppHarness.waitUntil(() -> a.records.size() == 1, 10000));
        a.binding.filterText.performClick();
        FiltratePopup filter = a.filterPopup;
        filter.binding.textViewFilterTypeTopup.performClick();
        filter.binding.textViewTimeRangeThreeMonths.performClick();
        assertEquals("已选择3个月", filter.binding.textViewTimeRangeTip.getText().toString());
        filter.binding.submit.performClick();

        SimpleDateFormat day = new SimpleDateFormat("yyyy/MM/dd");
        Calendar from = Calendar.getInstance();
        String today = day.format(from.getTime());
        from.add(Calendar.MONTH, -3);
        // The expected start is today moved back three calendar months by Calendar.add, joined to
        // today by '-' in the same yyyy/MM/dd format.
        assertEquals(day.format(from.getTime()) + "-" + today, a.binding.timeRangeText.getText().toString());
        // Submitting also closes the popup.
        assertFalse(filter.popupWindow.isShowing());
    }

    @Test
    public void allThenTopUpUntickedKeepsOnlyTheOtherTypes() {
        WalletFixtures.signIn(100);
        ChargingFlow.freeGun("2011"); // other tests of this JVM leave charges running
        WalletFixtures.paidOrder("2011");
        MyWalletPaymentDetailActivity m = AppHarness.launch(MyWalletPaymentDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyWalletPaymentDetailActivity.class));
        assertTrue(AppHarness.waitUntil(() -> m.records.size() == 2, 10000));
        m.binding.filterText.performClick();
        // 全部 ticks every type; clicking 充值 next unticks just the top-up, leaving the charge.
        m.filterPopup.binding.textViewFilterTypeAll.performClick();
        m.filterPopup.binding.textViewFilterTypeTopup.performClick();
        m.filterPopup.binding.submit.performClick();
        assertTrue(AppHarness.waitUntil(() -> m.records.size() == 1, 10000));
        AppHarness.idle();
        String rows = AppHarness.visibleText(m.binding.listView);
        // Only the 消费 row is left after the filter, and no 充值 row.
        assertTrue(rows, rows.contains("消费") && !rows.contains("充值"));
    }
}
