/*
 * Declares loading of charging packages: the listener delivers a List of ChargingPackageBean
 * through success and error callbacks, while the request method emits the wrapping
 * ChargingPackagesEntity as an Observable.
 */
package app.api.charging;

import app.rx.ResultCallback;

import cn.talvilia.core.http.entities.ChargingPackageBean;
import cn.talvilia.core.http.entities.ChargingPackagesEntity;

import io.reactivex.Observable;

import java.util.List;

public interface ChargingPackagesApi extends BaseChargingApi {
    interface ChargingPackagesListener {
        void getChargingPackages(String uri,
                                 ResultCallback<List<ChargingPackageBean>> success,
                                 ResultCallback<Throwable> error);
    }

    interface ChargingPackagesRequests extends BaseChargingApi.BaseChargingRequests {

        Observable<ChargingPackagesEntity> fetchChargingPackages(String uri);
    }
}
