package cn.talvilia.luckypower.util;

/**
 * Receives the reply body of an ApiRequestTask on the main thread ("0" when the request failed).
 */
public interface TaskResultListener {
    Void onTaskResult(String data);
}
