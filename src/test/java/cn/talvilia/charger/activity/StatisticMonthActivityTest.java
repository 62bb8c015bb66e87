/*
 * Robolectric tests of the monthly statistics screen. The chinaTime rule keeps this month the
 * server's month. One test pays two charges started today and checks three things: the month's
 * order count, today's calendar cell against their combined cost, and the orders screen opened for
 * this month. Others pick a month through the year-month dialog. pickLastYear() opens the dialog
 * and confirms the same month one year back. These tests check that an empty month hides the
 * earlier figures, that the screen returns to the calendar on going back, and that a month's
 * orders open with its year. The last checks that a month without orders opens nothing.
 */
package cn.talvilia.charger.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.talvilia.luckypower.AppHarness;
import cn.talvilia.luckypower.R;
import cn.talvilia.wallet.WalletFixtures;

/** Monthly charging statistics (Me ▸ 月度明细) and the way on to that month's orders. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StatisticMonthActivityTest {
    @Rule
    public final org.junit.rules.TestRule chinaTime = WalletFixtures.chinaTime(); // "this month" is the server's month

    @Test
    public void summarisesThisMonthAndOpensItsOrders() {
        WalletFixtures.signIn(100);
        // The two guns' payable amounts are summed, so today's cell must show their total.
        double paid = paidToday("2011");
        ChargingFlow.freeGun("2013"); // other tests of this JVM leave charges running
        paid += paidToday("2013");
        StatisticMonthActivity a = AppHarness.launch(StatisticMonthActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StatisticMonthActivity.class));
        // Both paid orders fall in this month, so the count reads 2.
        assertTrue(AppHarness.waitUntil(() -> ((android.widget.TextView) a.findViewById(R.id.orders_count)).getText().toString().equals("本月共有2笔订单 >"), 10000));
        // today's cell of the month grid shows what the day's charges cost
        java.util.Calendar today = java.util.Calendar.getInstance(server.Db.ZONE);
        // Day of month plus the first-day offset minus one gives the grid cell; for example, day
        // 10 with an offset of 3 is cell 12, view t12_v.
        int cell = today.get(java.util.Calendar.DAY_OF_MONTH) + app.util.DateUtil.getFirstDayOfWeek(app.util.DateUtil.getCurrentYear(), app.util.DateUtil.getCurrentMonth()) - 1;
        // The cell's view id is looked up by its resource name at run time, since its number
        // depends on the date.
        android.widget.TextView day = a.findViewById(a.getResources().getIdentifier("t" + cell + "_v", "id", a.getPackageName()));
        assertEquals(android.view.View.VISIBLE, day.getVisibility());
        // The total is rounded with Db.money and trimmed by the app's formatter, behind a ￥ sign.
        assertEquals("￥" + app.util.CouponFormatter.formatTrimmed1(server.Db.money(paid)), day.getText().toString());

        a.findViewById(R.id.orders_count).performClick();
        Activity orders = AppHarness.next();
        assertTrue(orders instanceof TordeRexActivity);
        // The orders screen is opened for the month as a number parsed from the current month's
        // text.
        assertEquals(Integer.parseInt(app.util.DateUtil.getCurrentMonth()), orders.getIntent().getIntExtra("month", -1));
    }

    /** A paid order whose session began now: one run just after midnight would have begun on yesterday's cell. */
    private static double paidToday(String gunId) {
        String id = WalletFixtures.paidOrder(gunId).getString("id");
        com.alibaba.fastjson.JSONObject order = server.StubServer.db().get("orders", id);
        // The stored order is changed in place, moving its session start to now so the charge
        // lands on today's cell.
        order.getJSONObject("charge_record").put("charging_started_at", server.Db.iso(System.currentTimeMillis()));
        return order.getDoubleValue("payable_amount");
    }

    /** Picking a month without orders after one with orders leaves none of the earlier month's figures shown. */
    @Test
    public void aMonthWithoutOrdersShowsNoneOfTheMonthBefore() {
        WalletFixtures.signIn(100);
        WalletFixtures.paidOrder("2011");
        StatisticMonthActivity a = AppHarness.launch(StatisticMonthActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StatisticMonthActivity.class));
        // The current month's figures must first be on screen; only then does their absence after
        // the pick mean something.
        assertTrue(AppHarness.waitUntil(() -> AppHarness.visibleText(a.getWindow().getDecorView()).contains("本月充电电量"), 10000));

        pickLastYear(a);
        assertTrue(AppHarness.waitUntil(() -> ((android.widget.TextView) a.findViewById(R.id.orders_count)).getText().toString().equals("本月暂无订单"), 10000));
        String shown = AppHarness.visibleText(a.getWindow().getDecorView());
        // The visible text is passed as the message, so a failure shows what the empty month still
        // displayed.
        assertFalse(shown, shown.contains("本月充电电量") || shown.contains("本月累计充电"));

        a.findViewById(R.id.select_date_btn).performClick(); // back to this month: its calendar shows again
        // The condition is never true, so this just lets 500 ms pass while the picker settles on
        // this month.
        AppHarness.waitUntil(() -> false, 500);
        ((app.dialog.YearMonthDialog) a.getFragmentManager().findFragmentByTag("")).binding.confirmBtn.performClick();
        // Both conditions are needed: the calendar returns and the no-data layout is hidden again.
        assertTrue(AppHarness.waitUntil(() -> a.findViewById(R.id.charge_calendar).getVisibility() == android.view.View.VISIBLE
                && a.findViewById(R.id.no_data_layout).getVisibility() == android.view.View.GONE, 10000));
    }

    @Test
    public void aPickedMonthOpensItsOwnOrders() {
        WalletFixtures.signIn(100);
        String id = WalletFixtures.paidOrder("2011").getString("id");
        java.util.Calendar lastYear = java.util.Calendar.getInstance(server.Db.ZONE);
        lastYear.add(java.util.Calendar.YEAR, -1);
        // Moving the only order's start a year back leaves the current month empty and gives last
        // year's month one order.
        server.StubServer.db().get("orders", id).getJSONObject("charge_record").put("charging_started_at", server.Db.iso(lastYear.getTimeInMillis()));
        StatisticMonthActivity a = AppHarness.launch(StatisticMonthActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StatisticMonthActivity.class));
        assertTrue(AppHarness.waitUntil(() -> ((android.widget.TextView) a.findViewById(R.id.orders_count)).getText().toString().equals("本月暂无订单"), 10000));

        pickLastYear(a);
        assertTrue(AppHarness.waitUntil(() -> ((android.widget.TextView) a.findViewById(R.id.orders_count)).getText().toString().equals("本月共有1笔订单 >"), 10000));

        a.findViewById(R.id.orders_count).performClick();
        Activity orders = AppHarness.next();
        assertTrue(orders instanceof TordeRexActivity);
        // The orders screen is opened for the picked year, not the current one.
        assertEquals(lastYear.get(java.util.Calendar.YEAR), orders.getIntent().getIntExtra("year", -1));
    }

    @Test
    public void aMonthWithoutOrdersSaysSo() {
        WalletFixtures.signIn(100);
        StatisticMonthActivity a = AppHarness.launch(StatisticMonthActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StatisticMonthActivity.class));
        assertTrue(AppHarness.waitUntil(() -> ((android.widget.TextView) a.findViewById(R.id.orders_count)).getText().toString().equals("本月暂无订单"), 10000));
        a.findViewById(R.id.orders_count).performClick();
        // With no orders the count row opens nothing, so next() returns null.
        assertEquals(null, AppHarness.next());
    }

    /** Opens the month picker and confirms this month of last year. */
    private static void pickLastYear(StatisticMonthActivity a) {
        a.findViewById(R.id.select_date_btn).performClick();
        AppHarness.waitUntil(() -> false, 500); // the picker settles on this month first
        // The dialog is added with an empty tag, which is how it is found again.
        app.dialog.YearMonthDialog picker = (app.dialog.YearMonthDialog) a.getFragmentManager().findFragmentByTag("");
        picker.binding.yearWheelPicker.setSelectedItemPosition(3); // last year
        picker.binding.confirmBtn.performClick();
    }
}
