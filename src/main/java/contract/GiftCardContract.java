package contract;

import app.api.charging.BaseChargingApi;
import app.rx.ResultCallback;

import cn.talvilia.core.http.entities.CouponData;

import java.util.List;

import okhttp3.RequestBody;

/**
 * Gift cards: the agreement text and redeeming a Meituan gift card for coupons. The model needs
 * nothing beyond the generic requests.
 */
public interface GiftCardContract {
    interface Model extends BaseChargingApi.BaseChargingRequests {
    }

    interface Presenter {
        void fetchText(String url, ResultCallback<String> consumer, ResultCallback<Throwable> error);

        void useMeituanGiftCard(RequestBody body, ResultCallback<List<CouponData>> consumer, ResultCallback<Throwable> error);
    }
}
