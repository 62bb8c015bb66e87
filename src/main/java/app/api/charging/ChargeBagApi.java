/*
 * Declares the charge-bag feature: a listener that reports used-bag records and a charging package
 * through success and error callbacks, and request methods that return the same data as
 * Observables.
 */
package app.api.charging;

import app.rx.ResultCallback;

import cn.talvilia.core.http.entities.ChargeBagUsedRecordEntity;
import cn.talvilia.core.http.entities.ChargingPackageBean;

import io.reactivex.Observable;

import java.util.List;

public interface ChargeBagApi extends BaseChargingApi {

    interface ChargeBagListener {
        /**
         * Delivers only the list of ResultsBean items, whereas fetchUsedBagRecords emits the whole
         * ChargeBagUsedRecordEntity wrapper.
         */
        void getUsedBagRecords(String uri,
                               ResultCallback<List<ChargeBagUsedRecordEntity.ResultsBean>> success,
                               ResultCallback<Throwable> error);

        void getChargingPackage(String uri, ResultCallback<ChargingPackageBean> success,
                                ResultCallback<Throwable> error);
    }

    interface ChargeBagRequests extends BaseChargingApi.BaseChargingRequests {
        Observable<ChargeBagUsedRecordEntity> fetchUsedBagRecords(String uri);

        Observable<ChargingPackageBean> fetchChargingPackage(String uri);
    }
}
