/*
 * Finds its ListView child on the first layout that has one and puts a scroll listener on it. When
 * the last row comes into view, loadMore sets the loading flag and calls the OnLoadListener,
 * unless a refresh or another load is already running. The caller must call setLoading(false) when
 * its load ends, or no further load is asked for.
 */
package cn.talvilia.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh around a ListView that also asks for more when the list is scrolled to its
 * last row. While a load is running (setLoading(true)) no further load is asked for.
 */
public class SwipeRefreshView extends SwipeRefreshLayout {
    public ListView listView;
    public OnLoadListener onLoadListener;
    public boolean loading = false;

    public SwipeRefreshView(Context context) {
        super(context);
    }

    public SwipeRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The lookup runs only while the field is unset, so layouts after the first successful one
        // do nothing here; the first ListView child wins, and its own scroll listener is replaced
        // by this one.
        if (listView == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child instanceof ListView) {
                    listView = (ListView) child;
                    listView.setOnScrollListener(new AbsListView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(AbsListView view, int scrollState) {
                        }

                        @Override
                        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                            // Example: rows 10 to 19 shown out of 20 give 10 + 10 >= 20, so a load
                            // is asked for; an empty list (total 0) never asks. onScroll fires
                            // over and over at the bottom, so only the loading flag keeps this to
                            // one call.
                            if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
                                loadMore();
                            }
                        }
                    });
                    break;
                }
            }
        }
    }

    public final void loadMore() {
        if (onLoadListener != null && !loading && !isRefreshing()) {
            // Set before the listener runs, so a scroll event during onLoad cannot start a second
            // load.
            setLoading(true);
            onLoadListener.onLoad();
        }
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setOnLoadListener(OnLoadListener onLoadListener) {
        this.onLoadListener = onLoadListener;
    }

    public interface OnLoadListener {
        void onLoad();
    }
}
