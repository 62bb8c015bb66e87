package app.api.charging;

import app.rx.ResultCallback;

import cn.talvilia.core.http.entities.ChargingPackageBean;
import cn.talvilia.core.http.entities.ChargingRecordDetailData;
import cn.talvilia.core.http.entities.CouponAndGroupDiscountData;

import reactive.ApiCall;

import java.util.List;

import http.RequestPayload;

public interface ChargingRecordApi extends BaseChargingApi {
    interface ChargingRecordListener {
        /**
         * Only a success callback, unlike the other methods here.
         */
        void getRecordDetail(String uri, ResultCallback<ChargingRecordDetailData> success);

        void getChargingPackages(String uri,
                                 ResultCallback<List<ChargingPackageBean>> success,
                                 ResultCallback<Throwable> error);

        void getCouponDiscount(String uri, boolean refresh,
                               ResultCallback<CouponAndGroupDiscountData> success,
                               ResultCallback<Throwable> error);

        /**
         * Sends requestBody and delivers the record detail, with both success and error callbacks.
         */
        void updateRecordDetail(String uri, RequestPayload requestBody,
                                final ResultCallback<ChargingRecordDetailData> success,
                                ResultCallback<Throwable> error);
    }

    interface ChargingRecordRequests extends BaseChargingApi.BaseChargingRequests {
        ApiCall<ChargingRecordDetailData> fetchRecordDetail(String uri);

        /**
         * Same result type as fetchRecordDetail, but also sends a request body.
         */
        ApiCall<ChargingRecordDetailData> fetchRecordDetailForm(String uri,
                                                                RequestPayload requestBody);

        ApiCall<CouponAndGroupDiscountData> fetchCouponDiscount(String uri);
    }
}
