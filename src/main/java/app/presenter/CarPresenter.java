/*
 * Manages the user's cars and car types through the /api/v3/cars paths and reports the results to
 * callbacks supplied by the caller. Each public method returns early without a view, builds the
 * path from the car id where it needs one, and binds the request to the view's lifecycle. Most
 * calls show the loading indicator before the request, and their paired notify or handle method
 * hides it on either outcome. loadCarTypes, setDefaultCar and deleteCar never show it. Failures go
 * to view.onError and then the base handleError, and setDefaultCar and deleteCar also report them
 * to their own callbacks.
 */
package app.presenter;

import app.contract.CarContract;

import app.api.impl.CarApiImpl;
import app.base.BasePresenter;
import app.rx.ResultCallback;
import app.rx.RxSchedulers;

import cn.talvilia.core.http.entities.MyCarsData;

import com.alibaba.fastjson.JSON;

import java.util.List;

import app.api.charging.BaseChargingApi;

import okhttp3.RequestBody;

public class CarPresenter extends BasePresenter<BaseChargingApi.BaseChargingView> implements CarContract.CarView {

    /**
     * Every request in this class goes through this field.
     */
    public CarContract.CarApi carApi = new CarApiImpl();

    @Override
    public void loadMyCars(String url, ResultCallback<MyCarsData> resultCallback) {
        if (!isViewAttached()) {
            return;
        }

        // notifyMyCar or handleCarsError hides this indicator, depending on the outcome.
        view.showLoading();
        carApi.fetchMyCars(url)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(myCarsBeans -> notifyMyCar(resultCallback, myCarsBeans),
                        this::handleCarsError);
    }

    @Override
    public void loadCarList(String url, ResultCallback<List<MyCarsData>> resultCallback) {
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();
        // The list comes back as a raw JSON string and is parsed in notifyCarList, not by the api.
        carApi.fetchCarString(url).compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(s -> {
                    notifyCarList(resultCallback, s);
                }, this::handleCarListError);
    }

    /**
     * Hides the loading view before parsing, so the indicator is already gone if parsing throws.
     */
    public final void notifyCarList(ResultCallback<List<MyCarsData>> resultCallback, String s) throws Exception {
        view.hideLoading();
        // Only the "results" field is parsed, so {"count":2,"results":[{..},{..}]} gives a list of
        // two MyCarsData.
        List<MyCarsData> myCarsList = JSON.parseArray(JSON.parseObject(s).getString("results"), MyCarsData.class);
        resultCallback.accept(myCarsList);
    }

    public final void handleCarListError(Throwable throwable) throws Exception {
        view.hideLoading();
        view.onError(throwable);
        handleError(throwable);
    }

    public final void notifyMyCar(ResultCallback<MyCarsData> resultCallback, MyCarsData myCarsData) throws Exception {
        view.hideLoading();
        resultCallback.accept(myCarsData);
    }

    public final void handleCarsError(Throwable throwable) throws Exception {
        view.hideLoading();
        view.onError(throwable);
        handleError(throwable);
    }

    @Override
    public void setDefaultCar(String carId, ResultCallback<Boolean> resultCallback, ResultCallback<Throwable> errorResultCallback) {
        if (!isViewAttached()) {
            return;
        }

        // For example, carId "42" gives "/api/v3/cars/42/is_default".
        String url = String.format("/api/v3/cars/%s/is_default", carId);

        // This PUT carries no body and shows no loading indicator.
        carApi.putStringAsync(url, true)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(s -> notifyTrue(resultCallback, s), throwable -> notifyDefaultFailure(errorResultCallback, throwable));
    }

    /**
     * The caller's error callback runs before the view and the base handler are told.
     */
    public final void notifyDefaultFailure(ResultCallback<Throwable> errorResultCallback, Throwable throwable) throws Exception {
        errorResultCallback.accept(throwable);
        view.onError(throwable);
        handleError(throwable);
    }

    /**
     * The response text is ignored, so any successful reply counts as true.
     */
    public static void notifyTrue(ResultCallback<Boolean> resultCallback, String s) throws Exception {
        resultCallback.accept(true);
    }

    @Override
    public void changeCarType(String carId, RequestBody body, ResultCallback<String> resultCallback) {
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();

        // changeCarType and updateCarType send the same PUT to the same path; they differ only in
        // which helper methods handle the outcome.
        carApi.putFileAsync("/api/v3/cars/" + carId + "/car_type", body, true)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(s -> notifyDefaultCarType(resultCallback, s), this::handleDefaultCarError);
    }

