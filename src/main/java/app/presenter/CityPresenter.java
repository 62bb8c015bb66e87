/*
 * Loads the city list for an optional name filter and hands the parsed result to a caller
 * callback. A loading indicator shows on the attached view while the request runs, and failures go
 * to the view and to the shared handleError.
 */
package app.presenter;

import app.contract.CityContract;

import app.api.charging.BaseChargingApi;
import app.base.BasePresenter;
import app.network.service.BaseApi;
import app.rx.ResultCallback;
import app.rx.RxSchedulers;

import cn.talvilia.core.http.entities.CityData;

import com.alibaba.fastjson.JSON;

import io.reactivex.functions.Consumer;

import java.util.List;

public class CityPresenter extends BasePresenter<BaseChargingApi.BaseChargingView> implements CityContract.CityPresenterContract {
    /**
     * Public and non-final, so it can be swapped before getCities runs. The request goes through
     * whichever instance is set at call time.
     */
    public BaseChargingApi.BaseChargingRequests areaService = new BaseApi();

    @Override
    public void getCities(String name, ResultCallback<List<CityData>> callback) {
        // With no attached view, nothing is sent and the callback is never called.
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        // Example: name "abc" gives /api/area/cities?name=abc, and null gives /api/area/cities
        // with no query.
        String url = "/api/area/cities" + (name == null ? "" : "?name=" + name);
        areaService.loadTextAsync(url, false)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        view.hideLoading();
                        // Loading is hidden before parsing. The raw response text is then parsed
                        // by fastjson as a JSON array of CityData.
                        callback.accept(JSON.parseArray(s, CityData.class));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.hideLoading();
                        view.onError(throwable);
                        handleError(throwable);
                    }
                });
    }
}
