/*
 * Presenter for the charging-station screens: it builds request paths, sends them through one
 * StationDataRequests service, parses JSON text where needed and passes results to caller
 * callbacks. Each call first checks that a view is attached, and the Rx calls bind their
 * subscription to that view's lifecycle and report failures to view.onError and then handleError.
 * It also converts the distance between two coordinates into rounded kilometres.
 */
package app.charging.presenter;

import android.location.Location;

import app.base.BasePresenter;

import cn.talvilia.core.http.entities.AdvertisementsEntity;
import cn.talvilia.core.http.entities.StationData;

import com.alibaba.fastjson.JSON;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Map;

import app.rx.ResultCallback;
import app.rx.RxSchedulers;

import app.api.charging.BaseChargingApi.BaseChargingView;
import app.api.charging.StationDataApi;

import app.network.service.MapApi;

import okhttp3.Callback;

public class ChargeStationPresenter extends BasePresenter<BaseChargingView> implements StationDataApi.StationDataListener {

  /**
   * Public and non-final, so other code can assign a different request implementation before calls
   * are made.
   */
  public StationDataApi.StationDataRequests service = new MapApi();


  @Override
  public void updateStationInfo(Map<String, String> params, ResultCallback<String> consumer) {
    if (!isViewAttached()) {
      return;
    }
    // The query string comes from buildQueryString and is appended directly after the path.
    String url = "/api/v2/charge_stations" + buildQueryString(params);
    service.loadTextAsync(url, false).compose(RxSchedulers.applySchedulers()).as(view.bindToLifecycle()).subscribe(data -> consumer.accept(data), e -> {
      view.onError(e);
      handleError(e);
    });
  }

  @Override
  public void getAdvertisements(ResultCallback<AdvertisementsEntity> consumer) {
    if (!isViewAttached()) {
      return;
    }
    service.fetchAdvertisements().compose(RxSchedulers.applySchedulers()).as(view.bindToLifecycle()).subscribe(advertisements -> consumer.accept(advertisements), e -> {
      view.onError(e);
      handleError(e);
    });
  }

  @Override
  public void getStationList(String url, ResultCallback<List<StationData>> consumer, ResultCallback<Throwable> error) {
    if (!isViewAttached()) {
      return;
    }
    service.fetchStationName(url).compose(RxSchedulers.applySchedulers()).as(view.bindToLifecycle()).subscribe(json -> {
      // The response must be a JSON object; its "results" field is read as text and parsed again
      // into a list of StationData.
      List<StationData> stationList = JSON.parseArray(JSON.parseObject(json).getString("results"), StationData.class);
      consumer.accept(stationList);
    }, e -> {
      view.onError(e);
      handleError(e);
    });
  }

  @Override
  public void subscribeStations(String url, Callback callBack) {
    if (!isViewAttached()) {
      return;
    }
    // Results come back only through the OkHttp callback, with no lifecycle binding, loading state
    // or error reporting from this presenter.
    service.subscribeStationRequest(url, callBack);
  }

  @Override
  public void removeFavourite(String chargeStationSerialNumber, ResultCallback<Boolean> consumer) {
    if (!isViewAttached()) {
      return;
    }
    String url = "/api/v3/favourites/" + chargeStationSerialNumber;
    service.deleteCommonData(url).compose(RxSchedulers.applySchedulers()).as(view.bindToLifecycle()).subscribe(plainData -> {
      // Success means the result equals "Delete_succeed" exactly; any other value, including null,
      // gives false.
      boolean deleteSuccess = "Delete_succeed".equals(plainData.getResult());
      consumer.accept(deleteSuccess);
    }, e -> {
      view.onError(e);
      handleError(e);
    });
  }

  public double calculateDistanceKm(double latitude1, double longitude1, double latitude2, double longitude2) {
    float[] result = new float[1];
    Location.distanceBetween(latitude1, longitude1, latitude2, longitude2, result);
    // distanceBetween writes metres into result[0]; dividing by 1000 gives kilometres, then
    // half-up rounding keeps two decimals, e.g. 1234.5 m becomes 1.2345 km and then 1.23.
    BigDecimal distanceKm = new BigDecimal(result[0] / 1000f);
    return distanceKm.setScale(2, RoundingMode.HALF_UP).doubleValue();
  }
}
