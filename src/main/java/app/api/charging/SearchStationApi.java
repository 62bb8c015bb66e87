/*
 * Declares station search: the listener takes a load flag and a single callback for
 * SearchChargingStationPlacesData, and the request method emits that data as an Observable.
 */
package app.api.charging;

import app.rx.ResultCallback;

import cn.talvilia.core.http.entities.SearchChargingStationPlacesData;

import io.reactivex.Observable;

public interface SearchStationApi extends BaseChargingApi {
    interface SearchStationListener {
        void searchChargingStations(String uri, boolean load,
                                    ResultCallback<SearchChargingStationPlacesData> callback);
    }

    interface SearchStationRequests extends BaseChargingApi.BaseChargingRequests {
        Observable<SearchChargingStationPlacesData> searchPlaces(String uri);
    }
}
