/*
 * Posts a feedback request body to /api/feedbacks while the view shows a loading indicator, then
 * passes the server's "result" flag to the caller. The indicator is hidden on both the success and
 * the error path, so each showLoading is matched by one hideLoading.
 */
package app.presenter;

import contract.FeedbackContract;

import app.api.charging.BaseChargingApi;
import app.base.BasePresenter;
import app.network.service.BaseApi;
import app.rx.ResultCallback;
import app.rx.RxSchedulers;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import okhttp3.RequestBody;

/**
 * 意见反馈
 */
public class FeedbackPresenter extends BasePresenter<BaseChargingApi.BaseChargingView> implements FeedbackContract.Presenter {
    public BaseChargingApi.BaseChargingRequests service = new BaseApi();

    @Override
    public void submitFeedback(RequestBody body, final ResultCallback<Boolean> consumer) {
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();
        service.postFileAsync("/api/feedbacks", body, true)
                .compose(RxSchedulers.ioToMain())
                .as(view.bindToLifecycle())
                .subscribe(data -> deliverFeedbackResult(consumer, data), ex -> handleFeedbackError(ex));
    }

    /**
     * hideLoading runs before parsing, so the indicator goes away even if the text is not valid
     * JSON. A missing "result" key gives null, not false.
     */
    public final void deliverFeedbackResult(ResultCallback callback, String result) throws Exception {
        view.hideLoading();
        JSONObject json = JSON.parseObject(result);
        callback.accept(json.getBoolean("result"));
    }

    public final void handleFeedbackError(Throwable throwable) throws Exception {
        view.hideLoading();
        view.onError(throwable);
        handleError(throwable);
    }
}
