/*
 * Presenter that loads and deletes receipt titles at a caller-given URL through BaseApi's text
 * requests. Loading shows the view's indicator, parses the reply into a list and hides the
 * indicator on either outcome; deletion passes the raw reply on. Failures of both reach only
 * view.onError and handleError, never the caller's callback.
 */
package app.mvp;

import app.api.charging.BaseChargingApi;
import app.base.BasePresenter;
import app.network.service.BaseApi;
import app.rx.ResultCallback;
import app.rx.RxSchedulers;

import cn.talvilia.core.http.entities.ReceiptTitlesData;

import com.alibaba.fastjson.JSON;

import java.util.List;

import app.api.ReceiptTitleApi;

public class ReceiptTitlesPresenter extends BasePresenter<BaseChargingApi.BaseChargingView> implements ReceiptTitleApi.ReceiptTitleCallback {
    public BaseChargingApi.BaseChargingRequests model = new BaseApi();

    @Override
    public void fetchReceiptTitles(String url, ResultCallback<List<ReceiptTitlesData>> callback) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        model.loadTextAsync(url, true)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(
                        s -> deliverReceiptTitles(callback, s),
                        this::deliverReceiptTitlesError
        );
    }

    @Override
    public void deleteReceiptTitle(String url, ResultCallback<String> valueCallback) {
        if (!isViewAttached()) {
            return;
        }
        // Deletion sends the given URL through deleteTextAsync and shows no loading indicator.
        model.deleteTextAsync(url, true)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(
                        s -> deliverString(valueCallback, s),
                        this::deliverStringError
                );
    }

    /**
     * Passes the delete reply text on unparsed.
     */
    public static void deliverString(ResultCallback<String> valueCallback, String s) throws Exception {
        valueCallback.accept(s);
    }

    public final void deliverStringError(Throwable e) throws Exception {
        view.onError(e);
        handleError(e);
    }

    /**
     * The reply must be a JSON object whose entities field holds an array:
     * {"entities":[{...},{...}]} yields a two-item list. The indicator is hidden before parsing.
     */
    public final void deliverReceiptTitles(ResultCallback<List<ReceiptTitlesData>> callback, String data) throws Exception {
        view.hideLoading();
        callback.accept(JSON.parseArray(JSON.parseObject(data).getString("entities"), ReceiptTitlesData.class));
    }

    /**
     * Hides the indicator shown in fetchReceiptTitles before reporting the failure.
     */
    public final void deliverReceiptTitlesError(Throwable e) throws Exception {
        view.hideLoading();
        view.onError(e);
        handleError(e);
    }
}
