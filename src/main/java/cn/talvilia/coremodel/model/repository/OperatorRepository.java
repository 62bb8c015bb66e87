package cn.talvilia.coremodel.model.repository;

import android.app.Activity;
import android.content.Context;

import app.api.ApiClient;
import app.base.BasePresenter;
import app.base.MvpView;
import app.rx.RxSchedulers;

import cn.talvilia.coremodel.callback.HttpCallback;

/**
 * Loads the list of service providers (operators) a receipt can be requested from.
 */
public class OperatorRepository {
    /**
     * The screen the reply goes to: once that activity is finishing, the reply is dropped.
     */
    private final Context context;
    /**
     * Shows a failed request the way the app's presenters do.
     */
    private final BasePresenter<MvpView> errorHandler = new BasePresenter<>();

    public OperatorRepository(Context context) {
        this.context = context;
    }

    /**
     * Fetches url with a GET (the token is in its query) and hands the response body over as text. A failed request is shown as a toast
     * and does not reach the callback.
     */
    public void getOperators(String url, HttpCallback<String> callback) {
        ApiClient.getInstance().getApiService().fetchObjectList(url, false)
                .map(body -> body.string())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(data -> {
                    if (context instanceof Activity && ((Activity) context).isFinishing()) {
                        return;
                    }
                    callback.onSuccess(data);
                }, throwable -> errorHandler.handleError(throwable));
    }
}
