/*
 * Presenter for the charging-station screen. Each public method returns silently when no view is
 * attached; otherwise it makes one request through dataSource, moves it onto the RxSchedulers
 * schedulers, binds it to the view's lifecycle and reports through the caller's callbacks. A
 * loading indicator surrounds the gun list, station detail, road book and single product requests,
 * but not advertisements, product lists, favourites or fault reports. Failure handling differs per
 * method: some notify the view and handleError, some notify only the caller, and getRoadBook turns
 * a failure into a null result.
 */
package app.charging.presenter;

import app.api.charging.BaseChargingApi;
import app.api.charging.ChargingStationApi;
import app.base.BasePresenter;
import app.network.service.ChargerStationApi;
import app.rx.ResultCallback;
import app.rx.RxSchedulers;
import app.rx.SessionManager;

import cn.talvilia.core.http.entities.AdvertisementsEntity;
import cn.talvilia.core.http.entities.ChargerStationDetailEntity;
import cn.talvilia.core.http.entities.ChargerStationRoadBokEntity;
import cn.talvilia.core.http.entities.EvChargingGunsBean;
import cn.talvilia.core.http.entities.Product;
import cn.talvilia.core.http.entities.ProductList;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;

import java.util.List;

import okhttp3.FormBody;

public class ChargerStationPresenter extends BasePresenter<BaseChargingApi.BaseChargingView> implements ChargingStationApi.ChargingStationListener {

    /**
     * Public and not final, so another request implementation can be assigned; every method reads
     * this field at the moment it is called.
     */
    public ChargingStationApi.ChargingStationRequests dataSource = new ChargerStationApi();

    /**
     * Builds the gun list path from stationId, so "12" gives
     * /api/v3/ev_charging_stations/12/ev_charging_guns, and expects back a raw JSON string rather
     * than a parsed entity.
     */
    @Override
    public void getChargingGuns(String stationId, ResultCallback<List<EvChargingGunsBean>> success, ResultCallback<Throwable> error) {
        // Returning here means neither callback fires, so a caller without an attached view gets
        // no answer at all.
        if (!isViewAttached()) {
            return;
        }
        String url = String.format("/api/v3/ev_charging_stations/%s/ev_charging_guns", stationId);

        view.showLoading();

        dataSource.fetchChargingGuns(url)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(response -> {
                    view.hideLoading();
                    // The response is parsed twice: first as an object to take the "results" field
                    // out as text, then that text as an array of EvChargingGunsBean. A response
                    // without "results" passes null on to parseArray.
                    success.accept(JSON.parseArray(JSON.parseObject(response).getString("results"), EvChargingGunsBean.class));
                }, throwable -> {
                    view.onError(throwable);
                    handleError(throwable);
                    view.hideLoading();
                });
    }

    @Override
    public void getAdvertisements(ResultCallback<AdvertisementsEntity> consumer, ResultCallback<Throwable> error) {
        if (!isViewAttached()) {
            return;
        }
        // Uses the fixed placement key "charge_station_detail" and hands the entity straight to
        // consumer; no loading indicator is shown for this request.
        dataSource.fetchAdvertisements("charge_station_detail").compose(RxSchedulers.applySchedulers()).as(view.bindToLifecycle()).subscribe(consumer::accept, throwable -> {
            view.onError(throwable);
            error.accept(throwable);
        });
    }

    @Override
    public void getStationDetail(String chargeStationSerialNumber, ResultCallback<ChargerStationDetailEntity> success, ResultCallback<Throwable> error) {
        if (!isViewAttached()) {
            return;
        }

        view.showLoading();
        // The serial number is appended as is, so "ABC" requests /api/v3/ev_charging_stations/ABC,
        // and the result arrives already parsed as ChargerStationDetailEntity, unlike the gun
        // list.
        dataSource.fetchStationDetail("/api/v3/ev_charging_stations/" + chargeStationSerialNumber)
                .compose(RxSchedulers.applySchedulers()).as(view.bindToLifecycle()).subscribe(entity -> {
            view.hideLoading();
            success.accept(entity);
        }, throwable -> {
            view.hideLoading();
            error.accept(throwable);
        });
    }

