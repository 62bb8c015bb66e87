package cn.talvilia.coremodel.mvvm.viewmodel;

import android.content.Context;

import app.api.ApiClient;

import cn.talvilia.coremodel.callback.HttpCallback;
import cn.talvilia.coremodel.http.entities.OrdersTradeNumberData;
import cn.talvilia.coremodel.mvvm.model.ChargingViewState;

/**
 * Loads a charging order for the charging result screens and holds the state they show.
 */
public class ChargingViewModel extends ScreenRequests {
    private final ChargingViewState state = new ChargingViewState();

    public ChargingViewModel(Context context) {
        super(context);
    }

    public ChargingViewState getState() {
        return state;
    }

    /**
     * Fetches the order with the given trade number. A failed request is shown as a toast and does
     * not reach the callback.
     */
    public void fetchTradeNumber(HttpCallback<OrdersTradeNumberData> callback, String tradeNumber, String token) {
        load(ApiClient.getInstance().getApiService().fetchObjectList("/api/v3/orders/by_trade_number/" + tradeNumber + "?access_token=" + token, true),
                OrdersTradeNumberData.class, callback::onSuccess, throwable -> { });
    }
}
