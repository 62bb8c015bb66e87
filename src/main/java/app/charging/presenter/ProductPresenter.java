/*
 * Backs the order-detail and product screens: it uploads order images, loads "order_detail"
 * advertisements, products, product lists, record details, comment tags and order awards, and
 * submits order forms through one ChargingOrderRequests service. Every method returns without
 * effect unless a view is attached and binds its request to the view's lifecycle. Several
 * responses arrive as JSON text and are unwrapped from their "results" field. Error routing varies
 * per method between view.onError, handleError and the caller's error callback.
 */
package app.charging.presenter;

import app.base.BasePresenter;

import cn.talvilia.core.http.entities.AdvertisementsEntity;
import cn.talvilia.core.http.entities.ChargingRecordDetailData;
import cn.talvilia.core.http.entities.OrderAwardData;
import cn.talvilia.core.http.entities.Product;
import cn.talvilia.core.http.entities.ProductList;
import cn.talvilia.core.http.entities.StationCommentTag;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import app.rx.ResultCallback;
import app.rx.RxSchedulers;

import app.api.charging.BaseChargingApi.BaseChargingView;
import app.api.charging.ChargingOrderApi;

import app.network.service.RecordProductApi;

import okhttp3.RequestBody;

public class ProductPresenter extends BasePresenter<BaseChargingView> implements ChargingOrderApi.ChargingOrderListener {

  /**
   * Public and non-final, so another request implementation can be assigned before use.
   */
  public ChargingOrderApi.ChargingOrderRequests service = new RecordProductApi();


  @Override
  public void uploadOrderImage(String url, RequestBody body, ResultCallback<String> consumer, ResultCallback<Throwable> error) {
    if (!isViewAttached()) {
      return;
    }
    service.postFileAsync(url, body, true).compose(RxSchedulers.applySchedulers()).as(view.bindToLifecycle()).subscribe(json -> consumer.accept(json), e -> {
      // On failure the loading indicator is hidden, then the view and handleError are notified;
      // success passes the raw response text on untouched.
      view.hideLoading();
      view.onError(e);
      handleError(e);
    });
  }


  @Override
  public void getAdvertisements(ResultCallback<AdvertisementsEntity> consumer, ResultCallback<Throwable> error) {
    if (!isViewAttached()) {
      return;
    }
    service.fetchAdvertisements("order_detail").compose(RxSchedulers.applySchedulers()).as(view.bindToLifecycle()).subscribe(advertisements -> consumer.accept(advertisements), e -> {
      view.onError(e);
      // Failures skip handleError and go to the view and then the caller.
      error.accept(e);
    });
  }

  @Override
  public void getProduct(String productId, ResultCallback<Product> consumer, ResultCallback<Throwable> error) {
    if (!isViewAttached()) {
      return;
    }
    // productId is inserted unencoded, e.g. "7" gives /api/v3/products/7.
    String url = String.format("/api/v3/products/%s", productId);
    view.showLoading();
    service.fetchProduct(url).compose(RxSchedulers.applySchedulers()).as(view.bindToLifecycle()).subscribe(product -> {
      view.hideLoading();
      consumer.accept(product);
    }, e -> {
      view.onError(e);
      handleError(e);
      // On failure the loader is hidden only after the view and handleError have run.
      view.hideLoading();
    });
  }

  @Override
  public void getOrderRecordDetail(String url, ResultCallback<ChargingRecordDetailData> consumer) {
    if (!isViewAttached()) {
      return;
    }
    // No loading indicator is shown for this lookup.
    service.fetchRecordDetail(url).compose(RxSchedulers.applySchedulers()).as(view.bindToLifecycle()).subscribe(data -> {
      consumer.accept(data);
    }, e -> {
      view.onError(e);
      handleError(e);
    });
  }

  @Override
  public void getProductList(String url, ResultCallback<ProductList> consumer, ResultCallback<Throwable> error) {
    if (!isViewAttached()) {
      return;
    }
    // Failures go only to the caller's error callback.
    service.fetchProductList(url).compose(RxSchedulers.applySchedulers()).as(view.bindToLifecycle()).subscribe(data -> {
      consumer.accept(data);
    }, error::accept);
  }

  @Override
  public void getCommentTags(ResultCallback<List<StationCommentTag>> consumer) {
    if (!isViewAttached()) {
      return;
    }
    service.loadTextAsync("/api/v3/station_comments/tags", true).compose(RxSchedulers.applySchedulers()).as(view.bindToLifecycle()).subscribe(json -> {
      // Same request and parsing as StationCommentTagPresenter.getCommentTags: the object
      // response's "results" text becomes StationCommentTag items.
      List<StationCommentTag> tagsList = JSON.parseArray(((JSONObject) JSON.parse(json)).getString("results"), StationCommentTag.class);
      consumer.accept(tagsList);
    }, e -> {
      view.hideLoading();
      view.onError(e);
      handleError(e);
    });
  }

  @Override
  public void submitOrderForm(String url, RequestBody body, ResultCallback<ChargingRecordDetailData> consumer, ResultCallback<Throwable> error) {
    if (!isViewAttached()) {
      return;
    }
    view.showLoading();
    service.fetchRecordDetailForm(url, body).compose(RxSchedulers.applySchedulers()).as(view.bindToLifecycle()).subscribe(data -> {
      view.hideLoading();
      consumer.accept(data);
    }, e -> {
      view.hideLoading();
      // Failures hide the loader and then go only to the caller's error callback.
      error.accept(e);
    });
  }

  @Override
  public void getOrderAwards(String url, ResultCallback<List<OrderAwardData>> consumer, ResultCallback<Throwable> error) {
    if (!isViewAttached()) {
      return;
    }
    service.loadTextAsync(url, true).compose(RxSchedulers.applySchedulers()).as(view.bindToLifecycle()).subscribe(json -> {
      // A non-object response fails the JSONObject cast; otherwise "results" parses into
      // OrderAwardData items.
      List<OrderAwardData> awards = JSON.parseArray(((JSONObject) JSON.parse(json)).getString("results"), OrderAwardData.class);
      consumer.accept(awards);
    }, e -> {
      view.onError(e);
      error.accept(e);
    });
  }
}
