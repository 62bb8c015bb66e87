package app.presenter;

import app.rx.ResultCallback;

/**
 * A presenter that loads one page of a paged list for util.PagingLoader. url already carries the
 * page and page size.
 */
public interface ListPresenter<T> {
    void loadPage(String url, boolean showLoading, ResultCallback<T> onResult, ResultCallback<Throwable> onError);
}
