/*
 * Loads group-charge detail, station and order data for a GroupChargeView. fetchGroupDetail
 * subscribes to a typed detail Observable. The four station and order methods all go through
 * fetchRawData, which fetches a raw String and hands it to a callback that parses it with fastjson
 * into the target class. Every request is skipped when no view is attached, runs on the
 * RxSchedulers schedulers and is bound to the view's lifecycle.
 */
package app.presenter;

import api.GroupDetailApi;
import app.base.BasePresenter;
import app.contract.GroupChargeContract;
import app.rx.ResultCallback;
import app.rx.RxSchedulers;

import cn.talvilia.core.http.entities.GroupChargeOrderData;
import cn.talvilia.core.http.entities.GroupChargeStationData;
import cn.talvilia.core.http.entities.GroupDetailData;

import com.alibaba.fastjson.JSON;

public class GroupChargeApiPresenter extends BasePresenter<GroupChargeContract.GroupChargeView> implements GroupChargeContract.GroupChargeActions {

    public GroupChargeContract.GroupChargeService apiService = new GroupDetailApi();

    @Override
    public void fetchGroupDetail(String detailApi, final ResultCallback<GroupDetailData> onResult, final ResultCallback<Throwable> onError) {
        if (!isViewAttached()) {
            return;
        }
        apiService.getGroupDetail(detailApi).compose(RxSchedulers.applySchedulers()).as(view.bindToLifecycle()).subscribe(
            detail -> acceptGroupDetail(onResult, detail),
            throwable -> {
                handleDetailError(throwable);
                onError.accept(throwable);
            }
        );
    }

    @Override
    public void fetchChargeStation(String stationApi, final ResultCallback<GroupChargeStationData> onResult) {
        // Station and order results have no error callback: a failed fetch ends in
        // handleListError, and onResult is never called.
        fetchRawData(stationApi, station -> parseChargeStation(onResult, station));
    }

    public static void parseChargeStation(ResultCallback<GroupChargeStationData> onResult, String station) {
        onResult.accept(JSON.parseObject(station, GroupChargeStationData.class));
    }

    @Override
    public void fetchChargeOrder(String orderApi, final ResultCallback<GroupChargeOrderData> onResult) {
        fetchRawData(orderApi, order -> parseChargeOrder(onResult, order));
    }

    public static void parseChargeOrder(ResultCallback<GroupChargeOrderData> onResult, String order) {
        onResult.accept(JSON.parseObject(order, GroupChargeOrderData.class));
    }

    @Override
    public void fetchChargeOrderResult(String orderApi, final ResultCallback<GroupChargeOrderData> onResult) {
        // Follows the same fetch-and-parse path as fetchChargeOrder; only the parser method
        // differs, and it does the same conversion.
        fetchRawData(orderApi, result -> parseChargeOrderResult(onResult, result));
    }

    public static void parseChargeOrderResult(ResultCallback<GroupChargeOrderData> onResult, String result) {
        onResult.accept(JSON.parseObject(result, GroupChargeOrderData.class));
    }

    @Override
    public void fetchChargeStationResult(String stationApi, ResultCallback<GroupChargeStationData> onResult) {
        // Uses an anonymous ResultCallback instead of a lambda, but the effect matches
        // fetchChargeStation: the raw text is parsed as GroupChargeStationData and passed on.
        fetchRawData(stationApi, new ResultCallback<String>() {
            @Override
            public void accept(String value) {
                GroupChargeStationData data = JSON.parseObject(value, GroupChargeStationData.class);
                onResult.accept(data);
            }
        });
    }

    /**
     * Shared by all four station and order methods. When no view is attached it returns without
     * calling callPresenter, so the caller's onResult is never reached.
     */
    public final void fetchRawData(String fetchDataApi, final ResultCallback<String> callPresenter) {
        if (!isViewAttached()) {
            return;
        }
        apiService.getRawString(fetchDataApi).compose(RxSchedulers.applySchedulers()).as(view.bindToLifecycle()).subscribe(
            data -> acceptRawData(callPresenter, data),
            throwable -> handleListError(throwable)
        );
    }

    /**
     * Passes the entity through unchanged; detail needs no parsing, unlike the raw-String methods.
     */
    public static void acceptGroupDetail(ResultCallback<GroupDetailData> onResult, GroupDetailData detail) throws Exception {
        onResult.accept(detail);
    }

    /**
     * Detail errors reach the view and handleError; the caller's error callback is invoked by fetchGroupDetail.
     */
    public final void handleDetailError(Throwable throwable) throws Exception {
        view.onError(throwable);
        handleError(throwable);
    }

    public static void acceptRawData(ResultCallback<String> callPresenter, String data) throws Exception {
        callPresenter.accept(data);
    }

    /**
     * Also serves as the error path of fetchRawData, so station and order failures land here.
     */
    public final void handleListError(Throwable throwable) throws Exception {
        view.onError(throwable);
        handleError(throwable);
    }
}
