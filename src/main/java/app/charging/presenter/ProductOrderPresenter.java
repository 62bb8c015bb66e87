/*
 * Fetches product orders and order status text, each call skipped without an attached view and
 * bound to its lifecycle. The order list is unwrapped to its results before reaching the caller,
 * while status text is passed through raw.
 */
package app.charging.presenter;

import app.base.BasePresenter;

import cn.talvilia.core.http.entities.ProductOrder;

import java.util.List;

import app.rx.ResultCallback;
import app.rx.RxSchedulers;

import app.api.charging.BaseChargingApi.BaseChargingView;
import app.api.charging.ProductOrderApi;


public class ProductOrderPresenter extends BasePresenter<BaseChargingView> implements ProductOrderApi.ProductOrderListener {

  public ProductOrderApi.ProductOrderRequests service = new app.network.service.ProductOrderApi();


  @Override
  public void getProductOrders(String url, ResultCallback<List<ProductOrder.ResultsBean>> consumer, ResultCallback<Throwable> error) {
    if (!isViewAttached()) {
      return;
    }
    service.fetchProductOrder(url).compose(RxSchedulers.applySchedulers()).as(view.bindToLifecycle()).subscribe(productOrder -> {
      // Only the results list reaches the consumer; the surrounding ProductOrder object is
      // discarded.
      consumer.accept(productOrder.getResults());
    }, e -> {
      view.onError(e);
      handleError(e);
      error.accept(e);
    });
  }

  @Override
  public void getOrderStatusText(String orderId, ResultCallback<String> consumer, ResultCallback<Throwable> error) {
    if (!isViewAttached()) {
      return;
    }
    // orderId is handed to the service as is rather than built into a path here; failures reach
    // only the view and handleError.
    service.fetchOrderText(orderId).compose(RxSchedulers.applySchedulers()).as(view.bindToLifecycle()).subscribe(json -> consumer.accept(json), e -> {
      view.onError(e);
      handleError(e);
    });
  }
}
