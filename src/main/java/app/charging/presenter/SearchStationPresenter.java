/*
 * Runs a place search for charging stations from a caller-built URL and passes the result to the
 * caller, optionally showing a loading indicator while it runs.
 */
package app.charging.presenter;

import app.base.BasePresenter;

import cn.talvilia.core.http.entities.SearchChargingStationPlacesData;

import app.rx.ResultCallback;
import app.rx.RxSchedulers;

import app.api.charging.BaseChargingApi.BaseChargingView;
import app.api.charging.SearchStationApi;

import app.network.service.SearchPlaceApi;

public class SearchStationPresenter extends BasePresenter<BaseChargingView> implements SearchStationApi.SearchStationListener {


  public SearchStationApi.SearchStationRequests service = new SearchPlaceApi();


  @Override
  public void searchChargingStations(String url, boolean showLoadDialog, ResultCallback<SearchChargingStationPlacesData> consumer) {
    if (!isViewAttached()) {
      return;
    }
    // The same flag guards hideLoading on both result paths, so the indicator is only hidden when
    // it was shown.
    if (showLoadDialog) {
      view.showLoading();
    }
    service.searchPlaces(url).compose(RxSchedulers.applySchedulers()).as(view.bindToLifecycle()).subscribe(data -> {
      if (showLoadDialog) {
        view.hideLoading();
      }
      consumer.accept(data);
    }, e -> {
      if (showLoadDialog) {
        view.hideLoading();
      }
      // Failures reach only the view and handleError; the caller gets no callback.
      view.onError(e);
      handleError(e);
    });
  }
}
