/*
 * Defines the shared contract for the charging API groups in this package: a marker view type for
 * MVP screens, and a base set of HTTP calls that every feature request interface here inherits.
 */
package app.api.charging;

import app.base.MvpView;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface BaseChargingApi {

    interface BaseChargingView extends MvpView {
    }

    /**
     * Each call takes the target uri and a reLogin flag and emits a String; the put and post file
     * variants also send an okhttp3 RequestBody.
     */
    interface BaseChargingRequests {
        Observable<String> putFileAsync(String uri, RequestBody requestBody, boolean reLogin);

        Observable<String> postFileAsync(String uri, RequestBody requestBody, boolean reLogin);

        Observable<String> postFileRequest(String uri, RequestBody requestBody, boolean reLogin);

        Observable<String> deleteTextAsync(String uri, boolean reLogin);

        Observable<String> loadTextAsync(String uri, boolean reLogin);

        Observable<String> putStringAsync(String uri, boolean reLogin);

        Observable<String> putStringFlagged(String uri, boolean reLogin);
    }
}
