/*
 * Declares the charging-record feature: listener methods load and update record detail, and load
 * charging packages and coupon or group discounts, through callbacks; request methods return
 * detail, form-updated detail and discounts as Observables.
 */
package app.api.charging;

import app.rx.ResultCallback;

import cn.talvilia.core.http.entities.ChargingPackageBean;
import cn.talvilia.core.http.entities.ChargingRecordDetailData;
import cn.talvilia.core.http.entities.CouponAndGroupDiscountData;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public interface ChargingRecordApi extends BaseChargingApi {
    interface ChargingRecordListener {
        /**
         * Success callback only; no error callback is declared.
         */
        void getRecordDetail(String uri, ResultCallback<ChargingRecordDetailData> success);

        void getChargingPackages(String uri,
                                 ResultCallback<List<ChargingPackageBean>> success,
                                 ResultCallback<Throwable> error);

        /**
         * Carries a refresh flag, unlike the other listener methods in this interface.
         */
        void getCouponDiscount(String uri, boolean refresh,
                               ResultCallback<CouponAndGroupDiscountData> success,
                               ResultCallback<Throwable> error);

        /**
         * Sends a RequestBody and reports the resulting ChargingRecordDetailData;
         * fetchRecordDetailForm is the request method with the same uri, body and result types.
         */
        void updateRecordDetail(String uri, RequestBody requestBody,
                                final ResultCallback<ChargingRecordDetailData> success,
                                ResultCallback<Throwable> error);
    }

    interface ChargingRecordRequests extends BaseChargingApi.BaseChargingRequests {
        Observable<ChargingRecordDetailData> fetchRecordDetail(String uri);

        Observable<ChargingRecordDetailData> fetchRecordDetailForm(String uri,
                                                                RequestBody requestBody);

        Observable<CouponAndGroupDiscountData> fetchCouponDiscount(String uri);
    }
}
