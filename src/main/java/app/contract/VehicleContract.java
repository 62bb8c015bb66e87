/*
 * Declares vehicle operations in two interfaces. The request interface recognizes a driving
 * licence from an OkHttp RequestBody. The callback interface loads car types and brands from a
 * url, uploads a licence image, and sends forms of string fields plus an image path.
 */
package app.contract;

import app.api.charging.BaseChargingApi;
import app.rx.ResultCallback;

import cn.talvilia.core.http.entities.CarBrandData;
import cn.talvilia.core.http.entities.CarTypeData;
import cn.talvilia.core.http.entities.VehicleLicense;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface VehicleContract {
    interface VehicleApi extends BaseChargingApi.BaseChargingRequests {
        /**
         * Takes a prepared RequestBody, so the caller builds the upload body itself.
         */
        Observable<VehicleLicense> recognizeDrivingLicense(RequestBody body);
    }

    interface VehicleView {
        void loadCarTypes(String url, boolean showLoadingView, ResultCallback<List<CarTypeData>> resultCallback);

        void loadCarBrands(String url, boolean showLoadDialog, ResultCallback<List<CarBrandData>> resultCallback);

        void uploadLicense(String url, String imagePath, ResultCallback<VehicleLicense> resultCallback, ResultCallback<Throwable> failCallback);

        /**
         * postForm and putForm take identical arguments: string fields, an image path and success
         * and failure callbacks.
         */
        void postForm(String url, Map<String, String> strParams, String imagePath, ResultCallback<String> resultCallback, ResultCallback<Throwable> failResultCallback);

        void putForm(String url, Map<String, String> strParams, String imagePath, ResultCallback<String> resultCallback, ResultCallback<Throwable> failResultCallback);
    }
}
