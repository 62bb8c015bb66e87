/*
 * Presents favourite lookups, additions and removals. Each request method returns at once when no
 * view is attached. Otherwise it subscribes to apiService on the RxSchedulers schedulers, bound to
 * the view's lifecycle, and sends success and failure to the helper methods below. Only
 * checkFavourite forwards failures to a caller callback, and only addFavourite shows and hides the
 * loading indicator.
 */
package app.presenter;

import app.api.charging.BaseChargingApi;
import app.api.FavouriteApi;
import app.base.BasePresenter;
import app.rx.ResultCallback;
import app.rx.RxSchedulers;

import cn.talvilia.core.http.entities.FavouriteData;

import com.alibaba.fastjson.JSON;

import retrofit2.HttpException;

import okhttp3.RequestBody;

public class FavouritePresenter extends BasePresenter<BaseChargingApi.BaseChargingView> implements FavouriteApi.FavouriteCallback {

    public FavouriteApi.FavouriteQueryApi apiService = new api.FavouriteApi();

    @Override
    public void checkFavourite(String fetchFavouritesApi, final ResultCallback<Boolean> onResult, final ResultCallback<Throwable> onError) {
        if (!isViewAttached()) {
            return;
        }
        apiService.getFavourites(fetchFavouritesApi).compose(RxSchedulers.applySchedulers()).as(view.bindToLifecycle()).subscribe(
            account -> acceptFavouriteResult(onResult, account),
            throwable -> handleFavouriteError(onResult, onError, throwable)
        );
    }

    public static void acceptFavouriteResult(ResultCallback<Boolean> onResult, FavouriteData account) throws Exception {
        onResult.accept(account.isResult());
    }

    public final void handleFavouriteError(ResultCallback<Boolean> onResult, ResultCallback<Throwable> onError, Throwable throwable) throws Exception {
        // A 404 response is reported as a negative result instead of an error
        if (throwable instanceof HttpException && ((HttpException) throwable).code() == 404) {
            onResult.accept(false);
            return;
        }
        view.onError(throwable);
        handleError(throwable);
        onError.accept(throwable);
    }

    @Override
    public void addFavourite(String addFavouriteApi, RequestBody emptyBody, final ResultCallback<String> onResult) {
        if (!isViewAttached()) {
            return;
        }
        // Loading is shown before subscribing and hidden on both the success and the error path,
        // so the indicator does not stay up after either outcome.
        view.showLoading();
        // Failures go only to the view and handleError. onResult is never called in that case, and
        // the caller has no error callback.
        apiService.postFileAsync(addFavouriteApi, emptyBody, true).compose(RxSchedulers.applySchedulers()).as(view.bindToLifecycle()).subscribe(
            response -> deliverResponse(onResult, response),
            throwable -> handleGetError(throwable)
        );
    }

    public final void deliverResponse(ResultCallback<String> onResult, String response) throws Exception {
        view.hideLoading();
        onResult.accept(response);
    }

    public final void handleGetError(Throwable throwable) throws Exception {
        view.hideLoading();
        view.onError(throwable);
        handleError(throwable);
    }

    @Override
    public void removeFavourite(String removeFavouriteApi, RequestBody emptyBody, final ResultCallback<Boolean> onResult) {
        if (!isViewAttached()) {
            return;
        }
        // No loading indicator is shown here, and the response is a String that
        // parseFavouriteResult parses.
        apiService.deleteTextAsync(removeFavouriteApi, true).compose(RxSchedulers.applySchedulers()).as(view.bindToLifecycle()).subscribe(
            response -> parseFavouriteResult(onResult, response),
            throwable -> handlePostError(throwable)
        );
    }

    /**
     * Reads the boolean under the "result" key. With fastjson a missing key gives null, and
     * non-JSON text makes parseObject throw.
     */
    public static void parseFavouriteResult(ResultCallback<Boolean> onResult, String response) throws Exception {
        onResult.accept(JSON.parseObject(response).getBoolean("result"));
    }

    public final void handlePostError(Throwable throwable) throws Exception {
        view.onError(throwable);
        handleError(throwable);
    }
}
