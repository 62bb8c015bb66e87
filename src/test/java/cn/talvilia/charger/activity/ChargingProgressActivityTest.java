/*
 * Exercises the live charging screen against the stub server's simulated session. Every test goes
 * through watch, which signs in a new user with 100, starts a charge at the given gun and opens
 * the screen with that order's trade number and gun. watch returns once the screen has set
 * orderId. The tests then let the session advance, end it, stop it from the screen or add a plate.
 * They check the screen's bound views, its prices and myCars fields, and the stub's order row. The
 * checks poll with AppHarness.waitUntil for up to 10 s, because the screen's figures arrive by
 * polling and socket push.
 */
package cn.talvilia.charger.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.dialog.ConfirmDialog;
import cn.talvilia.common.activity.CarInfoConfirmActivity;
import cn.talvilia.luckypower.AppHarness;
import cn.talvilia.luckypower.R;
import server.Charging;
import server.Db;
import server.StubServer;

/** The live charging screen: figures and fee sheet from the polled session, the socket push, stopping, parking relief. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChargingProgressActivityTest {

    /**
     * Set by watch and read by the assertions: the new user and the order its charge created.
     */
    private JSONObject user;
    private JSONObject order;

    /**
     * Opens the screen without the "end" flag, so the charge keeps running.
     */
    private ChargingProgressActivity watch(String gunId) {
        return watch(gunId, false);
    }

    /** As the app opens it: the trade number and gun, and "end" when the Orders row asked to end the charge. */
    private ChargingProgressActivity watch(String gunId, boolean end) {
        user = ChargingFlow.signIn(100);
        order = ChargingFlow.startCharging(user, gunId);
        // Extras are passed under the keys the app uses, "trade_number" and "EvChargingGunID".
        Intent intent = ChargingFlow.intent(ChargingProgressActivity.class, "trade_number", order.getString("trade_number"), "EvChargingGunID", gunId);
        if (end) {
            // The boolean is added separately, since ChargingFlow.intent only stores string pairs.
            intent.putExtra("end", true);
        }
        ChargingProgressActivity activity = AppHarness.launch(ChargingProgressActivity.class, intent);
        // A non-null orderId marks that the screen has resolved the trade number into an order.
        assertTrue(AppHarness.waitUntil(() -> activity.orderId != null, 10000));
        return activity;
    }

    @Test
    public void liveFiguresAndFeeSheetFollowTheSession() {
        ChargingProgressActivity activity = watch("2012");

        // The session moves on with every poll and push: wait until the screen shows the server's latest figure.
        Db db = StubServer.db();
        // The stub keeps advancing the session, so each check compares the screen with the
        // server's current SoC rather than a fixed figure.
        assertTrue(AppHarness.waitUntil(() -> {
            // The db lock is held while reading status, as ChargingFlow.driverReturns also locks
            // db before stepping a charge.
            synchronized (db) {
                // Only the screen text is trimmed; the server value goes through String.valueOf of
                // an int.
                return String.valueOf(Charging.statusOf(db, order, false).getIntValue("soc")).equals(activity.binding.dcSocTv.getText().toString().trim());
            }
        }, 10000));
        JSONObject st = Charging.statusOf(StubServer.db(), order, false);
        assertTrue(activity.binding.chargedPowerTv.getText().toString().endsWith("度"));
        // The charged energy must be above zero, so the "度" label above shows a real reading.
        assertTrue(st.getDoubleValue("charged_power") > 0);
        // The fee sheet is opened only once prices is filled, otherwise its list would be empty.
        assertTrue(AppHarness.waitUntil(() -> activity.prices.size() > 0, 10000));

        activity.binding.onlineFeeLl.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ListView periods = sheet.findViewById(R.id.charge_fee_listview);
        // The sheet lists one row per price period the screen holds.
        assertEquals(activity.prices.size(), periods.getAdapter().getCount());
    }

    @Test
    public void aDcGunAtAStationWithIdleFeesShowsTheFee() {
        ChargingProgressActivity activity = watch("2011"); // station 101 bills the stay at its DC guns
        // The idle fee is billed per 15 minutes, and the wait ends once that unit label appears.
        assertTrue(AppHarness.waitUntil(() -> activity.binding.idleFeePeriodTv.getText().toString().equals("元/15分钟"), 10000));
        // The stub seed bills 1 per unit at this station.
        assertEquals("1", activity.binding.idleFeeTv.getText().toString());
    }

    @Test
    public void pushedEndOfTheChargeOpensTheOrder() {
        ChargingProgressActivity activity = watch("2012");
        // A pushed frame after the first poll: the server holds the app's socket (connected on the app's side is not enough).
        long polled = activity.lastUpdateTime;
        // lastUpdateTime moving past its first value shows a later update reached the screen.
        assertTrue(AppHarness.waitUntil(() -> activity.lastUpdateTime != polled, 10000));

        // Ending the charge takes the db lock so it does not race the stub's own session updates.
        synchronized (StubServer.db()) {
            Charging.finish(StubServer.db(), order, "电池已充满");
        }

        // The pushed end opens the record detail screen for the same trade number.
        assertTrue(AppHarness.waitUntil(() -> ChargingFlow.startedScreen(ChargingRecordDetailActivity.class), 10000));
        assertEquals(order.getString("trade_number"), ChargingFlow.started().getStringExtra("trade_number"));
        // The progress screen finishes itself rather than staying under the detail screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void stopButtonEndsTheCharge() {
        ChargingProgressActivity activity = watch("2012");

        // The stop button opens a ConfirmDialog tagged "stopCharging"; idle lets that fragment
        // commit before it is looked up.
        activity.binding.bottomButtonLayout.performClick();
        AppHarness.idle();
        ((ConfirmDialog) activity.getFragmentManager().findFragmentByTag("stopCharging")).listener.onConfirm();

        // Leaving "in_progress" shows the stop reached the server.
        assertTrue(AppHarness.waitUntil(() -> !"in_progress".equals(order.getString("status")), 10000));
        assertEquals("用户主动停止", order.getJSONObject("charge_record").getString("stop_reason"));
    }

    @Test
    public void endingFromTheOrdersRowStopsOnOpening() {
        // With "end" set, the charge stops as soon as the screen opens, with no tap on the stop
        // button.
        watch("2012", true);

        assertTrue(AppHarness.waitUntil(() -> !"in_progress".equals(order.getString("status")), 10000));
        assertEquals("用户主动停止", order.getJSONObject("charge_record").getString("stop_reason"));
    }

    @Test
    public void plateAddedWhileChargingGetsTheParkingRelief() {
        ChargingProgressActivity activity = watch("2021");
        // myCars must be loaded before the add-plate button is tapped.
        assertTrue(AppHarness.waitUntil(() -> activity.myCars != null, 10000));

        activity.binding.addPlateNumberBtn.performClick();
        // getNextStartedActivity consumes the intent, unlike ChargingFlow.started, which only
        // peeks.
        Intent addCar = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CarInfoConfirmActivity.class.getName(), addCar.getComponent().getClassName());
        // Request code 1400 with a plateNumber extra plays the result the plate screen returns.
        shadowOf(activity).receiveResult(addCar, 1400, new Intent().putExtra("plateNumber", "粤C12345"));

        // The server records the plate on the order as the one for parking-fee relief.
        assertTrue(AppHarness.waitUntil(() -> "粤C12345".equals(order.getString("parking_fee_relief_plate_number")), 10000));
        // The screen shows the plate with a dot after the first two characters: "粤C12345" becomes
        // "粤C·12345".
        assertTrue(AppHarness.waitUntil(() -> "粤C·12345".equals(activity.binding.plateNumberTv.getText().toString()), 10000));
    }
}
