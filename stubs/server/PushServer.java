// Stand-in for the app's own WebSocket push (live order status; not served here), on Java-WebSocket. The app
// connects to ws://127.0.0.1:<wsPort>/app/user?token=<ws_token from /api/v3/auths/ws_token> (an access token is
// accepted too). It pushes {"msg_type":"order_charging","data":{...ChargingStatusEntity...}} for the user's orders
// whenever one changes, and every few seconds while a session runs; it answers heartbeats and takes
// subscribe / continue-charging frames.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * A Java-WebSocket server that maps each connection to a user id, found by looking up the
 * handshake's token query parameter in db.wsTokens and then db.tokens; it closes the connection
 * with 4001 when neither matches. Frames from known connections get a heartbeat reply, a status
 * push for the user's own order named by trade_number on subscribe, or a continue flag set on that
 * order. startAndWait waits up to five seconds for onStart before scheduling tick every
 * TICK_SECONDS, which advances connected users' in-progress orders and pushes each one's status
 * while it stays in progress. Every access to db happens inside synchronized (db).
 */
public class PushServer extends WebSocketServer {
    static final int TICK_SECONDS = 5;
    final Db db;
    /** connection -> user id */
    final Map<WebSocket, String> users = new ConcurrentHashMap<>();
    final CountDownLatch started = new CountDownLatch(1);
    ScheduledExecutorService ticker;

    public PushServer(InetSocketAddress address, Db db) {
        super(address);
        this.db = db;
        setReuseAddr(true);
        setDaemon(true);
    }

    public void startAndWait() {
        start();
        try {
            started.await(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        ticker = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "stub-push-tick");
            t.setDaemon(true);
            return t;
        });
        ticker.scheduleAtFixedRate(this::tick, TICK_SECONDS, TICK_SECONDS, TimeUnit.SECONDS);
    }

    public int boundPort() {
        return getPort();
    }

    @Override
    public void stop(int timeout) throws InterruptedException {
        if (ticker != null) {
            ticker.shutdownNow();
        }
        super.stop(timeout);
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        String res = handshake.getResourceDescriptor();
        String token = null;
        int i = res.indexOf("token=");
        if (i >= 0) {
            token = Req.decode(res.substring(i + 6).replaceAll("&.*$", ""));
        }
        String userId;
        synchronized (db) {
            userId = token == null ? null : db.wsTokens.get(token);
            if (userId == null && token != null) {
                userId = db.tokens.get(token);
            }
        }
        if (userId == null) {
            conn.close(4001, "invalid token");
            return;
        }
        users.put(conn, userId);
        conn.send(Db.obj("msg_type", "connected", "data", Db.obj("user_id", userId)).toJSONString());
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        users.remove(conn);
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        String userId = users.get(conn);
        if (userId == null) {
            return;
        }
        if (message.contains("heartbeat") || message.trim().equals("ping")) {
            // the app sends "{ msg_type:heartbeat }", which is not strict JSON
            conn.send(Db.obj("msg_type", "heartbeat", "data", Db.obj("time", System.currentTimeMillis() / 1000)).toJSONString());
            return;
        }
        JSONObject msg;
        try {
            msg = JSON.parseObject(message);
        } catch (RuntimeException e) {
            conn.send(Db.obj("msg_type", "error", "data", "bad frame").toJSONString());
            return;
        }
        String type = String.valueOf(msg.getString("msg_type"));
        JSONObject data = msg.get("data") instanceof JSONObject ? msg.getJSONObject("data") : null;
        String tn = msg.getString("trade_number");
        if (tn == null && data != null) {
            tn = data.getString("trade_number");
        }
        if (tn == null && msg.get("data") instanceof String) {
            tn = msg.getString("data");
        }
        if (type.contains("heartbeat") || type.equals("ping")) {
            conn.send(Db.obj("msg_type", "heartbeat", "data", Db.obj("time", System.currentTimeMillis() / 1000)).toJSONString());
        } else if (type.contains("subscribe") && !type.contains("unsubscribe") && tn != null) {
            synchronized (db) {
                JSONObject o = db.find("orders", tn);
                if (o != null && userId.equals(o.getString("user_id"))) {
                    Charging.advance(db, o, false);
                    conn.send(frame("order_charging", Charging.statusOf(db, o, false)));
                }
            }
        } else if (type.contains("continue") && tn != null) {
            synchronized (db) {
                JSONObject o = db.find("orders", tn);
                if (o != null && userId.equals(o.getString("user_id"))) {
                    o.put("_continue_on_balance", true);
                }
            }
        }
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        if (conn == null) {
            System.err.println("[stub-server] push: " + ex);
        }
    }

    static String frame(String type, JSONObject data) {
        return Db.obj("msg_type", type, "data", data).toJSONString();
    }

    public void sendToUser(String userId, String type, JSONObject data) {
        String text = frame(type, data);
        for (Map.Entry<WebSocket, String> e : users.entrySet()) {
            if (e.getValue().equals(userId) && e.getKey().isOpen()) {
                e.getKey().send(text);
            }
        }
    }

    /** Moves every running session of a connected user on, and pushes its figures. */
    void tick() {
        try {
            synchronized (db) {
                for (String userId : new java.util.HashSet<>(users.values())) {
                    JSONObject u = db.get("users", userId);
                    if (u == null) {
                        continue;
                    }
                    for (JSONObject o : db.mine("orders", u)) {
                        if ("in_progress".equals(o.getString("status"))) {
                            Charging.advance(db, o, false);
                            if ("in_progress".equals(o.getString("status"))) {
                                sendToUser(userId, "order_charging", Charging.statusOf(db, o, false));
                            }
                        }
                    }
                }
            }
        } catch (RuntimeException e) {
            System.err.println("[stub-server] push tick: " + e);
        }
    }
}
