/*
 * Robolectric tests of the waiting screen shown after a charge is started. waitFor() opens it with
 * the gun id and the order's trade number. If energy is flowing, the screen must move on to the
 * live charging screen with the same two extras and finish. If the charge has already ended, it
 * must open the charging record detail for that trade number.
 */
package cn.talvilia.charger.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import cn.talvilia.luckypower.AppHarness;
import server.Charging;
import server.StubServer;

/** The wait after the start button: on to the live screen once energy flows, or to the order when the charge ended. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartChargerActivityTest {

    private StartChargerActivity waitFor(JSONObject order, String gunId) {
        return AppHarness.launch(StartChargerActivity.class, ChargingFlow.intent(StartChargerActivity.class,
                "EvChargingGunID", gunId, "trade_number", order.getString("trade_number")));
    }

    @Test
    public void flowingEnergyOpensTheLiveScreen() {
        JSONObject user = ChargingFlow.signIn(100);
        // The order is started on gun 2013 before the wait screen opens, so its first check can
        // already see the charge.
        JSONObject order = ChargingFlow.startCharging(user, "2013");
        StartChargerActivity activity = waitFor(order, "2013");

        assertTrue(AppHarness.waitUntil(() -> ChargingFlow.startedScreen(ChargingProgressActivity.class), 10000));
        assertEquals(order.getString("trade_number"), ChargingFlow.started().getStringExtra("trade_number"));
        assertEquals("2013", ChargingFlow.started().getStringExtra("EvChargingGunID"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void chargeThatEndedOpensItsOrder() {
        JSONObject user = ChargingFlow.signIn(100);
        JSONObject order = ChargingFlow.startCharging(user, "2041");
        // The charge is ended with a reason before the wait screen opens, so the screen's check
        // finds it already over.
        Charging.finish(StubServer.db(), order, "充电枪未连接");
        waitFor(order, "2041");

        // An ended charge leads to the record detail instead of the live screen; the trade number
        // identifies which order.
        assertTrue(AppHarness.waitUntil(() -> ChargingFlow.startedScreen(ChargingRecordDetailActivity.class), 10000));
        assertEquals(order.getString("trade_number"), ChargingFlow.started().getStringExtra("trade_number"));
    }
}
