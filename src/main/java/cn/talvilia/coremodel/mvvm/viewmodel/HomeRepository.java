package cn.talvilia.coremodel.mvvm.viewmodel;

import android.app.Activity;
import android.content.Context;

import app.api.ApiClient;
import app.base.BasePresenter;
import app.base.MvpView;
import app.rx.ResultCallback;
import app.rx.RxSchedulers;

import cn.talvilia.coremodel.http.entities.NewsData;

import com.alibaba.fastjson.JSON;

import i4.ListPresenter;

/**
 * Loads the pages of WeChat articles for the home page's article list.
 */
public class HomeRepository implements ListPresenter<NewsData> {
    /**
     * The screen the reply goes to: once that activity is finishing, the reply is dropped.
     */
    private final Context context;
    /**
     * Shows a failed request the way the app's presenters do.
     */
    private final BasePresenter<MvpView> errorHandler = new BasePresenter<>();

    public HomeRepository(Context context) {
        this.context = context;
    }

    /**
     * A failed request is shown as a toast and reaches onError.
     */
    @Override
    public void loadPage(String url, boolean showLoading, ResultCallback<NewsData> onResult, ResultCallback<Throwable> onError) {
        ApiClient.getInstance().getApiService().fetchObjectList(url, false)
                .map(body -> JSON.parseObject(body.string(), NewsData.class))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(data -> {
                    if (context instanceof Activity && ((Activity) context).isFinishing()) {
                        return;
                    }
                    onResult.accept(data);
                }, throwable -> {
                    errorHandler.handleError(throwable);
                    onError.accept(throwable);
                });
    }
}
