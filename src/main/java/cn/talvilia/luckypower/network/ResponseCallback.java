package cn.talvilia.luckypower.network;

/**
 * Receives the reply of one HttpClient2 call on the main thread. A failed request (no connection,
 * or a status outside 2xx) is reported as the text "0", which is why the screens test for "0"
 * before parsing.
 */
public interface ResponseCallback<T> {
    void onResponse(T response);
}
