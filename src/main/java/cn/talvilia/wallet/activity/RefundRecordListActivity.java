/*
 * Lists refund-related records in two tabs. Tab 0 loads withdrawal records in one request, and tab
 * 1 loads store refund applications page by page. Pull-to-refresh and tab changes both end in
 * refreshCurrentTab, which asks the presenter for the current tab's data. Each result callback
 * first ends the refresh or load-more animation, then drops the data if currentTab has changed, so
 * a late reply never fills the wrong tab. recordList is shared with the adapter. updateFooterState
 * appends a footer when no more pages exist, notifies the adapter and switches the empty-state
 * view.
 */
package cn.talvilia.wallet.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.rx.ResultCallback;
import app.api.charging.BaseChargingApi;
import app.databinding.RefundRecordListBinding;
import app.mvp.StoreRefundRecordPresenter;
import app.refund.RefundFooterDelegate;
import app.refund.StoreRefundDelegate;
import app.refund.WithdrawRecordDelegate;
import app.base.LoginRouter;
import app.util.DensityUtils;
import app.util.GridSpacingItemDecoration;
import app.util.TabLayoutStyler;

import androidx.annotation.NonNull;

import cn.talvilia.core.http.entities.FooterViewDelegateDate;
import cn.talvilia.core.http.entities.RefundRecordBaseData;
import cn.talvilia.core.http.entities.StoreRefundRecordData;
import cn.talvilia.core.http.entities.WithdrawRecordData;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.base.BaseMVPActivity;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import app.recycler.MultiItemTypeAdapter;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class RefundRecordListActivity extends BaseMVPActivity<StoreRefundRecordPresenter> implements BaseChargingApi.BaseChargingView {

    public RefundRecordListBinding binding;
    public MultiItemTypeAdapter adapter;
    /**
     * This is the same list the adapter renders, changed in place. Every change must be followed
     * by notifyDataSetChanged, which updateFooterState does. It can hold both record types plus
     * footerDelegate.
     */
    public List<RefundRecordBaseData> recordList = new ArrayList<>();
    /**
     * 0 means withdrawals and 1 means store refunds. The tab listener sets it, and every load
     * callback checks it before touching recordList.
     */
    public int currentTab = 0;
    public Handler handler = new Handler();

    /**
     * Posted by scheduleRefresh to debounce tab switches. It is cleared together with handler in
     * onDestroy.
     */
    public Runnable refreshRunnable = this::reloadList;
    public FooterViewDelegateDate footerDelegate = new FooterViewDelegateDate();

    /**
     * One-based page index for store refunds. loadStoreRecords resets it, loadNextPage increments
     * it, and onMorePageFailed steps it back.
     */
    public int pageNumber = 1;
    public int pageSize = 20;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_refund_record_list);
        binding.setTitle(getString(R.string.refund_title));
        presenter = new StoreRefundRecordPresenter();
        presenter.attachView(this);
        // The adapter and the refresh listener are set up before startInitialRefresh, so the
        // automatic refresh reaches refreshCurrentTab with a list ready to fill.
        setupRecyclerView();
        setupRefreshListeners();
        startInitialRefresh();
        setupTabLayout();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 移除所有消息和回调
        if (handler != null) {
            // Pending debounced refreshes are dropped so reloadList cannot run after the activity
            // is destroyed.
            handler.removeCallbacksAndMessages(null);
            handler = null;
            refreshRunnable = null;
        }
    }

    public final void setupTabLayout() {
        new TabLayoutStyler.TabStyleBuilder(binding.tableLayout)
                .setIndicatorColor(getColor(R.color.app_main_color))
                .setIndicatorDrawable(R.drawable.gradient_primary_filling)
                .setIndicatorHeight(DensityUtils.dpToPixels(this, 3.0F))
                .setTabItemMarginLeft(10)
                .setTabItemMarginRight(10)
                .setNormalTextColor(getColor(R.color.color_666666))
                .setSelectedTextColor(getColor(R.color.color_1A1A1A))
                .setIndicatorWidth(40)
                .setSelectedBold(true)
                .setTabHeight(DensityUtils.dpToPixels(this, 40.0F))
                .build();

        binding.tableLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                currentTab = tab.getPosition();
                scheduleRefresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void scheduleRefresh() {
        // Each selection cancels any pending refresh and waits 100 ms, so two switches within 100
        // ms cause one reload, for the last tab.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(refreshRunnable, 100L);
    }

    private void startInitialRefresh() {
        binding.refreshViewLayout.autoRefresh();
    }

    private void setupRecyclerView() {
        adapter = new MultiItemTypeAdapter<>(this, recordList);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, DensityUtils.dpToPixels(this, 10.0F)));
        adapter.addItemViewDelegate(new WithdrawRecordDelegate());
        adapter.addItemViewDelegate(new StoreRefundDelegate());
        adapter.addItemViewDelegate(new RefundFooterDelegate());
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // The position indexes recordList directly. Type 1 must be a WithdrawRecordData
                // and type 2 a StoreRefundRecordData, or the cast throws; any other type does
                // nothing.
                RefundRecordBaseData refundRecordBaseData = recordList.get(position);
                switch (refundRecordBaseData.getType()) {
                    case 1:
                        WithdrawRecordData withdrawRecordData = (WithdrawRecordData) refundRecordBaseData;
                        openWithdrawDetail(withdrawRecordData.getId());
                        break;
                    case 2:
                        // A store refund is fetched again by id, and the detail screen receives
                        // the fetched record rather than the list item.
                        fetchStoreRecord(
                                refundRecordBaseData,
                                this::openStoreRecordDetail
                        );
                        break;
                    default:
                        break;
                }

            }

            public final void openStoreRecordDetail(StoreRefundRecordData data) {
                openRecordDetail(data);
            }
        });
    }

    private void setupRefreshListeners() {
        // Load-more stays off until updateFooterState sees a full page.
        binding.refreshViewLayout.setEnableLoadMore(false);
        binding.refreshViewLayout.setHeaderMaxDragRate(9.0F);
        binding.refreshViewLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshCurrentTab();

            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Only the store tab is paged; withdrawals arrive in a single list.
                if (currentTab == 1) {
                    loadNextPage();
                }

            }
        });
    }

    private void reloadList() {
        refreshCurrentTab();

    }

    public final void loadNextPage() {
        pageNumber++;
        // The page number is incremented before the URL is built, so the request asks for the next
        // page; for example, after page 1 it asks for page=2.
        presenter.fetchStoreRefundRecords(this.buildRequestUrl(), true, this::onMorePageLoaded, this::onMorePageFailed);

    }

    public final void updateFooterState(boolean hasMoreData) {

        // Example: with hasMoreData false and 5 records, the footer is appended to make 6 items;
        // with an empty list, no footer is added and the empty hint shows. With true, any footer
        // is removed, which is a no-op if none is present.
        if (!hasMoreData) {
            if (recordList.size() > 0) {
                recordList.add(footerDelegate);
            }
        } else {
            recordList.remove(footerDelegate);
        }
        binding.refreshViewLayout.setEnableLoadMore(hasMoreData);
        adapter.notifyDataSetChanged();
        updateEmptyState();
    }

    private void updateEmptyState() {
        if (recordList.size() == 0) {
            // The empty hint text depends on the tab that is showing.
            int hintId = currentTab == 0 ? R.string.refund_record_charger_none_hint : R.string.refund_record_store_none_hint;
            binding.refundRecordNoneHint.setText(hintId);
            binding.dataNoneLayout.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            binding.dataNoneLayout.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    public final void openRecordDetail(RefundRecordBaseData recordBaseData) {
        Intent intent = new Intent(this, RefundRecordDetailActivity.class);
        intent.putExtra("record", recordBaseData);
        LoginRouter.startActivity(this, intent);
    }

    public final void openWithdrawDetail(String id) {
        Intent intent = new Intent(this, WithDrawDetailActivity.class);
        intent.putExtra("id", id);
        LoginRouter.startActivity(this, intent);
    }

    public void refreshCurrentTab() {
        switch (currentTab) {
            case 0:
                loadChargerRecords();
                break;
            case 1:
                loadStoreRecords();
                break;
            default:
                break;
        }
    }

    public final void loadChargerRecords() {
        presenter.fetchWithdrawRecords(this::onFirstPageLoaded, this::onFirstPageFailed);
    }

    public final void loadStoreRecords() {
        // 每次加载最新数据，需要重置页码
        pageNumber = 1;
        presenter.fetchRefundRecordList(this.buildRequestUrl(), true, this::onStorePageLoaded, this::onStorePageFailed);
    }

    public final void fetchStoreRecord(RefundRecordBaseData record, ResultCallback<StoreRefundRecordData> consumer) {
        StoreRefundRecordData storeRefundRecordData = (StoreRefundRecordData) record;
        presenter.fetchRefundRecord(storeRefundRecordData.getId(), consumer);
    }

    public final String buildRequestUrl() {
        // Example: pageNumber 3 and pageSize 20 give
        // "/api/v3/product_return_applications?page=3&page_size=20".
        return String.format("/api/v3/product_return_applications?page=%s&page_size=%s",
                pageNumber, pageSize);
    }


    public final void onFirstPageLoaded(List data) {
        // The spinner stops before the tab check, so it ends even when the result is dropped.
        binding.refreshViewLayout.finishRefresh(true);
        if (currentTab != 0) {
            return;
        }
        recordList.clear();
        recordList.addAll(data);
        // Withdrawals always count as the last page: a footer is added when the list is not empty,
        // and load-more is switched off.
        updateFooterState(false);
    }

    public final void onFirstPageFailed(Throwable throwable) {
        // On failure, recordList keeps whatever it showed before.
        binding.refreshViewLayout.finishRefresh(false);

    }

    public final void onStorePageLoaded(List data) {
        binding.refreshViewLayout.finishRefresh(true);
        if (currentTab != 1) {
            return;
        }
        recordList.clear();
        recordList.addAll(data);
        // A full page counts as "more may exist": 20 items means more, 19 means the end. A late
        // reply after switching to tab 0 is dropped above.
        updateFooterState(data.size() >= pageSize);
    }

    public final void onStorePageFailed(Throwable throwable) {
        binding.refreshViewLayout.finishRefresh(false);

    }

    public final void onMorePageLoaded(List data) {
        binding.refreshViewLayout.finishLoadMore(true);
        if (currentTab != 1) {
            return;
        }
        // A later page is appended rather than replacing the list.
        recordList.addAll(data);
        updateFooterState(data.size() >= pageSize);

    }

    public final void onMorePageFailed(Throwable throwable) {
        binding.refreshViewLayout.finishLoadMore(false);
        // Rolls the page back so the next load-more asks for the same page again; for example, a
        // failed page 3 returns pageNumber to 2. The guard keeps it at 1 or more.
        if (pageNumber > 1) {
            pageNumber--;
        }

    }


}
