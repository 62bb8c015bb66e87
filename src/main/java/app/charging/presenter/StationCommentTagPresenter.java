/*
 * Submits a station comment with a loading indicator shown while it runs and loads the list of
 * comment tags, both through a BaseChargingRequests service. Each call is skipped without an
 * attached view and bound to its lifecycle, and failures reach the view and handleError only.
 */
package app.charging.presenter;

import app.base.BasePresenter;

import cn.talvilia.core.http.entities.StationCommentTag;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import app.rx.ResultCallback;
import app.rx.RxSchedulers;

import app.api.charging.BaseChargingApi;
import app.api.charging.StationCommentApi;

import app.network.service.BaseApi;

import okhttp3.RequestBody;

public class StationCommentTagPresenter extends BasePresenter<BaseChargingApi.BaseChargingView> implements StationCommentApi.StationCommentListener {

  /**
   * Public and non-final, so a different request implementation can be assigned before use.
   */
  public BaseChargingApi.BaseChargingRequests service = new BaseApi();

  @Override
  public void submitComment(String url, RequestBody body, ResultCallback<String> consumer) {
    if (!isViewAttached()) {
      return;
    }
    view.showLoading();
    // The loader is hidden on both paths before the result or error is reported.
    service.postFileAsync(url, body, true).compose(RxSchedulers.applySchedulers()).as(view.bindToLifecycle()).subscribe(data -> {
      view.hideLoading();
      consumer.accept(data);
    }, e -> {
      view.hideLoading();
      view.onError(e);
      handleError(e);
    });
  }

  @Override
  public void getCommentTags(ResultCallback<List<StationCommentTag>> consumer) {
    if (!isViewAttached()) {
      return;
    }
    service.loadTextAsync("/api/v3/station_comments/tags", true).compose(RxSchedulers.applySchedulers()).as(view.bindToLifecycle()).subscribe(json -> {
      // Requires an object response; its "results" text becomes StationCommentTag items.
      List<StationCommentTag> tagsList = JSON.parseArray(((JSONObject) JSON.parse(json)).getString("results"), StationCommentTag.class);
      consumer.accept(tagsList);
    }, e -> {
      view.hideLoading();
      view.onError(e);
      handleError(e);
    });
  }
}
