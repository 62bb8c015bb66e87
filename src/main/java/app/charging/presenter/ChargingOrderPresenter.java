/*
 * Loads and updates charging-order data: package lists, coupon and group discounts, and record
 * details fetched by trade number or updated by form. Every method does nothing unless a view is
 * attached and binds its request to the view's lifecycle; the detail calls show a loading
 * indicator that is hidden again on success and on failure. Methods differ in where failures go:
 * some call only the caller's error callback, others also notify the view and handleError.
 */
package app.charging.presenter;

import app.base.BasePresenter;

import cn.talvilia.core.http.entities.ChargingPackageBean;
import cn.talvilia.core.http.entities.ChargingRecordDetailData;
import cn.talvilia.core.http.entities.CouponAndGroupDiscountData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import app.rx.ResultCallback;
import app.rx.RxSchedulers;

import app.api.charging.BaseChargingApi.BaseChargingView;
import app.api.charging.ChargingRecordApi;

import app.network.service.ChargingRecordDetailApi;

import okhttp3.RequestBody;

public class ChargingOrderPresenter extends BasePresenter<BaseChargingView> implements ChargingRecordApi.ChargingRecordListener {

  public ChargingRecordApi.ChargingRecordRequests service = new ChargingRecordDetailApi();


  @Override
  public void getChargingPackages(String url, ResultCallback<List<ChargingPackageBean>> consumer, ResultCallback<Throwable> error) {
    if (!isViewAttached()) {
      return;
    }
    service.loadTextAsync(url, true).compose(RxSchedulers.applySchedulers()).as(view.bindToLifecycle()).subscribe(json -> {
      // JSON.parse yields a JSONObject only for an object response; its "results" text is then
      // parsed into ChargingPackageBean items, and failures go only to the error callback.
      List<ChargingPackageBean> chargingPackage = JSON.parseArray(((JSONObject) JSON.parse(json)).getString("results"), ChargingPackageBean.class);
      consumer.accept(chargingPackage);
    }, error::accept);
  }

  @Override
  public void getCouponDiscount(String url, boolean showLoadDialog, ResultCallback<CouponAndGroupDiscountData> consumer, ResultCallback<Throwable> error) {
    if (!isViewAttached()) {
      return;
    }
    // The same flag decides whether the loader is hidden on both result paths, so a shown loader
    // is hidden however the request ends.
    if (showLoadDialog) {
      view.showLoading();
    }
    service.fetchCouponDiscount(url).compose(RxSchedulers.applySchedulers()).as(view.bindToLifecycle()).subscribe(data -> {
      if (showLoadDialog) {
        view.hideLoading();
      }
      consumer.accept(data);
    }, e -> {
      if (showLoadDialog) {
        view.hideLoading();
      }
      view.onError(e);
      handleError(e);
      // The caller's error callback runs last, after the view and handleError.
      error.accept(e);
    });
  }

  @Override
  public void getRecordDetail(String orderId, ResultCallback<ChargingRecordDetailData> consumer) {
    if (!isViewAttached()) {
      return;
    }
    view.showLoading();
    // orderId goes into the path unencoded, e.g. "T1" gives /api/v3/orders/by_trade_number/T1.
    String url = String.format("/api/v3/orders/by_trade_number/%s", orderId);
    service.fetchRecordDetail(url).compose(RxSchedulers.applySchedulers()).as(view.bindToLifecycle()).subscribe(data -> {
      view.hideLoading();
      consumer.accept(data);
    }, e -> {
      view.hideLoading();
      view.onError(e);
      handleError(e);
    });
  }

  @Override
  public void updateRecordDetail(String url, RequestBody body, ResultCallback<ChargingRecordDetailData> consumer, ResultCallback<Throwable> error) {
    if (!isViewAttached()) {
      return;
    }
    view.showLoading();
    service.fetchRecordDetailForm(url, body).compose(RxSchedulers.applySchedulers()).as(view.bindToLifecycle()).subscribe(data -> {
      view.hideLoading();
      consumer.accept(data);
    }, e -> {
      // Failures skip view.onError and handleError; the caller's error callback decides how to
      // report them.
      view.hideLoading();
      error.accept(e);
    });
  }
}
