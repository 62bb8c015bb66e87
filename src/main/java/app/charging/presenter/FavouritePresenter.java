/*
 * Loads favourite stations from a given URL and removes several favourites in one multipart
 * request. Both calls are skipped without an attached view and are bound to its lifecycle;
 * failures go to view.onError and handleError, and loading favourites also passes them to the
 * caller's error callback.
 */
package app.charging.presenter;

import app.base.BasePresenter;

import cn.talvilia.core.http.entities.StationData;

import com.alibaba.fastjson.JSON;

import java.util.List;

import app.rx.ResultCallback;
import app.rx.RxSchedulers;

import app.api.charging.BaseChargingApi;
import app.api.charging.StationFavoriteApi;

import app.network.service.CommonDataApi;

import okhttp3.MultipartBody;

public class FavouritePresenter extends BasePresenter<BaseChargingApi.BaseChargingView> implements StationFavoriteApi.StationFavoriteListener {

  public StationFavoriteApi.StationFavoriteRequests service = new CommonDataApi();

  @Override
  public void getFavoriteStations(String url, ResultCallback<List<StationData>> consumer, ResultCallback<Throwable> error) {
    if (!isViewAttached()) {
      return;
    }
    service.fetchFavoriteText(url).compose(RxSchedulers.applySchedulers()).as(view.bindToLifecycle()).subscribe(json -> {
      // The response must be a JSON object whose "results" text parses into StationData items.
      List<StationData> favoriteData = JSON.parseArray(JSON.parseObject(json).getString("results"), StationData.class);
      consumer.accept(favoriteData);
    }, e -> {
      view.onError(e);
      handleError(e);
      error.accept(e);
    });
  }

  @Override
  public void removeFavorites(List<String> chargeStationIds, ResultCallback<Boolean> consumer) {
    if (!isViewAttached()) {
      return;
    }
    MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
    // Each id becomes its own ev_charging_station_ids[] part, e.g. ["a","b"] gives two parts; an
    // empty list leaves no parts, which OkHttp's build() rejects.
    for (String stationId : chargeStationIds) {
      builder.addFormDataPart("ev_charging_station_ids[]", stationId);
    }
    service.uploadFavoriteFile("/api/v3/favourites/ev_charging_station_ids", builder.build()).compose(RxSchedulers.applySchedulers()).as(view.bindToLifecycle()).subscribe(plainData -> {
      // Any successful response reports true; the response body is not inspected.
      consumer.accept(true);
    }, e -> {
      view.onError(e);
      handleError(e);
    });
  }
}
