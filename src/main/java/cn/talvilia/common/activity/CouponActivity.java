/*
 * Lists the user's coupons under three tabs (available, used, expired), all backed by one list and
 * adapter. Selecting a tab sets the adapter's display type and calls loadCoupons with that tab's
 * endpoint. loadCoupons remembers the endpoint in currentUrl, so pull-to-refresh reloads the same
 * tab. Results and errors both pass through onCouponsLoaded, which replaces the list and switches
 * between the list and the empty layout; an error shows as an empty list. The statement button
 * opens the coupon instructions page in WebBrowserActivity.
 */
package cn.talvilia.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;

import androidx.annotation.NonNull;
import app.adapter.CouponListAdapter;
import app.api.charging.BaseChargingApi;
import app.base.LoginRouter;
import app.databinding.CouponActivityBinding;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import app.presenter.CouponPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import cn.talvilia.core.http.entities.CouponData;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.base.BaseMVPActivity;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class CouponActivity extends BaseMVPActivity<CouponPresenter>
    implements BaseChargingApi.BaseChargingView {

  public CouponActivityBinding binding;
  public CouponListAdapter couponAdapter;
  public ListView listView;
  public List<CouponData> coupons;

  /**
   * Endpoint of the latest request. It starts empty and is set by the loadCoupons call in
   * onCreate.
   */
  public String currentUrl = "";

  private void setupTabs() {
    listView = binding.couponListView;
    coupons = new ArrayList<>();
    couponAdapter = new CouponListAdapter(this, R.layout.coupon_list_view_item, coupons);
    listView.setAdapter(couponAdapter);
    binding.couponStatement.setOnClickListener(this::onInstructionsClick);

    binding.tableLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabReselected(TabLayout.Tab tab) {}

      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        String url = "";
        // Positions 0, 1 and 2 map to available, used and expired; any other position leaves url
        // empty and still passes it to loadCoupons.
        switch (tab.getPosition()) {
          case 0:
            couponAdapter.setUseType(CouponListAdapter.CouponUseType.UNUSED);
            url = "/api/v3/coupons?status=available";
            break;
          case 1:
            couponAdapter.setUseType(CouponListAdapter.CouponUseType.USED);
            url = "/api/v3/coupons?status=used";
            break;
          case 2:
            couponAdapter.setUseType(CouponListAdapter.CouponUseType.INVALID);
            url = "/api/v3/coupons?status=expired";
            break;
          default:
            break;
        }
        loadCoupons(url);
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {}
    });
  }

  private void setupRefresh() {
    // Only pull-down refresh is enabled; each tab loads in a single request with no paging.
    binding.refreshLayout.setEnableLoadMore(false);
    binding.refreshLayout.setHeaderMaxDragRate(10.0F);
    binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {}

      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The refresh indicator closes right away, before the reload is requested, not when the
        // response arrives.
        binding.refreshLayout.finishRefresh();
        loadCoupons(currentUrl);
      }
    });
  }

  private void onInstructionsClick(View v) {
    Bundle params = new Bundle();
    params.putString("url", "https://webapp.example/posts/coupon_instructions");
    params.putString("title", "优惠券说明");
    Intent intent = new Intent(this, WebBrowserActivity.class);
    // Opens the web page through LoginRouter, passing the url and title extras.
    LoginRouter.startActivityWithParams(this, intent, params);
  }

  /**
   * Clears and refills the list the adapter was built with. Example: a response with 0 coupons
   * hides couponListView and shows couponNoneLayout; 3 coupons do the reverse.
   */
  public final void onCouponsLoaded(List couponList) {
    coupons.clear();
    coupons.addAll(couponList);
    couponAdapter.notifyDataSetChanged();

    binding.couponListView.setVisibility(
        couponList.size() > 0 ? View.VISIBLE : View.GONE);
    binding.couponNoneLayout.setVisibility(
        couponList.size() > 0 ? View.GONE : View.VISIBLE);
  }

  public final void loadCoupons(String url) {
    currentUrl = url;
    // On error an empty list goes to onCouponsLoaded, so coupons from the previously shown tab do
    // not stay under the newly selected one.
    this.presenter.fetchCoupons(url, couponList -> { onCouponsLoaded(couponList);}, error -> {onLoadError(error); onCouponsLoaded(new ArrayList<CouponData>());});
  }

  public static void onLoadError(Throwable error) {

  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_coupon);
    binding.setTitle(getResources().getString(R.string.coupon_hint));
    presenter = new CouponPresenter();
    presenter.attachView(this);
    setupTabs();
    setupRefresh();
    // Loads the available-coupons endpoint at start, the same one tab 0 uses.
    loadCoupons("/api/v3/coupons?status=available");
  }
}
