/*
 * Three separate requests share one pattern: return at once if no view is attached, request the
 * text, parse it and call back; errors go to view.onError, then handleError, then the caller's
 * onError. Only checkIn shows a loading spinner; the task and record fetches load quietly.
 */
package app.presenter;

import app.api.charging.BaseChargingApi;
import app.base.BasePresenter;
import app.network.service.BaseApi;
import app.rx.ResultCallback;
import app.rx.RxSchedulers;

import cn.talvilia.core.http.entities.CheckInEntity;
import cn.talvilia.core.http.entities.PointEntity;
import cn.talvilia.core.http.entities.PointTask;

import com.alibaba.fastjson.JSON;

import java.util.List;

import okhttp3.FormBody;

/**
 * Points: the daily check-in, the check-in rewards and point tasks, and the points history.
 */
public class PointPresenter extends BasePresenter<BaseChargingApi.BaseChargingView> {
    public static final String CHECK_IN_URL = "/api/v3/checkins";
    public static final String POINT_TASK_URL = "/api/v3/point_tasks";

    public BaseChargingApi.BaseChargingRequests model = new BaseApi();

    public void checkIn(ResultCallback<CheckInEntity> onResult, ResultCallback<Throwable> onError) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        // An empty form body: the POST itself is the check-in.
        model.postFileAsync(CHECK_IN_URL, new FormBody.Builder().build(), true)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(text -> {
                    view.hideLoading();
                    // Loading is hidden before the result is parsed and handed on.
                    onResult.accept(JSON.parseObject(text, CheckInEntity.class));
                }, e -> {
                    view.hideLoading();
                    view.onError(e);
                    handleError(e);
                    onError.accept(e);
                });
    }

    public void fetchPointTask(ResultCallback<PointTask> onResult, ResultCallback<Throwable> onError) {
        if (!isViewAttached()) {
            return;
        }
        // No loading is shown here, so the error path hides nothing.
        model.loadTextAsync(POINT_TASK_URL, true)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(text -> onResult.accept(JSON.parseObject(text, PointTask.class)), e -> {
                    view.onError(e);
                    handleError(e);
                    onError.accept(e);
                });
    }

    /**
     * The url names the page; the answer is a page whose "results" are the point records.
     */
    public void fetchRecords(String url, ResultCallback<List<PointEntity>> onResult, ResultCallback<Throwable> onError) {
        if (!isViewAttached()) {
            return;
        }
        model.loadTextAsync(url, true)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(text -> onResult.accept(JSON.parseArray(JSON.parseObject(text).getString("results"), PointEntity.class)), e -> {
                    view.onError(e);
                    handleError(e);
                    onError.accept(e);
                });
    }
}
