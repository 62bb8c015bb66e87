/*
 * Declares loading of available charging bags two ways: a listener call with a refresh flag and a
 * success-only callback, and a request method returning an Observable.
 */
package app.api.charging;

import app.rx.ResultCallback;

import cn.talvilia.core.http.entities.AvailableChargingBagListData;

import io.reactivex.Observable;

public interface ChargingBagApi extends BaseChargingApi {
    interface ChargingBagListener {
        void getChargingBags(String uri, boolean refresh,
                             ResultCallback<AvailableChargingBagListData> success);
    }

    interface ChargingBagRequests extends BaseChargingApi.BaseChargingRequests {
        Observable<AvailableChargingBagListData> fetchChargingBags(String uri);
    }
}
