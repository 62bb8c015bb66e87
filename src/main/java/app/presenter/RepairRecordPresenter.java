package app.presenter;

import app.api.charging.BaseChargingApi;
import app.base.BasePresenter;
import app.network.service.BaseApi;
import app.rx.ResultCallback;
import app.rx.RxSchedulers;

import cn.talvilia.core.http.entities.RepairRecordData;
import cn.talvilia.core.http.entities.RepairRecordDetailData;

import com.alibaba.fastjson.JSON;

import app.api.ApiConstants;

/**
 * The user's charger repair reports: pages of the list and one report's detail.
 */
public class RepairRecordPresenter extends BasePresenter<BaseChargingApi.BaseChargingView> implements ListPresenter<RepairRecordData> {
    public BaseChargingApi.BaseChargingRequests model = new BaseApi();

    @Override
    public void loadPage(String url, boolean showLoading, ResultCallback<RepairRecordData> onResult, ResultCallback<Throwable> onError) {
        if (!isViewAttached()) {
            return;
        }
        if (showLoading) {
            view.showLoading();
        }
        model.loadTextAsync(url, true)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(text -> {
                    if (showLoading) {
                        view.hideLoading();
                    }
                    onResult.accept(JSON.parseObject(text, RepairRecordData.class));
                }, e -> {
                    if (showLoading) {
                        view.hideLoading();
                    }
                    view.onError(e);
                    handleError(e);
                    onError.accept(e);
                });
    }

    public void getRecordDetail(String id, boolean showLoading, ResultCallback<RepairRecordDetailData> onResult) {
        if (!isViewAttached()) {
            return;
        }
        if (showLoading) {
            view.showLoading();
        }
        model.loadTextAsync(ApiConstants.REPAIR_RECORD_URL + "/" + id, true)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(text -> {
                    if (showLoading) {
                        view.hideLoading();
                    }
                    onResult.accept(JSON.parseObject(text, RepairRecordDetailData.class));
                }, e -> {
                    if (showLoading) {
                        view.hideLoading();
                    }
                    view.onError(e);
                    handleError(e);
                });
    }
}
