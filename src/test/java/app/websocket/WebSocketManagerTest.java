/*
 * Tests the order-update socket that MainActivity opens for a signed-in user. The first test
 * starts a charge and then waits, in turn, for the connection and for the subscription to the
 * order's trade number. It then waits for the pushed figures to reach MainActivity's pending
 * orders. The second test revokes the user's tokens and calls checkConnection directly, expecting
 * the ws token request to fail and leave no socket.
 */
package app.websocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.socket.OrderSocketManager;
import cn.talvilia.charger.activity.ChargingFlow;
import cn.talvilia.common.activity.MainActivity;
import cn.talvilia.common.activity.MessageFlow;
import cn.talvilia.luckypower.AppHarness;
import server.Db;
import server.StubServer;

/** Live order updates: the socket MainActivity opens when signed in (ws token, connect, per-order subscribe) brings the running charge's figures. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WebSocketManagerTest {

    @Test
    public void mainScreenFollowsTheRunningChargeLive() {
        JSONObject user = MessageFlow.signIn(100);
        JSONObject order = ChargingFlow.startCharging(user, "2012");
        String tradeNumber = order.getString("trade_number");

        MainActivity main = AppHarness.launch(MainActivity.class, new Intent());
        // The waits follow the order the socket needs: connect first, then subscribe per order,
        // then receive the order's data.
        assertTrue(AppHarness.waitUntil(() -> WebSocketManager.getInstance().getStatus() == WsStatus.CONNECT_SUCCESS, 10000));
        assertTrue(AppHarness.waitUntil(() -> OrderSocketManager.getInstance().subscribedOrders.contains(tradeNumber), 10000));
        // The server answers the subscription with the order's figures, which fill the "charging now" banner's session.
        assertTrue(AppHarness.waitUntil(() -> !main.pendingOrders.isEmpty() && main.pendingOrders.get(0).getSoc() > 0, 10000));
        // The first pending order is the charge started above, matched by its trade number.
        assertEquals(tradeNumber, main.pendingOrders.get(0).getTradeNumber());
    }

    @Test
    public void refusedTokenLeavesTheSocketDown() {
        JSONObject user = ChargingFlow.signIn(0);
        Db db = StubServer.db();
        // Revokes the tokens while holding the database's lock, which the stub server also takes
        // when it answers.
        synchronized (db) {
            db.revokeTokens(user);
        }
        WebSocketManager ws = WebSocketManager.getInstance();
        ws.checkConnection();
        // requestingToken turns false once the token request has ended, so the status is read only
        // after that.
        assertTrue(AppHarness.waitUntil(() -> !ws.requestingToken, 10000));
        assertEquals(WsStatus.CONNECT_FAIL, ws.getStatus());
        assertNull(ws.socket);
        // An empty wsToken shows that no token was stored from the refused request.
        assertFalse(ws.wsToken.length() > 0);
    }
}
