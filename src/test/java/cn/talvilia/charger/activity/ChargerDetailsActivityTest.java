/*
 * Covers the charger screen opened with a gun's serial number, checked against the data in
 * StubServer's db. Each test signs in with a balance and opens the gun through open, which frees
 * it and waits for its details and the user's cars. The tests then drive buttons and dialogs and
 * check both the screen and the stored orders, guns or coupons. Tests that turn on prepaid
 * charging for gun 2031 turn it off again in finally, because the db outlives a test and other
 * tests read the same gun. Starting a charge first passes through the parking notice, which
 * confirmParkingNotice answers.
 */
package cn.talvilia.charger.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.dialog.PayMethodDialog;
import app.rx.SessionManager;
import cn.talvilia.luckypower.AppHarness;
import cn.talvilia.luckypower.R;
import cn.talvilia.store.activity.StationChargerBagStoreActivity;
import dialog.TipDialog;
import server.Benefits;
import server.Db;
import server.StubServer;

/** The charger screen reached from a scan: check it, choose discounts, lower the lock, prepay, start on the balance. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChargerDetailsActivityTest {

    /**
     * The gun is freed first so that no charge left by an earlier test blocks it. The wait then
     * covers both the gun and the car list, because the checks read screen fields filled from
     * them.
     */
    private ChargerDetailsActivity open(String gunId) {
        ChargingFlow.freeGun(gunId);
        ChargerDetailsActivity activity = AppHarness.launch(ChargerDetailsActivity.class, ChargingFlow.intent(ChargerDetailsActivity.class, "serialNumber", gunId));
        assertTrue(AppHarness.waitUntil(() -> activity.chargingGun != null && activity.cars != null, 10000));
        return activity;
    }

    /** The station relieves the parking fee by the charge's plate: a start first shows that notice, read and confirmed. */
    private static void confirmParkingNotice(ChargerDetailsActivity activity) {
        // Runs pending main-thread work so the notice fragment has been added before it is looked
        // up by its tag.
        AppHarness.idle();
        app.dialog.CountdownDialog notice = (app.dialog.CountdownDialog) activity.getFragmentManager().findFragmentByTag("customDialog");
        assertTrue(notice.message.contains("充电前请正确输入充电车牌"));
        notice.confirmButton.performClick();
    }

    @Test
    public void startOnTheBalanceWaitsForTheCharger() {
        JSONObject user = ChargingFlow.signIn(100);
        ChargerDetailsActivity activity = open("2021");
        String text = AppHarness.visibleText(activity.binding.getRoot());
        assertTrue(text.contains("珠海金湾航空新城充电站") && text.contains("余额低于") && !text.contains("%s")); // formats filled, unfilled rows hidden
        // what the 100 yuan buy at the gun's price now
        int kwh = (int) Db.money(100 / server.Stations.currentPrice(StubServer.db(), "dc").getDoubleValue("total_price"));
        // The expected kWh is Db.money's result cut to a whole number by the int cast; for
        // example, a result of 66.67 expects "预计充电66度".
        assertEquals(", 预计充电" + kwh + "度", activity.binding.userBalanceCanChargingDescription.getText().toString());

        ChargingFlow.tap(activity.binding.startChargerBtn); // whole on screen below the page's rows
        confirmParkingNotice(activity);

        // The order exists by the time the next screen starts, so the latest order is the one just
        // started. It must be in progress, and its trade number is handed to the next screen.
        assertTrue(AppHarness.waitUntil(() -> ChargingFlow.startedScreen(StartChargerActivity.class), 10000));
        JSONObject order = ChargingFlow.lastOrder(user);
        assertEquals("in_progress", order.getString("status"));
        assertEquals(order.getString("trade_number"), ChargingFlow.started().getStringExtra("trade_number"));
    }

    /** Station 103 has no member prices: its gun offers none (and no VIP), as the station's own rows. */
    @Test
    public void aGunWithoutMemberPricesOffersNone() {
        ChargingFlow.signIn(100);
        // Gun 2021 is opened first as the contrast: the same layout shows the member row there, so
        // the GONE results below come from station 103's data and not from the layout.
        assertEquals(View.VISIBLE, open("2021").binding.memberLayout.getVisibility());
        ChargerDetailsActivity activity = open("2031");
        assertEquals(View.GONE, activity.binding.memberLayout.getVisibility());
        assertEquals(View.GONE, activity.binding.openVipLayout.getVisibility());
    }

    @Test
    public void startBelowTheTurnOnBalanceAsksForATopUp() {
        // A balance of 1 is below the amount needed to turn a charge on. The start therefore ends
        // in a top-up dialog, and no order is created.
        JSONObject user = ChargingFlow.signIn(1);
        ChargerDetailsActivity activity = open("2021");

        activity.binding.startChargerBtn.performClick();
        confirmParkingNotice(activity);

        assertTrue(AppHarness.waitUntil(() -> ChargingFlow.dialogText(activity).contains("余额不足"), 10000));
        assertTrue(ChargingFlow.dialogText(activity).contains(activity.getString(R.string.top_up_title_hint)));
        assertEquals(null, ChargingFlow.lastOrder(user));
    }

    @Test
    public void prepayByAlipayShowsTheUnpaidAnswer() {
        // With a zero balance and prepaid charging allowed, the start button opens the pay-method
        // dialog instead of starting on the balance.
        JSONObject user = ChargingFlow.signIn(0);
        StubServer.db().get("guns", "2031").put("allow_prepaid_charge", true);
        try {
            ChargerDetailsActivity activity = open("2031");
            activity.binding.startChargerBtn.performClick();
            AppHarness.idle();
            PayMethodDialog pay = (PayMethodDialog) activity.getFragmentManager().findFragmentByTag("payMoneyDialog");
            ChargingFlow.tap(pay.binding.alipayPayRl);
            ChargingFlow.tap(pay.binding.payMoneyBtn);

            // The test waits for the unpaid answer of the payment attempt as a toast; after it,
            // the user may have no order.
            assertTrue(AppHarness.waitUntil(() -> "用户中途取消".equals(ChargingFlow.toastText()), 10000));
            assertEquals(null, ChargingFlow.lastOrder(user));
        } finally {
            StubServer.db().get("guns", "2031").put("allow_prepaid_charge", false);
        }
    }

    @Test
    public void aPrepayPresetSetsTheAmountToPrepay() {
        JSONObject user = ChargingFlow.signIn(0);
        // the account as sign-in stores it (the kWh estimate reads its membership)
        SessionManager.getInstance().saveUserInfo(com.alibaba.fastjson.JSON.parseObject(
                server.AccountRoutes.userInfo(StubServer.db(), user).toJSONString(), cn.talvilia.core.http.entities.UserInfoData.class));
        StubServer.db().get("guns", "2031").put("allow_prepaid_charge", true);
        try {
            ChargerDetailsActivity activity = open("2031");
            activity.binding.radioSticky2.performClick();
            // Preset 2 sets 100 and preset 3 sets 200, and picking a preset leaves the free-amount
            // field empty.
            assertEquals(100, activity.prepaidAmount);
            assertTrue(activity.binding.preKwhDescription.getText().toString().startsWith("预付金额，当前预计充电"));

            activity.binding.radioSticky3.performClick();
            assertEquals(200, activity.prepaidAmount);
            assertEquals("", activity.binding.radioSticky4.getText().toString());
        } finally {
            StubServer.db().get("guns", "2031").put("allow_prepaid_charge", false);
        }
    }

    @Test
    public void aTypedAmountWithCentsSurvivesATapOnItsField() {
        ChargingFlow.signIn(0);
        StubServer.db().get("guns", "2031").put("allow_prepaid_charge", true);
        try {
            ChargerDetailsActivity activity = open("2031");
            // Typing 12.5 sets an amount of 12, keeping only the whole part. The tap on the field
            // must not reset it, so the amount is still 12 afterwards.
            activity.binding.radioSticky4.setText("12.5");
            assertEquals(12, activity.prepaidAmount);
            // A single ACTION_DOWN at (1, 1), with zero times and meta state, acts as the user
            // tapping back into the field.
            activity.binding.radioSticky4.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
            assertEquals(12, activity.prepaidAmount);
        } finally {
            StubServer.db().get("guns", "2031").put("allow_prepaid_charge", false);
        }
    }

    @Test
    public void carCouponsAndPackagesOfTheStationArePickedHere() {
        JSONObject user = ChargingFlow.signIn(100);
        // Coupon definition 702 is granted so that the station's coupon list has exactly one row.
        // The default car supplies the plate shown on the screen.
        Benefits.grantCoupon(StubServer.db(), user, "702", "test");
        StubServer.db().insert("cars", Db.obj("user_id", user.getString("id"), "plate_number", "粤C12345", "is_default", true));
        ChargerDetailsActivity activity = open("2021");
        // The stored plate 粤C12345 is shown with a dot after its first two characters.
        assertEquals("粤C·12345", activity.binding.plateNumberTv.getText().toString());
        assertEquals(View.VISIBLE, activity.binding.carLayout.getVisibility()); // the plate the parking relief goes by

        View coupons = activity.binding.couponsGroupLl; // below the fold: the page scrolls to it
        // Passing true scrolls at once, without animation, so the view is in its final position
        // before the tap.
        coupons.requestRectangleOnScreen(new android.graphics.Rect(0, 0, coupons.getWidth(), coupons.getHeight()), true);
        ChargingFlow.tap(coupons);
        assertEquals(View.VISIBLE, activity.binding.dialogListLl.getVisibility());
        assertEquals("可用优惠券", activity.binding.dialogTitleTv.getText().toString());
        // Tapping the group opens the in-page list panel under its coupon title, holding the
        // single granted coupon.
        assertEquals(1, activity.binding.dialogListView.getAdapter().getCount());

        // The package group opens the package store for the gun's station, 102. Once the store has
        // loaded, its first product is checked by title.
        activity.binding.ebagGroupLl.performClick();
        assertTrue(AppHarness.waitUntil(() -> ChargingFlow.startedScreen(StationChargerBagStoreActivity.class), 10000));
        assertEquals("102", ChargingFlow.started().getStringExtra("stationId"));
        StationChargerBagStoreActivity store = (StationChargerBagStoreActivity) AppHarness.next();
        assertTrue(AppHarness.waitUntil(() -> store.products.size() > 0, 10000));
        assertEquals("100度充电包", store.products.get(0).getTitle());
    }

    @Test
    public void parkingLockIsLoweredAtTheStation() {
        ChargingFlow.signIn(100);
        // The location is saved in SessionManager before the screen opens, and gun 2011's lock is
        // raised, so the button offers to lower it.
        AMapLocation here = new AMapLocation("gps");
        here.setLatitude(22.2096);
        here.setLongitude(113.2961);
        SessionManager.getInstance().saveUserLocation(here);
        StubServer.db().get("guns", "2011").put("lock_status", "up");
        ChargerDetailsActivity activity = open("2011");
        assertEquals("降锁", activity.binding.downLockText.getText().toString());

        activity.binding.downLockBtn.performClick();

        // There are two waits: first the gun's lock_status in the db must turn down, then the
        // progress row must be hidden again once the screen has the result.
        assertTrue(AppHarness.waitUntil(() -> "down".equals(StubServer.db().get("guns", "2011").getString("lock_status")), 10000));
        assertTrue(AppHarness.waitUntil(() -> activity.binding.lockDownProgressLl.getVisibility() == View.GONE, 10000));
    }

    @Test
    public void thePrepaidTipClosesOnItsButton() {
        ChargingFlow.signIn(100);
        ChargerDetailsActivity activity = open("2021");
        // The open-VIP button on gun 2021 shows the prepaid tip dialog. After its finish button
        // and an idle pass, the fragment is gone from the support manager.
        ChargingFlow.tap(activity.binding.openVipBtn);
        AppHarness.idle();
        TipDialog tip = (TipDialog) activity.getSupportFragmentManager().findFragmentByTag("");
        assertTrue(tip.binding.dialogContext.getText().toString().startsWith("预付费充电"));

        ChargingFlow.tap(tip.binding.finish);
        AppHarness.idle();
        assertEquals(null, activity.getSupportFragmentManager().findFragmentByTag(""));
    }
}
