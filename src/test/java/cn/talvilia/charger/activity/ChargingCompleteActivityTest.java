/*
 * Pays the bill of a finished charge with a coupon, a group discount, a charging package, a
 * charging card or an occupancy fee, checks the short-balance case, and checks the bill breakdown
 * screen. Each test signs in with a balance, finishes a charge through ChargingFlow and opens the
 * bill by trade number with bill. bill waits until the record has loaded and the pay button is
 * enabled. After the pay tap, the tests wait for the finish screen and then compare the order,
 * coupon, package or balance in StubServer's db with the order's amounts. Tests that turn on
 * occupancy billing undo it in finally.
 */
package cn.talvilia.charger.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.dialog.ApplyCountDialog;
import cn.talvilia.common.activity.WebBrowserActivity;
import cn.talvilia.luckypower.AppHarness;
import cn.talvilia.luckypower.R;
import cn.talvilia.card.activity.ChargingCardDetailActivity;
import cn.talvilia.store.activity.StoreFlow;
import cn.talvilia.wallet.WalletFixtures;
import server.Benefits;
import server.Db;
import server.StubServer;
import server.WalletRoutes;

/** Orders▸支付: the bill of a finished charge, paid from the balance with a discount. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChargingCompleteActivityTest {

    private ChargingCompleteActivity bill(JSONObject order) {
        ChargingCompleteActivity activity = AppHarness.launch(ChargingCompleteActivity.class,
                ChargingFlow.intent(ChargingCompleteActivity.class, "tradeNumber", order.getString("trade_number")));
        // The enabled pay button is part of the wait because the record can load before the bill
        // can be paid, as when an occupancy is still running. The test that expects a disabled
        // button launches the screen itself.
        assertTrue(AppHarness.waitUntil(() -> activity.chargingRecord != null && activity.binding.submitPay.isEnabled(), 10000));
        return activity;
    }

    @Test
    public void billIsPaidWithACoupon() {
        JSONObject user = ChargingFlow.signIn(100);
        JSONObject coupon = Benefits.grantCoupon(StubServer.db(), user, "702", "test");
        JSONObject order = ChargingFlow.finishedCharge(user, "2021", 10);
        ChargingCompleteActivity activity = bill(order);
        // Coupon definition 702 must be the single coupon offered before the picker is opened.
        assertTrue(AppHarness.waitUntil(() -> activity.couponList.size() == 1, 10000));

        ChargingFlow.tap(activity.binding.usedCouponLayout);
        ListView list = activity.binding.dialogListView;
        // The row's inner view_layout takes the click that selects the coupon. submitBtn then
        // confirms the picker, and submitPay pays.
        list.getAdapter().getView(0, null, list).findViewById(R.id.view_layout).performClick();
        ChargingFlow.tap(activity.binding.submitBtn);
        ChargingFlow.tap(activity.binding.submitPay);

        assertTrue(AppHarness.waitUntil(() -> ChargingFlow.startedScreen(ChargedFinishActivity.class), 10000));
        assertEquals("paid", order.getString("status"));
        assertEquals("used", coupon.getString("status"));
        // The discount the server applied is read back from the order. The balance check allows
        // about a cent of rounding; for example, an amount of 30 with 6 off leaves 100 - 24 = 76.
        double off = order.getJSONObject("charging_discount").getDoubleValue("coupon_discount_amount");
        assertTrue(off > 0);
        assertEquals(100 - (order.getDoubleValue("amount") - off), user.getDoubleValue("balance"), 0.011);
    }

    /** The row the user sees first in the bill's picker panel. */
    private static View firstRow(ChargingCompleteActivity activity) {
        AppHarness.idle();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300)); // the panel slides in over 200 ms of the screen's clock (from below when it was measured before)
        // The first laid-out child of the list is returned, read after the panel has settled.
        return activity.binding.dialogListView.getChildAt(0);
    }

    @Test
    public void billIsPaidWithAGroupDiscount() {
        JSONObject user = ChargingFlow.signIn(100);
        StoreFlow.application(user, "1002", "passed"); // FAMILY01: 总价9折 at station 102
        JSONObject order = ChargingFlow.finishedCharge(user, "2021", 10);
        ChargingCompleteActivity activity = bill(order);
        assertTrue(AppHarness.waitUntil(() -> activity.groupDiscountList.size() == 1, 10000));

        ChargingFlow.tap(activity.binding.groupDiscountLayout);
        View row = firstRow(activity);
        // The row's text is read before the tap, because a later check compares it with the
        // discount the server applied.
        String rowText = ((TextView) row.findViewById(R.id.discount_type_tv)).getText().toString();
        ChargingFlow.tap(row);
        ChargingFlow.tap(activity.binding.submitBtn);
        ChargingFlow.tap(activity.binding.submitPay);

        assertTrue(AppHarness.waitUntil(() -> ChargingFlow.startedScreen(ChargedFinishActivity.class), 10000));
        assertEquals("1002", order.getString("group_id"));
        double off = order.getJSONObject("charging_discount").getDoubleValue("group_discount_amount");
        // Group 1002 pays 90% of the total, so the discount is a tenth of the amount, within half
        // a cent. For example, an amount of 30 gives 3 off, and the row reads 总价优惠3元 through
        // formatTrimmed2.
        assertEquals(order.getDoubleValue("amount") * 0.1, off, 0.006);
        assertEquals("总价优惠" + app.util.CouponFormatter.formatTrimmed2(off) + "元", rowText);
        assertEquals(100 - (order.getDoubleValue("amount") - off), user.getDoubleValue("balance"), 0.011);
    }

    @Test
    public void noDiscountAfterAGroupBillsTheWholeAmount() {
        JSONObject user = ChargingFlow.signIn(100);
        StoreFlow.application(user, "1002", "passed");
        JSONObject order = ChargingFlow.finishedCharge(user, "2021", 10);
        ChargingCompleteActivity activity = bill(order);
        assertTrue(AppHarness.waitUntil(() -> activity.groupDiscountList.size() == 1, 10000));
        ChargingFlow.tap(activity.binding.groupDiscountLayout);
        ChargingFlow.tap(firstRow(activity));
        ChargingFlow.tap(activity.binding.submitBtn);

        // Choosing no discount after the group discount was confirmed puts the whole amount back
        // on the pay button, formatted by format2NonNegative.
        ChargingFlow.tap(activity.binding.notUseDiscountLayout);
        assertEquals("结算 " + app.util.CouponFormatter.format2NonNegative(order.getDoubleValue("amount")) + " 元",
                activity.binding.submitPay.getText().toString());
    }

    @Test
    public void aChargingPackagePaysItsShareOfTheBill() {
        JSONObject user = ChargingFlow.signIn(100);
        JSONObject pkg = Benefits.grantPackage(StubServer.db(), user, "601", null, null);
        JSONObject order = ChargingFlow.finishedCharge(user, "2021", 10);
        // The package's remaining power is set after the charge is finished, so it holds 1 kWh
        // when the bill loads.
        pkg.put("remaining_power", 1.0); // less than the charge: the balance pays the rest
        // The package's share is the price of one kWh, the amount over the consumed power passed
        // through Db.money. For example, 30 for 10 kWh gives 3, which the package pays for its 1.0
        // kWh.
        double share = Db.money(order.getDoubleValue("amount") / order.getJSONObject("charge_record").getDoubleValue("consumed_power"));
        ChargingCompleteActivity activity = bill(order);
        // the discounts' answer closes the picker panel when it lands (setDiscountLabel), so it is awaited too
        assertTrue(AppHarness.waitUntil(() -> activity.packageList.size() == 1
                && activity.binding.tvCouponDiscountValue.getText().toString().equals("暂无可用优惠券"), 10000));

        ChargingFlow.tap(activity.binding.llAvailableChargingBagChose);
        ChargingFlow.tap(firstRow(activity));
        ChargingFlow.tap(activity.binding.submitBtn);
        assertEquals("-" + app.util.CouponFormatter.formatTrimmed2(share) + "元", activity.binding.tvChargingBagTip.getText().toString());
        assertEquals("已经扣减1.0度", activity.binding.tvChargingBagDeduct.getText().toString());
        ChargingFlow.tap(activity.binding.submitPay);

        assertTrue(AppHarness.waitUntil(() -> ChargingFlow.startedScreen(ChargedFinishActivity.class), 10000));
        // The package ends empty, and the balance has paid the amount less that share.
        assertEquals(0, pkg.getDoubleValue("remaining_power"), 0.001);
        assertEquals(100 - (order.getDoubleValue("amount") - share), user.getDoubleValue("balance"), 0.011);
    }

    @Test
    public void theCarsStayAfterTheChargeIsBilledAndSettledWithIt() {
        JSONObject user = ChargingFlow.signIn(100);
        // occupancyBilledAllDay returns a Runnable that undoes its change; it runs in finally so
        // other tests see the usual billing.
        Runnable undo = ChargingFlow.occupancyBilledAllDay();
        try {
            JSONObject order = ChargingFlow.finishedCharge(user, "2011", 10); // station 101 bills the occupancy
            ChargingCompleteActivity waiting = AppHarness.launch(ChargingCompleteActivity.class,
                    ChargingFlow.intent(ChargingCompleteActivity.class, "tradeNumber", order.getString("trade_number")));
            // While the car still occupies the spot, the screen shows the occupancy hint and keeps
            // pay disabled. bill's wait would fail here, so the screen is launched directly.
            assertTrue(AppHarness.waitUntil(() -> waiting.binding.tvIdleParkHint.getText().toString().startsWith("您正在占位中"), 10000));
            assertFalse(waiting.binding.submitPay.isEnabled());

            // driverReturns ends the stay, giving the order an idle-fee bill with a positive
            // amount.
            ChargingFlow.driverReturns(order);
            double idleFee = order.getJSONObject("_idle_fee_bill").getDoubleValue("idle_fee_amount");
            assertTrue(idleFee > 0);
            ChargingCompleteActivity offered = bill(order);
            assertEquals(app.util.CouponFormatter.formatTrimmed2(idleFee) + "元", offered.binding.idleParkAmount.getText().toString());
            offered.binding.submitPay.performClick(); // relief left: the tap offers it first
            ChargingFlow.tap(((ApplyCountDialog) WalletFixtures.dialog(offered)).binding.confirmButton); // apply for the relief
            // Confirming the relief offer opens the web browser screen instead of paying.
            assertEquals(WebBrowserActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

            user.put("idle_fee_relief_count", user.getIntValue("idle_fee_relief_limit")); // relief used up: the tap pays
            ChargingCompleteActivity activity = bill(order);
            // The pay button now carries the charge and the idle fee together. After paying, the
            // idle bill is paid and the balance has dropped by their sum.
            assertTrue(activity.binding.submitPay.getText().toString().contains(app.util.CouponFormatter.formatTrimmed2(order.getDoubleValue("amount") + idleFee)));
            activity.binding.submitPay.performClick();

            assertTrue(AppHarness.waitUntil(() -> ChargingFlow.startedScreen(ChargedFinishActivity.class), 10000));
            assertEquals("paid", order.getJSONObject("_idle_fee_bill").getString("status"));
            assertEquals(100 - order.getDoubleValue("amount") - idleFee, user.getDoubleValue("balance"), 0.011);
        } finally {
            undo.run();
        }
    }

    @Test
    public void aChargingCardPaysFirstAndListsTheCharge() {
        JSONObject user = ChargingFlow.signIn(100);
        // A card granted with 5 on it pays first, so the bill shows -5元 and the balance pays only
        // the rest of the amount.
        JSONObject card = WalletRoutes.grantChargingCard(StubServer.db(), user, 5, 365);
        JSONObject order = ChargingFlow.finishedCharge(user, "2021", 10); // more than the card holds
        ChargingCompleteActivity activity = bill(order);
        assertEquals("-5元", activity.binding.deductionCardBalanceTv.getText().toString());
        activity.binding.submitPay.performClick();

        assertTrue(AppHarness.waitUntil(() -> ChargingFlow.startedScreen(ChargedFinishActivity.class), 10000));
        assertEquals(100 - (order.getDoubleValue("amount") - 5), user.getDoubleValue("balance"), 0.011);
        ChargingCardDetailActivity detail = AppHarness.launch(ChargingCardDetailActivity.class,
                ChargingFlow.intent(ChargingCardDetailActivity.class, "id", card.getString("id")));
        // After paying, the card reads 0 left. Its records tab lists this charge once, with its
        // station, the 5 deducted and the order's trade number.
        assertTrue(AppHarness.waitUntil(() -> detail.binding.remainAmountText.getText().toString().equals("0"), 10000));
        assertEquals(1, detail.records.size()); // the records tab's rows
        assertEquals("珠海金湾航空新城充电站", detail.records.get(0).getChargeStation());
        assertEquals(5, detail.records.get(0).getConsumptionAmount(), 0.001);
        assertEquals(order.getString("trade_number"), detail.records.get(0).getOrder().getTradeNumber());
    }

    @Test
    public void anAcGunIsNotBilledForTheStay() {
        JSONObject user = ChargingFlow.signIn(100);
        Runnable undo = ChargingFlow.occupancyBilledAllDay();
        try {
            JSONObject order = ChargingFlow.finishedCharge(user, "2013", 10); // station 101 bills its DC guns only
            ChargingCompleteActivity activity = bill(order); // payable at once: no stay to wait for
            // With no occupancy hint and the gun back to available, the AC gun is shown not to be
            // held for an occupancy fee.
            assertEquals("", activity.binding.tvIdleParkHint.getText().toString());
            assertEquals("available", StubServer.db().get("guns", "2013").getString("status"));
        } finally {
            undo.run();
        }
    }

    @Test
    public void shortBalanceOffersATopUp() {
        JSONObject user = ChargingFlow.signIn(100);
        JSONObject order = ChargingFlow.finishedCharge(user, "2021", 10);
        // The balance is cut to 1 only after the charge is finished, so the bill still loads.
        // Paying then ends in the low-balance dialog, and the order stays unpaid.
        user.put("balance", 1.0);
        ChargingCompleteActivity activity = bill(order);

        activity.binding.submitPay.performClick();

        assertTrue(AppHarness.waitUntil(() -> ChargingFlow.dialogText(activity).contains("当前可用余额不足"), 10000));
        assertEquals("unpaid", order.getString("status"));
    }

    @Test
    public void billBreakdownListsEachPricePeriod() {
        JSONObject user = ChargingFlow.signIn(100);
        JSONObject order = ChargingFlow.finishedCharge(user, "2021", 10);
        ChargingPaymentDetailActivity activity = AppHarness.launch(ChargingPaymentDetailActivity.class,
                ChargingFlow.intent(ChargingPaymentDetailActivity.class, "id", order.getString("id"), "totalPrices", order.getString("amount")));

        // The electricity and service rows each get one child per price period. The first period
        // shows as its begin and end times joined by a dash.
        int periods = order.getJSONArray("_bills").size();
        assertTrue(AppHarness.waitUntil(() -> activity.binding.electricLayout.getChildCount() == periods, 10000));
        assertEquals(periods, activity.binding.serviceLayout.getChildCount());
        String text = AppHarness.visibleText(activity.binding.getRoot());
        JSONObject first = order.getJSONArray("_bills").getJSONObject(0);
        assertTrue(text.contains(first.getString("begin_time") + "-" + first.getString("end_time")));
    }
}
