package app.api.charging;

import app.rx.ResultCallback;

import cn.talvilia.core.http.entities.AdvertisementsEntity;
import cn.talvilia.core.http.entities.BillingRulesData;
import cn.talvilia.core.http.entities.ChargeOrdertData;
import cn.talvilia.core.http.entities.ChargingStatusEntity;
import cn.talvilia.core.http.entities.MyCarsData;

import reactive.ApiCall;

import java.util.List;

import http.RequestPayload;

public interface OrderApi extends BaseChargingApi {
    interface OrderListener {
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
         * The only method here that takes an id alongside uri; success delivers a String.
         */
        void payOrder(String id, String uri, ResultCallback<String> success,
                      ResultCallback<Throwable> error);
    }

    interface OrderRequests extends BaseChargingApi.BaseChargingRequests {
        ApiCall<ChargingStatusEntity> fetchStatus(String uri);

        ApiCall<String> uploadOrderFile(String uri, RequestPayload requestBody);

        /**
         * Sends requestBody and returns the order data.
         */
        ApiCall<ChargeOrdertData> createChargeOrder(String uri, RequestPayload requestBody);

        ApiCall<AdvertisementsEntity> fetchAdvertisements(String uri);

        ApiCall<BillingRulesData> fetchBillingRules(String uri);

        /**
         * Takes no arguments and returns plain text.
         */
        ApiCall<String> fetchDefaultValue();
    }
}
