package app.api.charging;

import app.rx.ResultCallback;

import cn.talvilia.core.http.entities.AvailableChargingBagData;

import reactive.ApiCall;

public interface ChargingBagApi extends BaseChargingApi {
    interface ChargingBagListener {
        /**
         * Takes a refresh flag with a single success callback; no error callback is declared.
         */
        void getChargingBags(String uri, boolean refresh,
                             ResultCallback<AvailableChargingBagData> success);
    }

    interface ChargingBagRequests extends BaseChargingApi.BaseChargingRequests {
        ApiCall<AvailableChargingBagData> fetchChargingBags(String uri);
    }
}
