/*
 * Requests billing rules by id and passes the resulting BillingRulesData to the caller, binding
 * each request to the attached view's lifecycle.
 */
package app.charging.presenter;

import app.base.BasePresenter;

import cn.talvilia.core.http.entities.BillingRulesData;

import app.rx.ResultCallback;
import app.rx.RxSchedulers;

import app.api.charging.BaseChargingApi.BaseChargingView;
import app.api.charging.BillingRulesApi;


public class BillingRulesPresenter extends BasePresenter<BaseChargingView> implements BillingRulesApi.BillingRulesListener {

  public BillingRulesApi.BillingRulesRequests service = new app.network.service.BillingRulesApi();


  @Override
  public void getBillingRules(String id, ResultCallback<BillingRulesData> consumer, ResultCallback<Throwable> error) {
    // Without an attached view the call returns silently and no callback runs.
    if (!isViewAttached()) {
      return;
    }
    service.fetchBillingRules(id).compose(RxSchedulers.applySchedulers()).as(view.bindToLifecycle()).subscribe(data -> {
      consumer.accept(data);
    }, e -> {
      // Failures reach the view's onError before the shared handleError.
      view.onError(e);
      handleError(e);
    });
  }
}
