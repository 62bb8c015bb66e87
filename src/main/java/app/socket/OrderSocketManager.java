package app.socket;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;

import java.util.LinkedHashSet;
import java.util.Set;

import app.websocket.WebSocketManager;
import app.websocket.WsStatus;

/**
 * Hub between the order WebSocket (WebSocketManager, the connection) and the screen that follows
 * charging orders. Only one screen listens at a time: the one that called setListener last.
 * Messages and connection changes are handed to it on the main thread. Subscriptions tell the
 * server which orders' live status to push:
 * {"msg_type":"subscribe_order","trade_number":"..."}, "unsubscribe_order" and
 * "continue_charging" in the same shape.
 */
public class OrderSocketManager {

    public static final String MSG_SUBSCRIBE_ORDER = "subscribe_order";
    public static final String MSG_UNSUBSCRIBE_ORDER = "unsubscribe_order";
    public static final String MSG_CONTINUE_CHARGING = "continue_charging";

    public static OrderSocketManager instance;

    public OrderSocketListener listener;

    /**
     * Trade numbers of the orders subscribed so far, in subscription order.
     */
    public Set<String> subscribedOrders = new LinkedHashSet<>();

    public Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized OrderSocketManager getInstance() {
        if (instance == null) {
            instance = new OrderSocketManager();
        }
        return instance;
    }

    /**
     * null stops the delivery to the previous listener.
     */
    public void setListener(OrderSocketListener listener) {
        this.listener = listener;
    }

    public void subscribe(String tradeNumber) {
        send(MSG_SUBSCRIBE_ORDER, tradeNumber);
        if (subscribedOrders.add(tradeNumber)) {
            notifyCountChanged();
        }
    }

    public void unsubscribe(String tradeNumber) {
        send(MSG_UNSUBSCRIBE_ORDER, tradeNumber);
        if (subscribedOrders.remove(tradeNumber)) {
            notifyCountChanged();
        }
    }

    /**
     * Answers the server's notice that asks whether a paused order should go on charging.
     */
    public void continueCharging(String tradeNumber) {
        send(MSG_CONTINUE_CHARGING, tradeNumber);
    }

    public final void send(String msgType, String tradeNumber) {
        JSONObject message = new JSONObject();
        message.put("msg_type", msgType);
        message.put("trade_number", tradeNumber);
        WebSocketManager.getInstance().sendText(message.toJSONString());
    }

    /**
     * Called by WebSocketManager for every text message, on the socket's thread.
     */
    public void onMessage(String text) {
        mainHandler.post(() -> {
            OrderSocketListener current = listener;
            if (current != null) {
                current.onSocketMessage(text);
            }
        });
    }

    /**
     * Called by WebSocketManager when the connection succeeds or fails, on the socket's thread.
     */
    public void onStatusChanged(WsStatus status) {
        mainHandler.post(() -> {
            OrderSocketListener current = listener;
            if (current != null) {
                current.onConnectionStatusChanged(status);
            }
        });
    }

    public final void notifyCountChanged() {
        final int count = subscribedOrders.size();
        mainHandler.post(() -> {
            OrderSocketListener current = listener;
            if (current != null) {
                current.onCountChanged(count);
            }
        });
    }

    public interface OrderSocketListener {
        /**
         * A message of the order socket: JSON with "msg_type" and the message's "data".
         */
        void onSocketMessage(String msg);

        void onConnectionStatusChanged(WsStatus status);

        /**
         * The number of orders followed (subscribed) changed.
         */
        void onCountChanged(int count);
    }
}
