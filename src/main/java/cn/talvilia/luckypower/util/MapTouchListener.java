package cn.talvilia.luckypower.util;

/**
 * Receives the reply body of an ApiRequestTask on the main thread ("0" when the request failed).
 */
public interface MapTouchListener {
    Void onTaskResult(String data);
}
