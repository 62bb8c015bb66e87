package cn.talvilia.luckypower.activity;

import android.widget.AbsListView;

/**
 * Loads the next page of favourites once the list comes to rest with its last row shown.
 */
public class MyFavouriteScrollListener implements AbsListView.OnScrollListener {
    private final MyFavouriteActivity activity;

    public MyFavouriteScrollListener(MyFavouriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE && view.getCount() > 0
                && view.getLastVisiblePosition() == view.getCount() - 1) {
            activity.viewModel.loadFavourites(activity, activity.listView, false);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
