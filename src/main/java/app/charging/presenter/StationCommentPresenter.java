/*
 * Handles station comments: it loads the tag summary for a station, posts comment replies to a
 * fixed endpoint and loads comment lists from a given URL. Each call is skipped without an
 * attached view and bound to its lifecycle, and JSON text responses are unwrapped from their
 * "results" field into entity lists. Failures always reach view.onError and handleError; only the
 * comment list also tells the caller.
 */
package app.charging.presenter;

import app.base.BasePresenter;

import cn.talvilia.core.http.entities.CommentItemData;
import cn.talvilia.core.http.entities.CommentTagSummaryEntity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import app.rx.ResultCallback;
import app.rx.RxSchedulers;

import app.api.charging.BaseChargingApi.BaseChargingView;
import app.api.charging.CommentApi;

import app.network.service.StringApi;

import okhttp3.RequestBody;

public class StationCommentPresenter extends BasePresenter<BaseChargingView> implements CommentApi.CommentListener {

  public CommentApi.CommentRequests service = new StringApi();

  @Override
  public void getCommentTagSummary(String id, ResultCallback<List<CommentTagSummaryEntity>> consumer) {
    if (!isViewAttached()) {
      return;
    }
    // The literals join into /api/v3/station_comments/summary?ev_charging_station_id=%s, so id
    // "42" gives ?ev_charging_station_id=42.
    service.loadTextAsync(String.format("/api/v3/station_comments/summary?ev_charging_station" + "_id=%s", id), true).compose(RxSchedulers.applySchedulers()).as(view.bindToLifecycle()).subscribe(json -> {
      List<CommentTagSummaryEntity> commentTagSummaryData = JSON.parseArray((((JSONObject) JSON.parse(json)).getString("results")), CommentTagSummaryEntity.class);
      consumer.accept(commentTagSummaryData);
    }, e -> {
      // The error path hides the loading indicator; the success path leaves it as it was.
      view.hideLoading();
      view.onError(e);
      handleError(e);
    });


  }

  @Override
  public void submitCommentText(RequestBody body, ResultCallback<String> consumer) {
    if (!isViewAttached()) {
      return;
    }
    // Replies always post to /api/v3/station_comment_replies, and the raw response text goes to
    // the consumer.
    service.postFileAsync("/api/v3/station_comment_replies", body, true).compose(RxSchedulers.applySchedulers()).as(view.bindToLifecycle()).subscribe((json) -> consumer.accept(json), (e) -> {
      view.onError(e);
      handleError(e);
    });
  }

  @Override
  public void getComments(String url, ResultCallback<List<CommentItemData>> consumer, ResultCallback<Throwable> error) {
    if (!isViewAttached()) {
      return;
    }
    service.fetchCommentText(url).compose(RxSchedulers.applySchedulers()).as(view.bindToLifecycle()).subscribe(json -> {
      List<CommentItemData> commentItemData = JSON.parseArray(JSON.parseObject(json).getString("results"), CommentItemData.class);
      consumer.accept(commentItemData);
    }, e -> {
      view.onError(e);
      handleError(e);
      error.accept(e);
    });
  }
}
