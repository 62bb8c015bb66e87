/*
 * Presenter for order records. It uploads a caller-built body to an order's parking fee relief
 * path, loads a car list, and fetches TordeRexData from a URL the caller gives. Each method
 * returns silently without an attached view; otherwise it makes one dataSource request on the
 * RxSchedulers schedulers, bound to the view lifecycle.
 */
package app.charging.presenter;

import app.api.charging.BaseChargingApi;
import app.api.charging.ChargingHistoryApi;
import app.base.BasePresenter;
import app.network.service.TordeRexApi;
import app.rx.ResultCallback;
import app.rx.RxSchedulers;

import cn.talvilia.core.http.entities.TordeRexData;
import cn.talvilia.core.http.entities.MyCarsData;

import com.alibaba.fastjson.JSON;

import java.util.List;

import okhttp3.RequestBody;

public class TordeRexPresenter extends BasePresenter<BaseChargingApi.BaseChargingView> implements ChargingHistoryApi.ChargingHistoryListener {

    public ChargingHistoryApi.ChargingHistoryRequests dataSource = new TordeRexApi();

    @Override
    public void uploadHistoryFile(String orderSerialNumber, RequestBody body, ResultCallback<String> success, ResultCallback<Throwable> error) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        // Order "A1" targets /api/v3/orders/A1/parking_fee_relief. The body is sent as given, so
        // the caller decides its content and type.
        dataSource
                .uploadRecordFile(String.format("/api/v3/orders/%s/parking_fee_relief", orderSerialNumber), body)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(response -> {
                    view.hideLoading();
                    success.accept(response);
                }, throwable -> {
                    view.hideLoading();
                    view.onError(throwable);
                    handleError(throwable);
                    error.accept(throwable);
                });
    }

    @Override
    public void getMyCarsList(ResultCallback<List<MyCarsData>> success, ResultCallback<Throwable> error) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        dataSource.fetchDefaultValue()
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(response -> {
                    view.hideLoading();
                    // The "results" field of the raw string is parsed as an array of MyCarsData.
                    success.accept(JSON.parseArray(JSON.parseObject(response).getString("results"), MyCarsData.class));
                }, throwable -> {
                    view.hideLoading();
                    view.onError(throwable);
                    error.accept(throwable);
                    handleError(throwable);
                });
    }

    @Override
    public void getTordeRex(String url, boolean showLoadDialog, ResultCallback<TordeRexData> success) {
        if (!isViewAttached()) {
            return;
        }
        // showLoadDialog controls both showing and hiding, so a call with false leaves the
        // indicator alone on every path.
        if (showLoadDialog) {
            view.showLoading();
        }
        dataSource.fetchTordeRex(url).compose(RxSchedulers.applySchedulers()).as(view.bindToLifecycle()).subscribe(data -> {
            if (showLoadDialog) {
                view.hideLoading();
            }
            success.accept(data);
        }, throwable -> {
            if (showLoadDialog) {
                view.hideLoading();
            }
            // Failure reaches success as null before the view and handleError see it, so callers
            // must accept a null result.
            success.accept(null);
            view.onError(throwable);
            handleError(throwable);
        });
    }
}
