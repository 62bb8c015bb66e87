package cn.talvilia.coremodel.callback;

/**
 * Hands the reply of a view model's request back to the screen, on the main thread. Each view
 * model's method says what a failed request delivers.
 */
public interface HttpCallback<T> {
    void onSuccess(T data);
}
