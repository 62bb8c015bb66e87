/*
 * Contract for the "my cars" screens. Car requests return the raw reply string, except
 * fetchMyCars, which parses it into MyCarsData. CarView lists the presenter calls, each reporting
 * through a ResultCallback.
 */
package app.contract;

import app.api.charging.BaseChargingApi;
import app.rx.ResultCallback;

import cn.talvilia.core.http.entities.MyCarsData;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

/**
 * My cars: CarApi is what the presenter calls, CarModel what the model class implements.
 */
public interface CarContract {
    interface CarApi extends BaseChargingApi.BaseChargingRequests {
        Observable<String> postCarRequest(String api, RequestBody body);

        Observable<String> fetchCarString(String api);

        Observable<String> deleteCarRequest(String api);

        Observable<MyCarsData> fetchMyCars(String api);
    }

    /**
     * Adds nothing to CarApi.
     */
    interface CarModel extends CarApi {
    }

    interface CarView {
        void loadMyCars(String url, ResultCallback<MyCarsData> resultCallback);

        void loadCarList(String url, ResultCallback<List<MyCarsData>> resultCallback);

        /**
         * Unlike the other calls here, failures also reach a separate error callback.
         */
        void setDefaultCar(String carId, ResultCallback<Boolean> resultCallback, ResultCallback<Throwable> errorResultCallback);

        void changeCarType(String carId, RequestBody body, ResultCallback<String> resultCallback);

        void updateCarType(String carId, RequestBody body, ResultCallback<String> resultCallback);

        void loadCarTypes(ResultCallback<String> resultCallback);

        void addCarType(RequestBody body, ResultCallback<String> resultCallback);

        /**
         * The body comes before the car id, the reverse of changeCarType and updateCarType.
         */
        void updateCar(RequestBody body, String carId, ResultCallback<String> resultCallback);

        /**
         * Reports only through the result callback; no error callback is taken.
         */
        void deleteCar(String carId, ResultCallback<Boolean> resultCallback);
    }
}
