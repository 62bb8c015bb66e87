/*
 * Both calls use SETTING_URL: reading goes through loadTextAsync and saving through putFileAsync.
 * Each shows the loading indicator, runs on RxSchedulers' schedulers bound to the view's
 * lifecycle, and hides the indicator on success or error. Errors reach only the view and
 * handleError, and the caller's callback fires only on success. With no view attached, neither
 * call sends anything.
 */
package presenter;

import app.api.charging.BaseChargingApi;
import app.base.BasePresenter;
import app.network.service.BaseApi;
import app.rx.ResultCallback;
import app.rx.RxSchedulers;

import cn.talvilia.core.http.entities.GroupDiscountPaySettingData;

import com.alibaba.fastjson.JSON;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * How group discounts are applied when paying: read the setting and save it. The save answers
 * "{}" when it succeeded.
 */
public class DiscountPaySettingPresenter extends BasePresenter<BaseChargingApi.BaseChargingView> {
    public static final String SETTING_URL = "/api/v3/users/group_discount_setting";

    public BaseChargingApi.BaseChargingRequests model = new BaseApi();

    public void getSettingData(ResultCallback<GroupDiscountPaySettingData> onResult) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        model.loadTextAsync(SETTING_URL, true)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(text -> {
                    view.hideLoading();
                    // The answer's text is parsed as one JSON object into the setting data.
                    onResult.accept(JSON.parseObject(text, GroupDiscountPaySettingData.class));
                }, e -> {
                    view.hideLoading();
                    view.onError(e);
                    handleError(e);
                });
    }

    /**
     * The setting goes out as a JSON object of the given keys.
     */
    public void saveSettingData(Map<String, Object> data, ResultCallback<String> onResult) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        // fastjson serialises the map as the body, sent as UTF-8 JSON; a map holding key "a" with
        // value true gives {"a":true}.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(data));
        model.putFileAsync(SETTING_URL, body, true)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(text -> {
                    view.hideLoading();
                    // The raw response text is handed over unparsed, so the caller checks it for
                    // "{}".
                    onResult.accept(text);
                }, e -> {
                    view.hideLoading();
                    view.onError(e);
                    handleError(e);
                });
    }
}
