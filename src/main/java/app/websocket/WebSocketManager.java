/*
 * Keeps one app-wide WebSocket to the user push endpoint alive and forwards each received text
 * frame, plus connect and fail status changes, to OrderSocketManager. Each connection uses a
 * short-lived token: requestWsToken fetches it, onTokenReceived stores it and calls connect, and
 * SocketListener callbacks then drive the status. Errors and disconnects set CONNECT_FAIL and post
 * reconnectTask with a growing delay, and that task fetches a new token rather than reusing the
 * old one. Each incoming message restarts a 30-second heartbeat that checks the connection and
 * sends a heartbeat frame. The status, the requestingToken flag and reconnectCount are shared by
 * these paths and gate one another.
 */
package app.websocket;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

import com.alibaba.fastjson.JSON;
import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketAdapter;
import com.neovisionaries.ws.client.WebSocketException;
import com.neovisionaries.ws.client.WebSocketFactory;
import com.neovisionaries.ws.client.WebSocketFrame;

import net.garrobex.ApiClient;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import app.api.ApiEndpoints;
import app.rx.RxSchedulers;
import app.socket.OrderSocketManager;

import app.log.Logger;

/**
 * webSocket 管理类
 * 封装一些常用的ws操作，并定义一些常量
 */

public class WebSocketManager {


    public static final int FRAME_QUEUE_SIZE = 5;
    public static final int CONNECT_TIMEOUT = 5000;
    public static final long HEARTBEAT_INTERVAL = 30000;   //心跳间隔
    public Context context;
    public WebSocket socket;

    /**
     * connect appends this value to the URL as the token query parameter, and onTokenReceived
     * replaces it on every successful fetch.
     */
    public String wsToken = "";

    /**
     * It starts as CONNECT_FAIL, so the first checkConnection call goes straight to a token
     * request.
     */
    public WsStatus status = WsStatus.CONNECT_FAIL;

    /**
     * The Handler is created without a Looper, so it posts to the thread that constructed this
     * manager. Reconnect and heartbeat tasks both run there.
     */
    public Handler handler = new Handler();
    /**
     * This is reset to 0 on a successful connect, on clearTasks and when the network is
     * unavailable, so backoff restarts from the base delay.
     */
    public int reconnectCount = 0; //重连次数
    public long reconnectDelay = 3000; //重连间隔
    public long maxReconnectDelay = 60_000;

    /*
     * 上次活跃时间
     */
    public long lastActiveTime = System.currentTimeMillis();

    /**
     * It is true while a token fetch is in flight. It is checked and set inside the synchronized
     * requestWsToken and cleared by both token callbacks.
     */
    public boolean requestingToken = false;

    public OrderSocketManager messageHub = OrderSocketManager.getInstance();

    public WebSocketManager(Context context) {
        this.context = context;
    }


    /**
     * Only initInstance sets this, so getInstance returns null before that call. Later
     * initInstance calls keep the first context.
     */
    public static WebSocketManager instance;

    //初始化单例
    public static void initInstance(Context context) {
        if (instance == null) {
            synchronized (WebSocketManager.class) {
                if (instance == null) {
                    instance = new WebSocketManager(context);
                }
            }

        }
    }

    //获取实例
    public static WebSocketManager getInstance() {
        return instance;
    }


    /**
     * This runs on a successful connect. It cancels any pending reconnect and the heartbeat; the
     * heartbeat starts again only when the next text message arrives.
     */
    public final void clearTasks() {
        reconnectCount = 0;
        handler.removeCallbacks(reconnectTask);
        handler.removeCallbacks(heartbeatTask);
    }

