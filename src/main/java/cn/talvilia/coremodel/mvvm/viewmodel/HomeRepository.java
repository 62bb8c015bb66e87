package cn.talvilia.coremodel.mvvm.viewmodel;

import android.content.Context;

import app.api.ApiClient;
import app.rx.ResultCallback;

import cn.talvilia.coremodel.http.entities.NewsData;

import app.presenter.ListPresenter;

/**
 * Loads the pages of WeChat articles for the home page's article list.
 */
public class HomeRepository extends ScreenRequests implements ListPresenter<NewsData> {

    public HomeRepository(Context context) {
        super(context);
    }

    /**
     * A failed request is shown as a toast and reaches onError.
     */
    @Override
    public void loadPage(String url, boolean showLoading, ResultCallback<NewsData> onResult, ResultCallback<Throwable> onError) {
        load(ApiClient.getInstance().getApiService().fetchObjectList(url, false), NewsData.class, onResult, onError);
    }
}
