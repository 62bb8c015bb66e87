/*
 * Each public method pairs a request from the BaseApi model with a parser and hands both to
 * request. Card detail and gift card data are parsed as one JSON object, and records and stations
 * as JSON arrays. The two redeem calls pass the raw response text through unchanged. When no view
 * is attached nothing is sent and neither callback fires.
 */
package presenter;

import app.api.charging.BaseChargingApi;
import app.base.BasePresenter;
import app.network.service.BaseApi;
import app.rx.ResultCallback;
import app.rx.RxSchedulers;

import cn.talvilia.core.http.entities.CardSupportStartion;
import cn.talvilia.core.http.entities.ChargingCardConsumptionRecordsBean;
import cn.talvilia.core.http.entities.ChargingCardDetailData;
import cn.talvilia.core.http.entities.GiftCardData;

import com.alibaba.fastjson.JSON;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.FormBody;

/**
 * Charging cards and gift cards. Every call takes the request's url and reports through a value
 * callback and an error callback; the error also goes to the view and the shared error handling.
 */
public class CardPresenter extends BasePresenter<BaseChargingApi.BaseChargingView> {
    public BaseChargingApi.BaseChargingRequests model = new BaseApi();

    public void getChargingCardDetail(String url, ResultCallback<ChargingCardDetailData> onResult, ResultCallback<Throwable> onError) {
        request(model.loadTextAsync(url, true), text -> JSON.parseObject(text, ChargingCardDetailData.class), onResult, onError);
    }

    public void getConsumptionRecords(String url, ResultCallback<List<ChargingCardConsumptionRecordsBean>> onResult, ResultCallback<Throwable> onError) {
        request(model.loadTextAsync(url, true), text -> JSON.parseArray(text, ChargingCardConsumptionRecordsBean.class), onResult, onError);
    }

    public void getSupportStations(String url, ResultCallback<List<CardSupportStartion>> onResult, ResultCallback<Throwable> onError) {
        request(model.loadTextAsync(url, true), text -> JSON.parseArray(text, CardSupportStartion.class), onResult, onError);
    }

    public void getGiftCardGifts(String url, ResultCallback<GiftCardData> onResult, ResultCallback<Throwable> onError) {
        request(model.loadTextAsync(url, true), text -> JSON.parseObject(text, GiftCardData.class), onResult, onError);
    }

    /**
     * Redeems the gift card at url for the signed-in user.
     */
    public void redeemGiftCard(String url, ResultCallback<String> onResult, ResultCallback<Throwable> onError) {
        // The body is an empty form, sent through putFileAsync; the url alone names what is
        // redeemed.
        request(model.putFileAsync(url, new FormBody.Builder().build(), true), text -> text, onResult, onError);
    }

    /**
     * Takes a gift card of the definition at url for the signed-in user.
     */
    public void redeemGiftCardDefinition(String url, ResultCallback<String> onResult, ResultCallback<Throwable> onError) {
        // Same empty form body as redeemGiftCard, but sent through postFileAsync.
        request(model.postFileAsync(url, new FormBody.Builder().build(), true), text -> text, onResult, onError);
    }

    /**
     * Shared path for every call: the loading indicator shows before subscribing, the call runs on
     * RxSchedulers' schedulers and is tied to the view's lifecycle, and each outcome hides the
     * indicator. Both callbacks are called without a null check, so callers must pass non-null
     * ones.
     */
    public final <T> void request(Observable<String> call, Function<String, T> parse, ResultCallback<T> onResult, ResultCallback<Throwable> onError) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        call.compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(text -> {
                    view.hideLoading();
                    // The parse runs on the answer's text here, after the indicator is hidden, so
                    // the caller receives the typed value.
                    onResult.accept(parse.apply(text));
                }, e -> {
                    // On failure the error goes first to the view, then to the shared handling,
                    // and last to the caller.
                    view.hideLoading();
                    view.onError(e);
                    handleError(e);
                    onError.accept(e);
                });
    }
}
