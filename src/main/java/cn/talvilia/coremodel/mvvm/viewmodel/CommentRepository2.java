package cn.talvilia.coremodel.mvvm.viewmodel;

import android.content.Context;

import app.api.ApiClient;
import app.rx.ResultCallback;

import cn.talvilia.coremodel.http.entities.CommentListData;

import app.presenter.ListPresenter;

/**
 * Loads the pages of a station's comments for the comment list's PagingLoader.
 */
public class CommentRepository2 extends ScreenRequests implements ListPresenter<CommentListData> {

    public CommentRepository2(Context context) {
        super(context);
    }

    /**
     * A failed request is shown as a toast and reaches onError.
     */
    @Override
    public void loadPage(String url, boolean showLoading, ResultCallback<CommentListData> onResult, ResultCallback<Throwable> onError) {
        load(ApiClient.getInstance().getApiService().fetchObjectList(url, false), CommentListData.class, onResult, onError);
    }
}
