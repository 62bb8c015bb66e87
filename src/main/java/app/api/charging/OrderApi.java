/*
 * Declares the order feature. A listener covers the charge order, advertisements, billing rules,
 * the user's cars, charging status and plate-number binding, each with success and error
 * callbacks. A request interface returns Observables for status, uploads, order creation,
 * advertisements, billing rules and a default value.
 */
package app.api.charging;

import app.rx.ResultCallback;

import cn.talvilia.core.http.entities.AdvertisementsEntity;
import cn.talvilia.core.http.entities.BillingRulesData;
import cn.talvilia.core.http.entities.ChargeOrdertData;
import cn.talvilia.core.http.entities.ChargingStatusEntity;
import cn.talvilia.core.http.entities.MyCarsData;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public interface OrderApi extends BaseChargingApi {
    interface OrderListener {
        /**
         * Delivers ChargeOrdertData, the type createChargeOrder emits after sending a RequestBody.
         */
        void getChargeOrder(String uri, ResultCallback<ChargeOrdertData> success,
                            ResultCallback<Throwable> error);

        void getOrderAdvertisements(String uri, ResultCallback<AdvertisementsEntity> success,
                                    ResultCallback<Throwable> error);

        void getBillingRules(String uri, ResultCallback<BillingRulesData> success,
                             ResultCallback<Throwable> error);

        /**
         * Takes no uri.
         */
        void getMyCarsList(ResultCallback<List<MyCarsData>> success,
                           ResultCallback<Throwable> error);

        void getChargingStatus(String uri, ResultCallback<ChargingStatusEntity> success,
                               ResultCallback<Throwable> error);

        /**
         * The only method here that takes an order id alongside the plate number; success delivers a String.
         */
        void bindPlateNumber(String orderId, String plateNumber, ResultCallback<String> success,
                             ResultCallback<Throwable> error);
    }

    interface OrderRequests extends BaseChargingApi.BaseChargingRequests {
        /**
         * Named fetchStatus here, but emits the same ChargingStatusEntity that getChargingStatus
         * delivers.
         */
        Observable<ChargingStatusEntity> fetchStatus(String uri);

        Observable<String> uploadOrderFile(String uri, RequestBody requestBody);

        Observable<ChargeOrdertData> createChargeOrder(String uri, RequestBody requestBody);

        Observable<AdvertisementsEntity> fetchAdvertisements(String uri);

        Observable<BillingRulesData> fetchBillingRules(String uri);

        /**
         * Takes no arguments at all and emits a String.
         */
        Observable<String> fetchDefaultValue();
    }
}
