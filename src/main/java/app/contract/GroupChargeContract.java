/*
 * The service returns group detail parsed and anything else as a raw string. The presenter calls
 * take a URL and deliver typed results through callbacks.
 */
package app.contract;

import app.api.charging.BaseChargingApi;
import app.rx.ResultCallback;

import cn.talvilia.core.http.entities.GroupChargeOrderData;
import cn.talvilia.core.http.entities.GroupChargeStationData;
import cn.talvilia.core.http.entities.GroupDetailData;

import io.reactivex.Observable;

/**
 * Group (fleet) detail screen: its view, the presenter's calls and the group service.
 */
public interface GroupChargeContract {
    /**
     * Adds nothing to BaseChargingView.
     */
    interface GroupChargeView extends BaseChargingApi.BaseChargingView {
    }

    interface GroupChargeActions {
        /**
         * The only call here that also takes an error callback.
         */
        void fetchGroupDetail(String detailApi, ResultCallback<GroupDetailData> onResult, ResultCallback<Throwable> onError);

        void fetchChargeStation(String stationApi, ResultCallback<GroupChargeStationData> onResult);

        void fetchChargeOrder(String orderApi, ResultCallback<GroupChargeOrderData> onResult);

        void fetchChargeOrderResult(String orderApi, ResultCallback<GroupChargeOrderData> onResult);

        void fetchChargeStationResult(String stationApi, ResultCallback<GroupChargeStationData> onResult);
    }

    interface GroupChargeService {
        Observable<GroupDetailData> getGroupDetail(String url);

        /**
         * Returns the reply body unparsed, for the caller to convert.
         */
        Observable<String> getRawString(String url);
    }
}
