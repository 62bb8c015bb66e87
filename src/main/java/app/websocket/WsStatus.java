/*
 * WebSocketManager tracks these connection states and forwards the success and failure states.
 */
package app.websocket;

public enum WsStatus {
    CONNECT_SUCCESS, CONNECT_FAIL, CONNECTING;
}