    public final void connect() {
        try {

            lastActiveTime = System.currentTimeMillis();
            String serverUrl = ApiEndpoints.SOCKET_BASE_URL + "/app/user?token=";
            String SERVER_URL = serverUrl + wsToken;

            // The old socket's listeners are removed before it is disconnected, so its
            // onDisconnected cannot set CONNECT_FAIL or schedule a reconnect against the new
            // attempt.
            if (socket != null) {
                socket.clearListeners();
                socket.disconnect();
            }

            // Set before the attempt starts; while CONNECTING, scheduleReconnect and requestWsToken
            // both do nothing.
            setStatus(WsStatus.CONNECTING);

            // Create a WebSocket. The timeout value set here is 5000 milliseconds.
            socket = new WebSocketFactory()
                    .createSocket(SERVER_URL, CONNECT_TIMEOUT)              //连接超时时间
                    .setFrameQueueSize(FRAME_QUEUE_SIZE)                    //发送帧队列大小
                    .setMissingCloseFrameAllowed(false)
                    .setPingInterval(5000)                                  //每5秒发送一次ping
                    .addListener(new SocketListener())
                    .connectAsynchronously();

            // connectAsynchronously returns at once. Whether the connection succeeds is reported
            // only through the SocketListener callbacks.
            Logger.info("socket connect() 发起连接");
        } catch (IOException e) {
            setStatus(WsStatus.CONNECT_FAIL);
            Logger.info("socket connect() 连接失败" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * The WebSocket library calls these methods on its own threads, not the Handler's thread, and
     * they change the shared fields directly.
     */
    public class SocketListener extends WebSocketAdapter {


        @Override
        public void onConnectError(WebSocket websocket, WebSocketException cause) throws Exception {
            super.onConnectError(websocket, cause);

            Logger.info("Socket onConnectError() 连接错误");
            // The status must be CONNECT_FAIL before scheduleReconnect runs, because
            // scheduleReconnect does nothing while the status is CONNECTING.
            setStatus(WsStatus.CONNECT_FAIL);

            // disconnectSocket first cancels any pending reconnect and heartbeat, so this failure
            // path leaves at most the one reconnect that scheduleReconnect posts next.
            disconnectSocket();
            scheduleReconnect();

        }

        @Override
        public void onConnected(WebSocket websocket, Map<String, List<String>> headers) throws Exception {
            super.onConnected(websocket, headers);
            Logger.info("Socket 连接成功");

            setStatus(WsStatus.CONNECT_SUCCESS);
            // The heartbeat is not started here; only the first incoming text message starts it,
            // through restartHeartbeat.
            clearTasks();


        }

        @Override
        public void onDisconnected(WebSocket websocket, WebSocketFrame serverCloseFrame, WebSocketFrame clientCloseFrame, boolean closedByServer) throws Exception {
            super.onDisconnected(websocket, serverCloseFrame, clientCloseFrame, closedByServer);
            Logger.info("Socket onDisconnected() 断开连接");

            setStatus(WsStatus.CONNECT_FAIL);
            disconnectSocket();
            scheduleReconnect();
        }


        @Override
        public void onTextMessage(WebSocket websocket, String text) throws Exception {
            super.onTextMessage(websocket, text);


            Logger.info("Socket rev:" + text);
            // Any received text counts as activity and pushes back the 60-second staleness check
            // in checkConnection.
            lastActiveTime = System.currentTimeMillis();

            restartHeartbeat();

            messageHub.onMessage(text);

        }
    }

    /**
     * It stops the socket and cancels both scheduled tasks but leaves the status to the caller.
     */
    public void disconnectSocket() {
        if (socket != null) {
            socket.disconnect();
        }
        handler.removeCallbacks(heartbeatTask);
        handler.removeCallbacks(reconnectTask);

    }

    public final WsStatus getStatus() {
        return status;
    }

    //判断网络是否可用
    public final boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // The network counts as available only with active network info that is both connected and
        // in the CONNECTED state; a missing service counts as unavailable.
        return networkInfo != null && networkInfo.isConnected() && networkInfo.getState() == NetworkInfo.State.CONNECTED;
    }

    //重连定时任务
    public Runnable reconnectTask = new Runnable() {
        @Override
        public void run() {
            // A reconnect always fetches a fresh token, and connect runs only after it arrives.
            requestWsToken();
        }
    };

    //获取token成功后发起连接
    public final void onTokenReceived(String body) throws Exception {
        Logger.info("Socket requestWSToken-----getWsToken success");
        // The body is read as a JSON object, and its ws_token field becomes the new token.
        wsToken = JSON.parseObject(body).getString("ws_token");
        connect();
        // Cleared only after connect has set CONNECTING, so requestWsToken stays blocked
        // throughout.
        requestingToken = false;
    }

    //获取token失败
    public final void onTokenError(Throwable throwable) throws Exception {
        // The flag is cleared before scheduleReconnect, so the reconnect task's requestWsToken is
        // not blocked by this failed fetch.
        requestingToken = false;
        Logger.error("Socket requestWSToken exception =" + throwable.getMessage());
        scheduleReconnect();
    }

    public Runnable heartbeatTask = new Runnable() {
        @Override
        public void run() {
            Logger.debug("socket alive task-------");
            // The task reposts itself before doing its work, so it keeps running every 30 seconds
            // until it is cancelled or restarted.
            handler.postDelayed(this, HEARTBEAT_INTERVAL);
            Logger.debug("Socket requestConnect from WsManager-----Socket自检");
            checkConnection();

            if (socket != null && socket.isOpen()) {
                sendText("{ msg_type:heartbeat }");
            }
        }
    };


    /*
     * 开启重连
     */
    public void scheduleReconnect() {

        //网络可用的时候，才进行重连
        if (!isNetworkAvailable()) {
            reconnectCount = 0; //网络不可用时重置重连次数
            Logger.info("Socket 重连失败网络不可用");
            return;
        }

        // A reconnect is posted only when a socket exists, is closed and is not mid-connect.
        // Before the first connect the socket is null, so nothing is scheduled.
        if (socket != null
                && !socket.isOpen()
                && getStatus() != WsStatus.CONNECTING) {
            reconnectCount++;

            long delay = this.reconnectDelay;
            // With the 3000 ms base, attempts 1 to 3 wait 3 s, attempt 4 waits 6 s and attempt 5
            // waits 9 s. Attempt 22 reaches 3000 × 20 = 60 s, which is also the cap for every
            // later attempt.
            if (reconnectCount > 3) {
                //超过3次后按次数逐渐延长，最长不超过 maxReconnectDelay
                long grownDelay = reconnectDelay * (reconnectCount - 2);
                delay = grownDelay > maxReconnectDelay ? maxReconnectDelay : grownDelay;
            }

            Logger.infoFormat("Socket 准备开始第%d次重连,重连间隔%d -- url:%s", reconnectCount, delay, "wss://push.example");
            handler.postDelayed(reconnectTask, delay);
        }
    }

    // 检查连接状态，必要时重新获取token
    public void checkConnection() {

        Logger.info("Socket requestConnect getStatus=" + getStatus());

        final long WS_DISCONNECTED_TIME = 60 * 1000;
        // Example: after a message at time t, the heartbeat at t+30 s finds 30 s elapsed and does
        // nothing. The one at t+60 s marks the connection failed, even if the socket is still
        // open, and requests a new token.
        if (System.currentTimeMillis() - lastActiveTime >= WS_DISCONNECTED_TIME) {
            Logger.info("Socket not working more than 1 mins.......CONNECT_FAIL");   //无活跃或心跳已经60秒 设置失败状态
            setStatus(WsStatus.CONNECT_FAIL);
        }

        //连接失败时重新获取 ws token
        if (getStatus() == WsStatus.CONNECT_FAIL) {
            Logger.info("Socket requestConnect requestWSToken.......");
            requestWsToken();
        }
    }

    /**
     * It is synchronized so that checking and setting requestingToken happen as one step across
     * the listener and handler threads. A fetch is skipped while another is pending or a connect
     * is in progress. The result goes to onTokenReceived or onTokenError.
     */
    public final synchronized void requestWsToken() {

        if (!requestingToken && status != WsStatus.CONNECTING) {
            Logger.info("Socket requestWSToken---------sending--------");

            requestingToken = true;
            ApiClient
                    .fetchObjectList("/api/v3/auths/ws_token", String.class, true)
                    .compose(RxSchedulers.ioToMain())
                    .subscribe(
                            s -> onTokenReceived(s),
                            throwable -> onTokenError(throwable));
        } else {
            Logger.info("Socket requestWSToken-----------------isRequestingWSToken=" + requestingToken + " WsStatus= " + status);
        }

    }

    /*
    * 发送文本消息，未连接时触发重连
    * */
    public void sendText(String data) {

        Logger.debug("sendText(String data)-------" + data);

        // Data sent while not connected is dropped, not queued; at most a reconnect is scheduled.
        if (getStatus() != WsStatus.CONNECT_SUCCESS) {
            scheduleReconnect();
            return;
        }

        if (socket != null && socket.isOpen()) {
            Logger.debug("Socket send data:" + data);
            socket.sendText(data);
        } else {
            scheduleReconnect();
        }
    }

    /*
    * 每次收到消息重新开启心跳任务
    * */
    public final void restartHeartbeat(){
        // Removing before posting keeps a single pending heartbeat however many messages arrive.
        handler.removeCallbacks(heartbeatTask);

        handler.postDelayed(heartbeatTask, HEARTBEAT_INTERVAL);
    }




    public final void setStatus(WsStatus status) {
        this.status = status;
        // CONNECTING is stored but not forwarded; only success and failure reach messageHub, and
        // every repeated CONNECT_FAIL is forwarded again.
        if (status == WsStatus.CONNECT_FAIL) {
            messageHub.onStatusChanged(status);

        } else if (status == WsStatus.CONNECT_SUCCESS) {
            messageHub.onStatusChanged(status);

        }
    }
}
