/*
 * Declares the favourite-station feature: the listener loads favourite stations with success and
 * error callbacks and removes favourites by id list, while request methods upload a body or fetch
 * text as Observables.
 */
package app.api.charging;

import app.rx.ResultCallback;

import cn.talvilia.core.http.entities.CommonPlainData;
import cn.talvilia.core.http.entities.StationData;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public interface StationFavoriteApi extends BaseChargingApi {
    interface StationFavoriteListener {
        void getFavoriteStations(String uri, ResultCallback<List<StationData>> success,
                                 ResultCallback<Throwable> error);

        /**
         * Takes a list of ids rather than a uri, and a success callback only.
         */
        void removeFavorites(List<String> favoriteIds, ResultCallback<Boolean> success);
    }

    interface StationFavoriteRequests extends BaseChargingApi.BaseChargingRequests {
        Observable<CommonPlainData> uploadFavoriteFile(String uri, RequestBody requestBody);

        Observable<String> fetchFavoriteText(String uri);
    }
}
