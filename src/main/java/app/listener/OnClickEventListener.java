package app.listener;

import android.view.View;

/**
 * A click listener for a list row that hands the row's data, not the view, to a Callback.
 */
public class OnClickEventListener<T> implements View.OnClickListener {
    public T data;
    public Callback<T> callback;

    public OnClickEventListener(T data, Callback<T> callback) {
        this.data = data;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        if (callback != null) {
            callback.onClick(data);
        }
    }

    public interface Callback<T> {
        void onClick(T data);
    }
}