    @Override
    public void getRoadBook(String id, ResultCallback<ChargerStationRoadBokEntity> success) {
        if (!isViewAttached()) {
            return;
        }
        view.showLoading();
        dataSource.fetchRoadBook(id).compose(RxSchedulers.applySchedulers()).as(view.bindToLifecycle()).subscribe(entity -> {
            view.hideLoading();
            success.accept(entity);
        }, throwable -> {
            view.hideLoading();
            // Failure is reported as a null road book through the same callback, and the view is
            // not told of the error, so callers must treat null as no road book.
            success.accept(null);
        });
    }

    @Override
    public void getProductList(String url, ResultCallback<ProductList> success, ResultCallback<Throwable> error) {
        if (!isViewAttached()) {
            return;
        }

        // The caller supplies the whole URL. No loading indicator is shown, and failures reach
        // only the error callback, not the view or handleError.
        dataSource.fetchProductList(url)
                .compose(RxSchedulers.applySchedulers()).as(view.bindToLifecycle()).subscribe(productList -> {
            success.accept(productList);
        }, throwable -> {
            error.accept(throwable);
        });
    }

    @Override
    public void getProduct(String productId, ResultCallback<Product> success, ResultCallback<Throwable> error) {
        if (!isViewAttached()) {
            return;
        }

        // productId "7" gives /api/v3/products/7.
        String url = String.format("/api/v3/products/%s", productId);

        view.showLoading();

        dataSource.fetchProduct(url)
                .compose(RxSchedulers.applySchedulers())
                .as(view.bindToLifecycle())
                .subscribe(product -> {
                    view.hideLoading();
                    success.accept(product);
                }, throwable -> {
                    view.onError(throwable);
                    handleError(throwable);
                    view.hideLoading();
                });
    }

    @Override
    public void addFavourite(String chargeStationSerialNumber, ResultCallback<Boolean> success, ResultCallback<Throwable> error) {
        if (!isViewAttached()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();

        // The station serial number travels as the form field ev_charging_station_id in a POST to
        // /api/v3/favourites, not in the path as in removeFavourite.
        builder.add("ev_charging_station_id", chargeStationSerialNumber);

        dataSource.postCommonData("/api/v3/favourites", builder.build()).compose(RxSchedulers.applySchedulers()).
                as(view.bindToLifecycle())
                .subscribe(plainData -> {
                    // The response body is ignored; any successful completion reports true.
                    success.accept(true);
                }, throwable -> {
                    view.onError(throwable);
                    error.accept(throwable);
                    handleError(throwable);
                });
    }

    @Override
    public void removeFavourite(String chargeStationSerialNumber, ResultCallback<Boolean> success) {
        if (!isViewAttached()) {
            return;
        }
        // Deletes the favourites entry for this station with no loading indicator. On failure the
        // success callback is not called and no other callback is given, so the caller gets
        // nothing.
        dataSource.deleteCommonData("/api/v3/favourites/" + chargeStationSerialNumber).compose(RxSchedulers.applySchedulers()).as(view.bindToLifecycle()).subscribe(plainData -> {
            success.accept(true);

        }, throwable -> {
            view.onError(throwable);
            handleError(throwable);
        });
    }

    @Override
    public void reportFault(String gunSerialNumber, ResultCallback<Boolean> success, ResultCallback<Throwable> error) {
        if (!isViewAttached()) {
            return;
        }
        // The location comes from the shared SessionManager singleton. When it is null, no request
        // is made and only the error callback fires, with a Throwable carrying a fixed message,
        // and the view is not touched.
        AMapLocation location = SessionManager.getInstance().getUserLocation();
        if (location == null) {
            error.accept(new Throwable("无法获取定位"));
            return;
        }
        String url = String.format("/api/v3/ev_charging_guns/%s/parking_lock_status", gunSerialNumber);
        FormBody.Builder paramsBuilder = new FormBody.Builder();
        // The form carries status "down", the current longitude and latitude as decimal strings,
        // and the gun serial number again as id, although it is also in the path.
        paramsBuilder.add("status", "down");
        paramsBuilder.add("longitude", String.valueOf(location.getLongitude()));
        paramsBuilder.add("latitude", String.valueOf(location.getLatitude()));
        paramsBuilder.add("id", gunSerialNumber);
        dataSource.uploadFile(url, paramsBuilder.build()).compose(RxSchedulers.applySchedulers()).as(view.bindToLifecycle())
                .subscribe(s -> {
                    // The upload response is ignored; any successful completion reports true.
                    success.accept(true);
                }, throwable -> {
                    view.onError(throwable);
                    handleError(throwable);
                    error.accept(throwable);
                });
    }
}
