/*
 * Opens a charging order's detail screen by trade number for orders made through WalletFixtures.
 * It reads the screen's TextViews by id and the visible text of its whole window. The first test
 * checks a fully paid order: its labels, the copy button's clipboard content and the fee-breakdown
 * screen. The second makes station 101 bill occupancy at every hour and lets the simulated driver
 * stay plugged in, so an idle fee builds up. It then follows the relief row through the quota
 * dialog to a web page.
 */
package cn.talvilia.charger.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.dialog.ApplyCountDialog;
import cn.talvilia.common.activity.WebBrowserActivity;
import cn.talvilia.luckypower.AppHarness;
import cn.talvilia.luckypower.R;
import cn.talvilia.wallet.WalletFixtures;
import server.StubServer;

/** A charging order's detail (opened from an Orders row by trade number), its fee breakdown and idle-fee relief. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChargingRecordDetailActivityTest {

    /**
     * The intent carries only the trade number, as an Orders row passes it.
     */
    private static ChargingRecordDetailActivity open(JSONObject order) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ChargingRecordDetailActivity.class);
        return AppHarness.launch(ChargingRecordDetailActivity.class, i.putExtra("trade_number", order.getString("trade_number")));
    }

    /**
     * Reads the text of the view with that id, which must be a TextView.
     */
    private static String shown(Activity a, int id) {
        return ((android.widget.TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * All text visible in the activity's window, for checks that do not tie to one view id.
     */
    private static String text(Activity a) {
        return AppHarness.visibleText(a.getWindow().getDecorView());
    }

    @Test
    public void showsThePaidOrderCopiesItsNumberAndOpensTheFeeBreakdown() {
        WalletFixtures.signIn(100);
        JSONObject order = WalletFixtures.paidOrder("2011");
        ChargingRecordDetailActivity a = open(order);
        // The station name filling in marks that the order detail has loaded.
        assertTrue(AppHarness.waitUntil(() -> shown(a, R.id.station_name).equals("珠海斗门井岸超充站"), 10000));
        assertEquals("已完成全部支付", shown(a, R.id.status_description_tv));
        assertEquals(order.getString("trade_number"), shown(a, R.id.order_number));
        // The expected duration comes from the same DateUtil formatter applied to elapsed_time, so
        // no text format is hard-coded.
        assertEquals(app.util.DateUtil.formatSecondsAsDuration(order.getLongValue("elapsed_time")), shown(a, R.id.charging_time));
        // A zero elapsed time would let the duration check pass trivially, so it must be positive.
        assertTrue(order.getLongValue("elapsed_time") > 0);
        assertEquals("余额支付", shown(a, R.id.pay_way_tv));

        a.findViewById(R.id.copy_btn).performClick();
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is the first item of the primary clip.
        assertEquals(order.getString("trade_number"), cm.getPrimaryClip().getItemAt(0).getText().toString());

        a.findViewById(R.id.fee_information_rl).performClick();
        // AppHarness.next yields the activity the click started.
        Activity bills = AppHarness.next();
        assertTrue(bills instanceof ChargingPaymentDetailActivity);
        // The breakdown is loaded once it shows the price-per-kWh times charging line.
        assertTrue(AppHarness.waitUntil(() -> text(bills).contains("元/度 X 充电"), 10000));
    }

    @Test
    public void anUnpaidIdleFeeOffersReliefThroughTheQuotaDialog() {
        WalletFixtures.signIn(100);
        // Removing the charging periods makes the stay billable whenever the test runs, not only
        // 07:00–23:00.
        Runnable undo = ChargingFlow.occupancyBilledAllDay();
        try {
            JSONObject order = WalletFixtures.paidOrder("2011"); // the car stays plugged in after the charge
            // The driver stays until the gun is freed, each step adding a minute of billed stay.
            JSONObject row = ChargingFlow.driverReturns(order);
            // The stay must have run up a positive idle fee, or there would be nothing to relieve.
            assertTrue(row.getJSONObject("_idle_fee_bill").getDoubleValue("idle_fee_amount") > 0);

            ChargingRecordDetailActivity a = open(order);
            // The idle fee is the one bill left unpaid on the order.
            assertTrue(AppHarness.waitUntil(() -> shown(a, R.id.status_description_tv).equals("共有1笔费用待支付"), 10000));
            // The label uses CouponFormatter.formatTrimmed2 on the stub's amount, so its decimals
            // match whatever the stay came to.
            assertEquals("占位费用 " + app.util.CouponFormatter.formatTrimmed2(row.getJSONObject("_idle_fee_bill").getDoubleValue("idle_fee_amount")) + "元",
                    shown(a, R.id.time_out_idle_label));
            assertEquals(View.VISIBLE, a.findViewById(R.id.apply_parking_free_ll).getVisibility());

            a.findViewById(R.id.apply_parking_free_ll).performClick();
            // Idling lets the dialog show before it is fetched.
            AppHarness.idle();
            ApplyCountDialog dialog = (ApplyCountDialog) WalletFixtures.dialog(a);
            dialog.binding.confirmButton.performClick();
            Activity web = AppHarness.next();
            assertTrue(web instanceof WebBrowserActivity);
            // The web page opened is the relief form for this order's id.
            assertTrue(web.getIntent().getStringExtra("url").contains("/orders/" + order.getString("id") + "/idle_fee_relief"));
        } finally {
            // Runs even when an assertion fails, so later tests see station 101's seeded billing
            // periods.
            undo.run();
        }
    }
}
