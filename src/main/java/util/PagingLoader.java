package util;

import cn.talvilia.core.http.entities.BaseSwipeRefreshViewData;
import cn.talvilia.view.SwipeRefreshView;

import app.presenter.ListPresenter;

/**
 * Pages a list shown in a SwipeRefreshView: pulling down reloads page 1, scrolling to the end
 * loads the next page until the last one (totalPages) is reached. Paging parameters are appended
 * to the url as "&page=N&page_size=M", so the url must already hold its query start.
 */
public class PagingLoader<T extends BaseSwipeRefreshViewData<?>> {
    public static final int DEFAULT_PAGE_SIZE = 10;

    public SwipeRefreshView refreshView;
    public ListPresenter<T> presenter;
    public String url;
    public int pageSize = DEFAULT_PAGE_SIZE;
    /**
     * The last page loaded; 0 before the first answer.
     */
    public int page = 0;
    public boolean loading = false;
    private int requestCount = 0;
    public boolean lastPage = false;
    public Callback<T> callback;

    public PagingLoader(SwipeRefreshView refreshView, ListPresenter<T> presenter, String url) {
        this.refreshView = refreshView;
        this.presenter = presenter;
        this.url = url;
        refreshView.setOnRefreshListener(this::refresh);
        refreshView.setOnLoadListener(this::loadMore);
    }

    public void setCallback(Callback<T> callback) {
        this.callback = callback;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Loads page 1 again; its rows replace the list.
     */
    public void refresh() {
        load(1);
    }

    public void loadMore() {
        if (loading || lastPage) {
            refreshView.setLoading(false);
            return;
        }
        load(page + 1);
    }

    public final void load(final int requestedPage) {
        loading = true;
        final int request = ++requestCount;
        String pageUrl = url + "&page=" + requestedPage + "&page_size=" + pageSize;
        presenter.loadPage(pageUrl, requestedPage == 1, data -> {
            if (request == requestCount) {
                onPageLoaded(requestedPage, data);
            }
        }, e -> {
            if (request == requestCount) {
                onPageError();
            }
        });
    }

    public final void onPageLoaded(int loadedPage, T data) {
        loading = false;
        refreshView.setRefreshing(false);
        refreshView.setLoading(false);
        page = loadedPage;
        int size = data.getResults() == null ? 0 : data.getResults().size();
        lastPage = loadedPage >= data.getTotalPages() || size < pageSize;
        if (callback == null) {
            return;
        }
        if (loadedPage == 1) {
            callback.onEmptyStateChanged(size == 0);
            callback.onRefresh(data);
        } else {
            callback.onLoadMore(data);
        }
        // The end of the list is only worth marking when there are rows above it.
        callback.onLastPageChanged(lastPage && !(loadedPage == 1 && size == 0));
    }

    public final void onPageError() {
        loading = false;
        refreshView.setRefreshing(false);
        refreshView.setLoading(false);
    }

    public interface Callback<T> {
        /**
         * Page 1 brought no rows (true) or some (false).
         */
        void onEmptyStateChanged(boolean isEmptyView);

        /**
         * Whether the end-of-list footer should show: the last page has been loaded.
         */
        void onLastPageChanged(boolean setFootViewVisible);

        void onLoadMore(T data);

        void onRefresh(T data);
    }
}
