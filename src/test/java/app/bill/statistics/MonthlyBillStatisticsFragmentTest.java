package app.bill.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.talvilia.charger.activity.ChargingFlow;
import cn.talvilia.luckypower.AppHarness;
import cn.talvilia.wallet.WalletFixtures;
import cn.talvilia.wallet.activity.MyBillingTabActivity;
import cn.talvilia.wallet.activity.WalletActivity;
import server.Db;
import server.Wallet;
import server.StubServer;

/** Wallet ▸ 账单 ▸ statistics page: this month's spend with the six-month chart, then the year's spend by kind. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MonthlyBillStatisticsFragmentTest {
    /** "This month" is the server's month. */
    @Rule
    public final TestRule chinaTime = WalletFixtures.chinaTime();

    @Test
    public void monthChartAndYearBreakdownShowTheChargeSpent() {
        JSONObject user = WalletFixtures.signIn(100);
        ChargingFlow.freeGun("2011"); // other tests of this JVM leave charges running
        WalletFixtures.paidOrder("2011");
        double spent = 0;
        for (JSONObject t : StubServer.db().mine("transaction_records", user)) {
            if ("charge_consume".equals(t.getString("transaction_type"))) {
                spent = Db.money(Math.abs(t.getDoubleValue("amount")));
            }
        }
        assertTrue(spent > 0);

        WalletActivity wallet = AppHarness.launch(WalletActivity.class, new Intent(RuntimeEnvironment.getApplication(), WalletActivity.class));
        wallet.binding.paymentLayout.performClick();
        MyBillingTabActivity bills = (MyBillingTabActivity) AppHarness.next();
        bills.binding.statisticsText.performClick(); // the pager itself does not swipe
        assertEquals(1, bills.binding.viewPager.getCurrentItem());
        MonthlyBillStatisticsFragment stats = null;
        for (Fragment f : bills.getSupportFragmentManager().getFragments()) {
            if (f instanceof MonthlyBillStatisticsFragment) {
                stats = (MonthlyBillStatisticsFragment) f;
            }
        }
        MonthlyBillStatisticsFragment page = stats;
        String amount = "￥" + spent;
        // the current month is the last of the six bars
        assertTrue(AppHarness.waitUntil(() -> page.binding.mon6Value.getText().toString().equals(amount), 10000));
        assertEquals("1", page.binding.payCount.getText().toString());

        page.binding.yearStatisticsBtn.performClick();
        assertTrue(AppHarness.waitUntil(() -> page.binding.viewList.getChildCount() == 1, 10000));
        String row = AppHarness.visibleText(page.binding.viewList);
        assertTrue(row, row.contains("充电消费") && row.contains(amount) && row.contains("100.0%"));
        // the year's page holds no six-month chart and no "nothing spent" hint
        String shown = AppHarness.visibleText(page.binding.getRoot());
        assertTrue(shown, !shown.contains("当前暂无支出哦") && !shown.contains(page.binding.month6.getText()));
    }

    /** A month picked late in a year: its six-month chart spans October, which reads 10月 with its spend. */
    @Test
    public void aChartSpanningOctoberReadsTenthMonth() {
        JSONObject user = WalletFixtures.signIn(100);
        int lastYear = java.util.Calendar.getInstance(Db.ZONE).get(java.util.Calendar.YEAR) - 1;
        java.util.Calendar october = java.util.Calendar.getInstance(Db.ZONE);
        october.set(lastYear, java.util.Calendar.OCTOBER, 15);
        Wallet.debit(StubServer.db(), user, 12.5, "charge_consume", "充电消费").put("created_at", Db.iso(october.getTimeInMillis()));

        MonthlyBillStatisticsFragment page = openStatistics();
        page.binding.selectDateBtn.performClick();
        AppHarness.waitUntil(() -> false, 500); // the picker sets its wheels after 300 ms
        page.monthYearPicker.binding.yearWheelPicker.setSelectedItemPosition(3);
        page.monthYearPicker.binding.monthWheelPicker.setSelectedItemPosition(11);
        page.monthYearPicker.binding.confirmBtn.performClick();
        assertTrue(AppHarness.waitUntil(() -> page.binding.mon4Value.getText().toString().equals("￥12.5"), 10000));
        assertEquals("7月", page.binding.month1.getText().toString());
        assertEquals("10月", page.binding.month4.getText().toString());
    }

    /** A year with no spending, picked after one with some, lists no rows beside its "nothing spent" hint. */
    @Test
    public void aYearWithNoSpendingListsNoRows() {
        JSONObject user = WalletFixtures.signIn(100);
        Wallet.debit(StubServer.db(), user, 12.5, "charge_consume", "充电消费");

        MonthlyBillStatisticsFragment page = openStatistics();
        page.binding.yearStatisticsBtn.performClick();
        assertTrue(AppHarness.waitUntil(() -> page.binding.viewList.getChildCount() == 1, 10000));

        page.binding.selectDateBtn.performClick();
        AppHarness.waitUntil(() -> false, 500); // the picker sets its wheels after 300 ms
        page.monthYearPicker.binding.yearWheelPicker.setSelectedItemPosition(3); // last year
        page.monthYearPicker.binding.confirmBtn.performClick();
        assertTrue(AppHarness.waitUntil(() -> page.binding.recordNone.getVisibility() == android.view.View.VISIBLE, 10000));
        assertEquals(0, page.binding.viewList.getChildCount());
    }

    /** Wallet, 收支明细, then its statistics tab. */
    private static MonthlyBillStatisticsFragment openStatistics() {
        WalletActivity wallet = AppHarness.launch(WalletActivity.class, new Intent(RuntimeEnvironment.getApplication(), WalletActivity.class));
        wallet.binding.paymentLayout.performClick();
        MyBillingTabActivity bills = (MyBillingTabActivity) AppHarness.next();
        bills.binding.statisticsText.performClick();
        return (MonthlyBillStatisticsFragment) bills.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MonthlyBillStatisticsFragment).findFirst().get();
    }
}
