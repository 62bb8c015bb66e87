package cn.talvilia.coremodel.mvvm.viewmodel;

import android.app.Activity;
import android.content.Context;

import app.api.ApiClient;
import app.base.BasePresenter;
import app.base.MvpView;
import app.rx.RxSchedulers;

import cn.talvilia.coremodel.callback.HttpCallback;
import cn.talvilia.coremodel.http.entities.OrdersTradeNumberData;
import cn.talvilia.coremodel.mvvm.model.ChargingViewState;

import com.alibaba.fastjson.JSON;

/**
 * Loads a charging order for the charging result screens and holds the state they show.
 */
public class ChargingViewModel {
    /**
     * The screen the reply goes to: once that activity is finishing, the reply is dropped.
     */
    private final Context context;
    private final ChargingViewState state = new ChargingViewState();
    /**
     * Shows a failed request the way the app's presenters do.
     */
    private final BasePresenter<MvpView> errorHandler = new BasePresenter<>();

    public ChargingViewModel(Context context) {
        this.context = context;
    }

    public ChargingViewState getState() {
        return state;
    }

    /**
     * Fetches the order with the given trade number. A failed request is shown as a toast and does
     * not reach the callback.
     */
    public void fetchTradeNumber(HttpCallback<OrdersTradeNumberData> callback, String tradeNumber, String token) {
        ApiClient.getInstance().getApiService().fetchObjectList("/api/v3/orders/by_trade_number/" + tradeNumber + "?access_token=" + token, true)
                .map(body -> JSON.parseObject(body.string(), OrdersTradeNumberData.class))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(order -> {
                    if (context instanceof Activity && ((Activity) context).isFinishing()) {
                        return;
                    }
                    callback.onSuccess(order);
                }, throwable -> errorHandler.handleError(throwable));
    }
}
