/*
 * Supports vehicle registration: loading the car type and car brand lists, recognizing a photo of
 * a vehicle permit, and submitting forms with an optional permit image as multipart bodies. The
 * list loads take a flag that decides whether the loading view is shown. The same flag is passed
 * to their notify and error helpers, so the view is hidden only when it was shown. postForm and
 * putForm share buildRequestBody, and their failures go only to the caller's fail callback, not to
 * view.onError. Each public method returns early when no view is attached.
 */
package app.presenter;

import app.contract.VehicleContract;

import app.api.impl.DrivingLicenseApiImpl;
import app.base.BasePresenter;
import app.rx.ResultCallback;
import app.rx.RxSchedulers;

import cn.talvilia.core.http.entities.CarBrandData;
import cn.talvilia.core.http.entities.CarTypeData;
import cn.talvilia.core.http.entities.VehicleLicense;

import com.alibaba.fastjson.JSON;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.api.charging.BaseChargingApi;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class VehiclePresenter extends BasePresenter<BaseChargingApi.BaseChargingView> implements VehicleContract.VehicleView {
    /**
     * Every request in this class goes through this field.
     */
    public VehicleContract.VehicleApi api = new DrivingLicenseApiImpl();

    @Override
    public void loadCarTypes(String url, boolean showLoadingView, ResultCallback<List<CarTypeData>> resultCallback) {
        if (!isViewAttached()) {
            return;
        }

        // The flag is passed on to notifyCarTypes and handleCarTypesError, so hideLoading runs
        // only when the view was shown here.
        if (showLoadingView) {
            view.showLoading();
        }

        // The list arrives as raw text and is parsed in notifyCarTypes.
        api.loadTextAsync(url, false)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(s -> notifyCarTypes(showLoadingView, resultCallback, s),
                        throwable -> handleCarTypesError(showLoadingView, throwable));
    }

    @Override
    public void loadCarBrands(String url, boolean showLoadDialog, ResultCallback<List<CarBrandData>> resultCallback) {
        if (!isViewAttached()) {
            return;
        }

        if (showLoadDialog) {
            view.showLoading();
        }

        // Same pattern as loadCarTypes, with parsing and brand renaming done in notifyCarBrands.
        api.loadTextAsync(url, false)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(s -> notifyCarBrands(showLoadDialog, resultCallback, s),
                        throwable -> handleCarBrandsError(showLoadDialog, throwable));
    }

    @Override
    public void uploadLicense(String url,
                              String imagePath,
                              ResultCallback<VehicleLicense> resultCallback, ResultCallback<Throwable> failCallback) {
        if (!isViewAttached()) {
            return;
        }

        File file = new File(imagePath);

        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.addPart(MultipartBody.Part.createFormData("vehicle_permit", file.getName(),
                RequestBody.create(MediaType.parse("image/*"), file)));

        // No loading indicator is shown. Failures reach only failCallback; the view and the base
        // handler are not told.
        api.recognizeDrivingLicense(builder.build())
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(license -> notifyLicense(resultCallback, license),
                        throwable -> notifyLicenseError(failCallback, throwable));
    }

    public static void notifyLicenseError(ResultCallback<Throwable> failCallback, Throwable throwable) throws Exception {
        failCallback.accept(throwable);
    }

    public static void notifyLicense(ResultCallback<VehicleLicense> resultCallback, VehicleLicense license) throws Exception {
        resultCallback.accept(license);
    }

    @Override
    public void postForm(String url, Map<String, String> strParams, String imagePath, ResultCallback<String> resultCallback, ResultCallback<Throwable> failResultCallback) {
        if (!isViewAttached()) {
            return;
        }

        RequestBody requestBody = buildRequestBody(strParams, imagePath);

        // No showLoading call is made here, but both result helpers call hideLoading.
        api.postFileAsync(url, requestBody, true)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(s -> notifyString(resultCallback, s), throwable -> notifyStringError(failResultCallback, throwable));
    }


    @Override
    public void putForm(String url, Map<String, String> strParams, String imagePath, ResultCallback<String> resultCallback, ResultCallback<Throwable> failResultCallback) {
        if (!isViewAttached()) {
            return;
        }

        RequestBody requestBody = buildRequestBody(strParams, imagePath);

        api.putFileAsync(url, requestBody, true)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(s -> notifyRawString(resultCallback, s), throwable -> notifyRawError(failResultCallback, throwable));
    }

    /**
     * Changes the list in place: a brand whose name exactly equals the one literal gets a "w"
     * prefix, and all others are left alone. Every entry's name is dereferenced, so each name must
     * be non-null.
     */
    public final void translateCarBrands(List<CarBrandData> carBrands) {
        for (CarBrandData bean : carBrands) {
            if (bean.getName().equals("蔚来")) {
                bean.setName("w蔚来");
            }
        }
    }

    /**
     * Adds one text part for each map entry, in the map's iteration order, then the optional
     * image. For example, {"plate":"A1"} with "/img/p.jpg" gives a "plate" part followed by a
     * "vehicle_permit" part named p.jpg. The map must be non-null. setType is never called, so
     * OkHttp's default multipart type applies, and build throws if the map is empty and no image
     * is given.
     */
    public final RequestBody buildRequestBody(Map<String, String> strParams, String imagePath) {
        MultipartBody.Builder builder = new MultipartBody.Builder();

        Set<String> keySet = strParams.keySet();
        Iterator<String> iterator = keySet.iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            String value = strParams.get(key);
            builder.addFormDataPart(key, value);
        }

        // The image is optional: a null or empty path adds no file part.
        if (imagePath != null && !imagePath.isEmpty()) {
            File file = new File(imagePath);
            builder.addPart(MultipartBody.Part.createFormData("vehicle_permit", file.getName(),
                    RequestBody.create(MediaType.parse("image/*"), file)));
        }
        return builder.build();
    }

    public final void notifyCarTypes(boolean showLoadingView,
                                ResultCallback<List<CarTypeData>> resultCallback,
                                String s) throws Exception {
        if (showLoadingView) {
            view.hideLoading();
        }
        // Only the "car_types" field of the reply is parsed into the list.
        List<CarTypeData> carTypes = JSON.parseArray(JSON.parseObject(s).getString("car_types"), CarTypeData.class);
        resultCallback.accept(carTypes);
    }

    public final void handleCarTypesError(boolean showLoadingView, Throwable throwable) throws Exception {
        if (showLoadingView) {
            view.hideLoading();
        }

        view.onError(throwable);
        handleError(throwable);
    }

    /**
     * Failures of postForm reach only the caller; view.onError and handleError are not called.
     */
    public final void notifyStringError(ResultCallback<Throwable> failResultCallback, Throwable throwable) throws Exception {
        view.hideLoading();
        failResultCallback.accept(throwable);
    }

    public final void notifyString(ResultCallback<String> resultCallback, String s) throws Exception {
        view.hideLoading();
        resultCallback.accept(s);
    }

    public final void notifyRawString(ResultCallback<String> resultCallback, String s) throws Exception {
        view.hideLoading();
        resultCallback.accept(s);
    }

    public final void notifyRawError(ResultCallback<Throwable> failResultCallback, Throwable throwable) throws Exception {
        view.hideLoading();
        failResultCallback.accept(throwable);
    }

    public final void notifyCarBrands(boolean showLoadDialog,
                                 ResultCallback<List<CarBrandData>> resultCallback,
                                 String s) throws Exception {
        if (showLoadDialog) {
            view.hideLoading();
        }
        // Only the "car_brands" field is parsed, and names are adjusted by translateCarBrands
        // before the caller sees the list.
        List<CarBrandData> carBrands = JSON.parseArray(JSON.parseObject(s).getString("car_brands"), CarBrandData.class);
        translateCarBrands(carBrands);
        resultCallback.accept(carBrands);
    }

    public final void handleCarBrandsError(boolean showLoadDialog, Throwable throwable) throws Exception {
        if (showLoadDialog) {
            view.hideLoading();
        }

        view.onError(throwable);
        handleError(throwable);
    }
}
