/*
 * Shows a paged history of gift card redemptions, one list row per coupon received. Requests go
 * through GiftCardPresenter.fetchText to the redeemed_records endpoint with page and page_size
 * parameters. Each response is raw JSON whose entities array is parsed into
 * GiftCardRedeemedCouponEntity objects and flattened into items. Pull-to-refresh reloads page 1
 * and replaces items; load-more moves to the next page and appends, and moves page back if that
 * request fails. A page with fewer than pageSize records turns load-more off and shows the footer,
 * and updateEmptyState then switches between the list and the empty view.
 */
package cn.talvilia.common.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.adapter2.CouponAdapter;
import androidx.annotation.NonNull;
import app.api.charging.BaseChargingApi;
import app.databinding.ExchangedRecordBinding;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import app.presenter.GiftCardPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import cn.talvilia.core.http.entities.CouponViewBean;
import cn.talvilia.core.http.entities.GiftCardRedeemedCouponEntity;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.base.BaseMVPActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class ExchangedRecordActivity extends BaseMVPActivity<GiftCardPresenter>
    implements BaseChargingApi.BaseChargingView {

  public ExchangedRecordBinding binding;
  public View footerView;

  public CouponAdapter adapter;
  /**
   * Given to the adapter in setupList, then changed in place; updateEmptyState tells the adapter
   * about changes.
   */
  public List<CouponViewBean> items = new ArrayList<>();

  /**
   * 1-based index of the last page requested. pageSize is both the page_size sent and the
   * full-page threshold for hasMore.
   */
  public int page = 1;
  public int pageSize = 20;

  /**
   * The footer is shown only when there is nothing more to load.
   */
  private void setFooterVisibility(boolean hasMore) {
    if (!hasMore) {
      footerView.setVisibility(View.VISIBLE);
    } else {
      footerView.setVisibility(View.GONE);
    }
  }

  private void loadFirstPage() {
    // Returns early if called before onCreate has created the presenter.
    if(presenter == null) return;

    page = 1;

    String url = buildRecordsUrl();
    presenter.fetchText(url, response -> {onFirstPageLoaded(response);}, error -> {onLoadError(error);});
  }

  private String buildRecordsUrl() {
    StringBuffer url = new StringBuffer("/api/v3/gift_cards/redeemed_records");
    // Example: page 2 with pageSize 20 gives
    // /api/v3/gift_cards/redeemed_records?page=2&page_size=20.
    url.append("?page=").append(page).append("&page_size=").append(pageSize);
    return url.toString();
  }

  private void loadNextPage() {
    // page advances before the request; onLoadMoreError moves it back so the next attempt asks for
    // the same page.
    page += 1;
    presenter.fetchText(buildRecordsUrl(), response -> {onNextPageLoaded(response);}, error -> {onLoadMoreError(error);});
  }

  /**
   * Each redemption adds one row per coupon it holds, and each row carries the redemption time and
   * third-party order number; a redemption with no coupons adds no rows. Example: records holding
   * 2 and 1 coupons add 3 rows.
   */
  public final void appendCoupons(List<GiftCardRedeemedCouponEntity> coupons) {
    for (GiftCardRedeemedCouponEntity coupon : coupons) {
      for (int i = 0; i < coupon.getCoupons().size(); i++) {
        CouponViewBean item = new CouponViewBean();
        if (i == 0) {
          item.setRedeemedAt(coupon.getRedeemedAt());
          item.setThirdPartyOrderNumber(coupon.getThirdPartyOrderNumber());
        }
        item.setCoupon(coupon.getCoupons().get(i));
        item.setRedeemedAt(coupon.getRedeemedAt());
        item.setThirdPartyOrderNumber(coupon.getThirdPartyOrderNumber());
        items.add(item);
      }
    }
  }

  public final void onFirstPageLoaded(String response) {
    JSONObject jsonResponse = JSON.parseObject(response);
    String entitiesString = jsonResponse.getString("entities");
    List<GiftCardRedeemedCouponEntity> redeemedCoupons =
        JSON.parseArray(entitiesString, GiftCardRedeemedCouponEntity.class);

    binding.refreshViewLayout.finishRefresh();
    binding.refreshViewLayout.setEnableLoadMore(redeemedCoupons.size() == pageSize);

    // Only the first page clears items, so a refresh drops every page appended before it.
    items.clear();
    appendCoupons(redeemedCoupons);
    binding.refreshViewLayout.finishLoadMore(true);
    // Example with pageSize 20: 20 records keep load-more on and hide the footer; 7 records turn
    // load-more off and show the footer.
    boolean hasMore = redeemedCoupons.size() >= pageSize;

    binding.refreshViewLayout.setEnableLoadMore(hasMore);
    setFooterVisibility(hasMore);

    updateEmptyState();
  }

  public final void onNextPageLoaded(String response) {
    JSONObject jsonResponse = JSON.parseObject(response);
    String entitiesString = jsonResponse.getString("entities");
    List<GiftCardRedeemedCouponEntity> redeemedCoupons =
        JSON.parseArray(entitiesString, GiftCardRedeemedCouponEntity.class);

    // Appends to the existing rows without clearing them.
    appendCoupons(redeemedCoupons);
    binding.refreshViewLayout.finishLoadMore(true);
    boolean hasMore = redeemedCoupons.size() >= pageSize;

    binding.refreshViewLayout.setEnableLoadMore(hasMore);
    setFooterVisibility(hasMore);

    updateEmptyState();

  }

  private void onLoadError(Throwable error) {
    // A failed first load leaves items and page unchanged and only marks the refresh as failed.
    binding.refreshViewLayout.finishRefresh(false);
  }

  private void onLoadMoreError(Throwable error) {
    page -= 1;
    binding.refreshViewLayout.finishLoadMore(false);
  }

  private void setupRefresh() {
    // Load-more stays off until a first page comes back full.
    binding.refreshViewLayout.setEnableLoadMore(false);
    binding.refreshViewLayout.setHeaderMaxDragRate(7.0F);
    binding.refreshViewLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadNextPage();
      }

      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadFirstPage();
      }
    });
  }

  private void setupList() {
    adapter = new CouponAdapter(this, items);
    binding.recordListView.setAdapter(adapter);

    setupRefresh();
    footerView =
      View.inflate(this, R.layout.charging_records_listview_footer, null);
    binding.recordListView.addFooterView(footerView);

    // Must come after the adapter, the refresh listener and the footer exist, since the response
    // handlers use all three.
    loadFirstPage();
  }

  private void updateEmptyState() {
    adapter.notifyDataSetChanged();
    binding.recordListView.setVisibility(items.size() > 0 ? View.VISIBLE : View.GONE);
    binding.recordEmptyView.setVisibility(items.size() > 0 ? View.GONE : View.VISIBLE);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_exchanged_record);
    binding.setTitle("兑换记录");
    presenter = new GiftCardPresenter();
    presenter.attachView(this);
    setupList();
  }
}