    public final void handleDefaultCarError(Throwable throwable) throws Exception {
        view.hideLoading();
        view.onError(throwable);
        handleError(throwable);
    }

    public final void notifyDefaultCarType(ResultCallback<String> resultCallback, String s) throws Exception {
        view.hideLoading();
        resultCallback.accept(s);
    }

    @Override
    public void updateCarType(String carId, RequestBody body, ResultCallback<String> resultCallback) {
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();

        // Same request as changeCarType; notifyCarTypeChange or handleCarTypeChangeError hides the
        // loading view afterwards.
        carApi.putFileAsync("/api/v3/cars/" + carId + "/car_type", body, true)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(s -> notifyCarTypeChange(resultCallback, s), this::handleCarTypeChangeError);
    }

    public final void handleCarTypeChangeError(Throwable throwable) throws Exception {
        view.hideLoading();
        view.onError(throwable);
        handleError(throwable);
    }

    public final void notifyCarTypeChange(ResultCallback<String> resultCallback, String s) throws Exception {
        view.hideLoading();
        resultCallback.accept(s);
    }

    @Override
    public void loadCarTypes(ResultCallback<String> resultCallback) {
        if (!isViewAttached()) {
            return;
        }

        // No loading view is shown for this lookup, so failures go through
        // handleErrorWithoutLoading, which does not hide it.
        carApi.loadTextAsync("/api/v3/cars/car_type", false)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(s -> notifyString(resultCallback, s), this::handleErrorWithoutLoading);
    }

    @Override
    public void addCarType(RequestBody body, ResultCallback<String> resultCallback) {
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();

        // Creates a car type with a POST to the same path that loadCarTypes reads from.
        carApi.postFileAsync("/api/v3/cars/car_type", body, true)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(s -> notifyCarTypeUpdate(resultCallback, s), this::handleCarTypeError);
    }

    public final void notifyCarTypeUpdate(ResultCallback<String> resultCallback, String s) throws Exception {
        view.hideLoading();
        resultCallback.accept(s);
    }

    public final void handleCarTypeError(Throwable throwable) throws Exception {
        view.hideLoading();
        view.onError(throwable);
        handleError(throwable);
    }

    /**
     * Used only by loadCarTypes.
     */
    private void handleErrorWithoutLoading(Throwable throwable) throws Exception {
        view.onError(throwable);
        handleError(throwable);
    }

    public static void notifyString(ResultCallback<String> resultCallback, String s) throws Exception {
        resultCallback.accept(s);
    }

    @Override
    public void updateCar(RequestBody body, String carId, ResultCallback<String> resultCallback) {
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();

        // Sends the updated car to that car's own path; notifyCarDetail or handleCarDetailError
        // hides the loading view afterwards.
        carApi.postCarRequest("/api/v3/cars/" + carId, body)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(s -> notifyCarDetail(resultCallback, s), this::handleCarDetailError);
    }

    public final void notifyCarDetail(ResultCallback<String> resultCallback, String s) throws Exception {
        view.hideLoading();
        resultCallback.accept(s);
    }

    public final void handleCarDetailError(Throwable throwable) throws Exception {
        view.hideLoading();
        view.onError(throwable);
        handleError(throwable);
    }

    @Override
    public void deleteCar(String carId, ResultCallback<Boolean> resultCallback) {
        if (!isViewAttached()) {
            return;
        }

        // No loading indicator is shown here, though both result helpers call hideLoading.
        carApi.deleteCarRequest("/api/v3/cars/" + carId)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(s -> notifySuccess(resultCallback, s), throwable -> notifyFailure(resultCallback, throwable));
    }

    /**
     * The callback receives false before the loading view is hidden and the error reported, so it
     * still runs if one of those later steps throws.
     */
    public final void notifyFailure(ResultCallback<Boolean> resultCallback, Throwable throwable) throws Exception {
        resultCallback.accept(false);

        view.hideLoading();
        view.onError(throwable);
        handleError(throwable);
    }

    /**
     * Any successful reply counts as a deletion, whatever its text.
     */
    public final void notifySuccess(ResultCallback<Boolean> resultCallback, String s) throws Exception {
        view.hideLoading();
        resultCallback.accept(true);
    }
}
