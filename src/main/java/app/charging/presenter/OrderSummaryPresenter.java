/*
 * Fetches the order summary for one year and month, parses the JSON text into SummaryData and
 * passes it on, showing a loading indicator while the request runs.
 */
package app.charging.presenter;

import app.base.BasePresenter;

import cn.talvilia.core.http.entities.SummaryData;

import com.alibaba.fastjson.JSON;

import app.rx.ResultCallback;
import app.rx.RxSchedulers;

import app.api.charging.BaseChargingApi;
import app.api.charging.BaseChargingApi.BaseChargingView;

import app.contract.OrderSummaryContract;

import app.network.service.BaseApi;

public class OrderSummaryPresenter extends BasePresenter<BaseChargingView> implements
    OrderSummaryContract.Presenter {

  public BaseChargingApi.BaseChargingRequests service = new BaseApi();

  @Override
  public void loadOrderSummary(String year, String month, ResultCallback<SummaryData> consumer) {
    if (!isViewAttached()) {
      return;
    }
    view.showLoading();
    // The two literals join into "/api/v3/orders/summary?year=%s&month=%s"; year and month are
    // inserted verbatim, unencoded.
    service.loadTextAsync(String.format("/api/v3/orders/summary?year" + "=%s&month=%s", year, month), true).compose(RxSchedulers.applySchedulers()).as(view.bindToLifecycle()).subscribe(json -> {
      view.hideLoading();
      SummaryData data = JSON.parseObject(json, SummaryData.class);
      // The response is parsed even when no consumer is given; a null consumer simply drops the
      // result.
      if (consumer != null) {
        consumer.accept(data);
      }
    }, e -> {
      view.hideLoading();
      view.onError(e);
      handleError(e);
    });
  }
}
