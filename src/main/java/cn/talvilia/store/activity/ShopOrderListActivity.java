/*
 * Shows the user's product orders as a paged list with two tabs, where tab position 1 asks the
 * server for pending orders and any other tab asks for non-pending ones. A tab change, a
 * pull-to-refresh or a return from the order detail screen each call loadFirstPage, which replaces
 * the shared orders list. Load-more requests the next page and appends to that list. The presenter
 * returns each response through a callback, and a null response is treated as failure. Tapping an
 * unpaid order opens payment, and tapping any other order opens its detail screen for a result.
 */
package cn.talvilia.store.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import cn.talvilia.core.http.entities.ProductOrder;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.base.BaseMVPActivity;

import com.google.android.material.tabs.TabLayout;

import adapters.ProductOrderAdapter;
import app.api.charging.BaseChargingApi;
import app.databinding.ActivityShopOrderListBinding;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import app.product.ProductPresenter;
import app.dialog.HeaderFooterAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import app.base.LoginRouter;
import app.util.DensityUtils;
import app.util.GridSpacingItemDecoration;
import app.util.TabLayoutStyler;

import java.util.ArrayList;
import java.util.List;

public class ShopOrderListActivity extends BaseMVPActivity<ProductPresenter> implements BaseChargingApi.BaseChargingView {

    /**
     * Request code for the detail screen; onActivityResult reloads the first page for this code
     * whatever the resultCode is.
     */
    public static final int REQUEST_ORDER_DETAIL = 130;

    public ActivityShopOrderListBinding binding;
    /**
     * One-based index of the last page requested: set to 1 on reload, raised before a load-more,
     * and lowered again if that load fails.
     */
    public int page = 1;
    /**
     * Also tells whether more pages exist: a page with exactly this many results keeps load-more
     * enabled.
     */
    public int pageSize = 20;
    /**
     * Created in initRecyclerView and changed in place by both load callbacks; onOrderItemClick
     * reads it by adapter position.
     */
    public List<ProductOrder.ResultsBean> orders;

    public HeaderFooterAdapter adapter;
    public View footerView;
    /**
     * Query suffix appended after page and page_size; it always holds a single show_pending_order
     * flag and starts as false.
     */
    public StringBuffer queryParams = new StringBuffer("&show_pending_order=false");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shop_order_list);
        binding.setTitle("商城订单");
        initPage();
    }


    /**
     * Order matters: the presenter must be attached and the list and adapter created before
     * loadFirstPage, because its callback writes to both.
     */
    public void initPage() {
        presenter = new ProductPresenter<>();
        presenter.attachView(this);
        initTabLayout();
        initRefreshLayout();
        initRecyclerView();
        loadFirstPage();
    }

    public final void initTabLayout() {
        new TabLayoutStyler.TabStyleBuilder(binding.tableLayout)
                .setIndicatorColor(getColor(R.color.text_0082FF))
                .setIndicatorHeight(DensityUtils.dpToPx(this, 3.0F))
                .setIndicatorWidth(DensityUtils.dpToPx(this, 40.0F))
                .setNormalTextColor(getColor(R.color.text_1A1A1A))
                .setSelectedTextColor(getColor(R.color.text_0082FF))
                .setSelectedBold(true)
                .setHideRedDot(true)
                .build();
        binding.tableLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Clearing first makes the new flag replace the old one instead of adding a second
                // parameter; tab 1 yields "&show_pending_order=true".
                queryParams.setLength(0);
                // The second tab lists pending orders
                queryParams.append("&show_pending_order=" + (position == 1));
                page = 1;
                loadFirstPage();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initRefreshLayout() {
        // Load-more starts enabled, then each page result switches it on or off.
        binding.refreshViewLayout.setEnableLoadMore(true);
        binding.refreshViewLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                loadFirstPage();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMoreOrders();
            }
        });
    }

    private void initRecyclerView() {
        orders = new ArrayList<>();
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, DensityUtils.dpToPx(this, 10.0F)));
        ProductOrderAdapter productAdapter = new ProductOrderAdapter(this, R.layout.product_order_adapter_item, orders);
        // The wrapper adds the footer view below the order rows.
        adapter = new HeaderFooterAdapter<>(productAdapter);
        recyclerView.setAdapter(adapter);
        footerView = LayoutInflater.from(this).inflate(R.layout.listview_footer, recyclerView, false);
        adapter.addFooterView(footerView);
        productAdapter.setOnItemClickListener((view, position) -> onOrderItemClick(view, position));
    }

    private void loadFirstPage() {
        page = 1;
        // With the defaults this requests
        // "/api/v3/product_orders?page=1&page_size=20&show_pending_order=false".
        presenter.createProductOrder(String.format("/api/v3/product_orders?page=%s&page_size=%s", page, pageSize) + queryParams, true, response -> onFirstPageLoaded(response));
    }

    public final void onFirstPageLoaded(Object response) {
        // On failure the list is emptied rather than kept, so orders from another tab do not stay
        // on screen, and the empty view appears.
        if (response == null) {
            binding.refreshViewLayout.finishRefresh(false);
            orders.clear();
            adapter.notifyDataSetChanged();
        } else {
            binding.refreshViewLayout.finishRefresh();
            List<ProductOrder.ResultsBean> results = ((ProductOrder) response).getResults();
            orders.clear();
            orders.addAll(results);
            adapter.notifyDataSetChanged();
            // For example, 20 results leave load-more on, while 13 results mark the last page and
            // turn it off.
            binding.refreshViewLayout.setEnableLoadMore(results.size() == pageSize);
        }
        binding.dataNoneLayout.setVisibility(orders.size() == 0 ? View.VISIBLE : View.GONE);
    }

    public final void onOrderItemClick(View view, int position) {
        Intent intent = new Intent(this, ProductOrderDetailActivity.class);
        // This intent is only launched in the non-unpaid branch.
        intent.putExtra("orderId", orders.get(position).getId());
        // The status is compared ignoring case, and an unpaid order goes straight to payment
        // instead of the detail screen.
        if (orders.get(position).getAggregatedStatus().equalsIgnoreCase("unpaid")) {
            openPayOrder(orders.get(position));
        } else {
            LoginRouter.startActivityForResult(this, intent, REQUEST_ORDER_DETAIL);
        }
    }

    private void loadMoreOrders() {
        // Raised before the request so the URL asks for the next page, for example page 2 after
        // the first load.
        page++;
        presenter.createProductOrder(String.format("/api/v3/product_orders?page=%s&page_size=%s", page, pageSize) + queryParams, false, response -> onNextPageLoaded(response));
    }

    public final void onNextPageLoaded(Object response) {
        if (response == null) {
            binding.refreshViewLayout.finishLoadMore(false);
            // Rolled back so the next load-more retries the same page.
            page--;
        } else {
            binding.refreshViewLayout.finishLoadMore();
            List<ProductOrder.ResultsBean> results = ((ProductOrder) response).getResults();
            // Appended, so earlier pages stay in the list.
            orders.addAll(results);
            binding.refreshViewLayout.finishLoadMore();
            adapter.notifyDataSetChanged();
            binding.refreshViewLayout.setEnableLoadMore(results.size() == pageSize);
        }
        binding.dataNoneLayout.setVisibility(orders.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_ORDER_DETAIL:
                loadFirstPage();
                break;
        }
    }

    public final void openPayOrder(ProductOrder.ResultsBean order) {
        Intent intent = new Intent(this, PayOrderActivity.class);
        Bundle params = new Bundle();
        params.putString("orderId", order.getId());
        LoginRouter.startIfLoggedIn(this, intent, params);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
