/*
 * Shows wallet transaction records under tabs that typeForPosition maps to three record URLs. The
 * first tab uses a sticky-header list grouped by month that pages itself: scrolling near the end
 * calls requestRecords, which advances page, and onRecordsLoaded appends rows and asks for monthly
 * pay and top-up totals for months not seen before, which applyStatistics merges in. The other
 * tabs share one PagingLoader that feeds recordListView and has its URL switched per tab.
 * setEmptyState toggles the empty view and hides only whichever list is currently shown.
 */
package cn.talvilia.wallet.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;

import androidx.databinding.DataBindingUtil;

import cn.talvilia.core.http.entities.PaymentDetailStatisticalData;
import cn.talvilia.core.http.entities.TransactionRecordData;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.base.BaseMVPActivity;

import com.google.android.material.tabs.TabLayout;

import presenters.WalletPaymentDetailPresenter;

import config.ApiUrls;

import app.base.LoginRouter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.charging.BaseChargingApi;

import util.PagingLoader;
import app.util.TabLayoutStyler;
import app.util.DateUtil;
import app.util.DensityUtils;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import databinding.ActivityWalletPaymentDetailBinding;

import adapters.WalletRecordAdapter;
import adapters.MonthlyPaymentAdapter;

public class WalletPaymentDetailActivity extends BaseMVPActivity<WalletPaymentDetailPresenter> implements BaseChargingApi.BaseChargingView {
    public ActivityWalletPaymentDetailBinding binding;
    public StickyListHeadersListView listView;
    public MonthlyPaymentAdapter adapter;
    public List<TransactionRecordData.ResultsBean> records;
    public List<PaymentDetailStatisticalData> statistics;
    public View footerView;
    /**
     * 是否正在请求下一页数据
     */
    public boolean loading = false;
    /**
     * 请求数据页面的页码
     */
    public int page = 0;
    /**
     * 每一页的size数量
     */
    public int pageSize = 10;
    /**
     * 是否没有更多的数据
     */
    public boolean noMoreData = false;

    /**
     * Months that already have a statistics row; this keeps collectMonths from adding a month
     * twice across pages.
     */
    public Map<String, String> monthCache = new HashMap<>();
    /**
     * Reused for each batch to build the comma-terminated list of months that are new in that
     * batch.
     */
    public StringBuffer monthBuilder = new StringBuffer();

    /**
     * Asks for the next page once the last visible position is within the final three items: with
     * 10 items, position 7 or higher loads. loading blocks repeat requests until onRecordsLoaded
     * clears it, and noMoreData stops requests after a short page.
     */
    private AbsListView.OnScrollListener onListViewScroll = new AbsListView.OnScrollListener() {
        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            int lastItemPosition = listView.getLastVisiblePosition();
            //有更多数据 加载更多
            if (!noMoreData && !loading && lastItemPosition != -1 && lastItemPosition > totalItemCount - 1 - 3) {
                loading = true;
                requestRecords(false);
            }
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {

        }
    };

    public final void setupTabs() {
        new TabLayoutStyler.TabStyleBuilder(binding.tabLayout)
            .setIndicatorColor(getResources().getColor(R.color.app_main_color))
            .setIndicatorDrawable(R.drawable.gradient_primary_filling)
            .setIndicatorHeight(DensityUtils.dp2px(this, 2f))
            .setIndicatorWidth(20).setNormalTextColor(Color.BLACK)
            .setSelectedTextColor(getResources().getColor(R.color.app_main_color))
            .setTabItemMarginRight(40)
            .setNormalTextSize(20).build();
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting position 0 only swaps visibility and keeps the rows already loaded;
                // positions 1 and 2 point the shared loader at their URL, refresh it and hide the
                // top-up button.
                currentType = typeForPosition(tab.getPosition());
                if (tab.getPosition() > 0) {
                    binding.swipeRefreshView.setVisibility(View.VISIBLE);
                    binding.stickyListView.setVisibility(View.GONE);
                    loader.setUrl(currentType);
                    loader.refresh();
                    binding.topUpButton.setVisibility(View.GONE);
                } else {
                    binding.topUpButton.setVisibility(View.VISIBLE);
                    binding.swipeRefreshView.setVisibility(View.GONE);
                    binding.stickyListView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    public final void setEmptyState(boolean isEmpty) {
        binding.emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        // Each list is changed here only if it is currently visible, so the list of the inactive
        // tab stays hidden; callers set their own list's visibility before calling.
        if (binding.stickyListView.getVisibility() == View.VISIBLE) {
            binding.stickyListView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        }
        if (binding.recordListView.getVisibility() == View.VISIBLE) {
            binding.recordListView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        }
    }

    public final void collectMonths(List<TransactionRecordData.ResultsBean> results) {
        // Clearing first means only months new in this batch are sent, each followed by a comma; a
        // page whose months are all known sends no statistics request.
        monthBuilder.setLength(0);
        for (TransactionRecordData.ResultsBean result : results) {
            String month = DateUtil.formatMonth(result.getCreatedAt());
            if (monthCache.get(month) == null) {
                monthCache.put(month, month);
                monthBuilder.append(month + ",");
                // A placeholder with zero pay and top-up gives the adapter a row for the month
                // until applyStatistics fills in the server values.
                PaymentDetailStatisticalData paymentDetailStatisticalData = new PaymentDetailStatisticalData();
                paymentDetailStatisticalData.setMonth(month);
                paymentDetailStatisticalData.setPay(0D);
                paymentDetailStatisticalData.setTopUp(0D);
                statistics.add(paymentDetailStatisticalData);
            }
        }
        if (monthBuilder.toString().length() > 0) {
            loadStatistics(monthBuilder.toString());
        }
    }

    private void onRecordsLoaded(boolean isEmptyView, TransactionRecordData data) {
        loading = false;
        // The result is not empty when data arrived with a non-empty result list; otherwise the
        // passed flag decides. That flag is showLoadDialog, true for the first request and false
        // for scroll loads, so an empty later page keeps the list shown.
        isEmptyView = data != null && ((data.getResults() != null) & (data.getResults().size() == 0)) == false ? false
            : isEmptyView ? true : false;
        binding.stickyListView.setVisibility(isEmptyView ? View.GONE : View.VISIBLE);
        setEmptyState(isEmptyView);
        if (data == null) {
            // A failed request undoes the increment made by nextPageParams, so the same page is
            // requested next time.
            page--;
            return;
        }
        // A page shorter than pageSize, for example 7 of 10, marks the end and stops scroll
        // loading.
        noMoreData = data.getResults().size() < pageSize;

        records.addAll(data.getResults());
        collectMonths(data.getResults());

        // The footer is added once at the end, and only when some rows exist.
        if (records.size() != 0 && noMoreData && (listView.getFooterViewsCount() == 0)) {
            listView.addFooterView(footerView);
        }

        adapter.notifyDataSetChanged();
    }

    private void applyStatistics(List<PaymentDetailStatisticalData> data) {
        // Matches each placeholder against the response by month string and copies its top-up and
        // pay; months missing from the response keep their zeros.
        for (PaymentDetailStatisticalData paymentDetailStatisticalData : statistics) {
            for (PaymentDetailStatisticalData statisticalData : data) {
                if (paymentDetailStatisticalData.getMonth().equals(statisticalData.getMonth())) {
                    paymentDetailStatisticalData.setTopUp(statisticalData.getTopUp());
                    paymentDetailStatisticalData.setPay(statisticalData.getPay());
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 页码增加 1 然后构建分页参数
     */
    public final String nextPageParams() {
        // page starts at 0, so the first call returns "&page=1&page_size=10".
        page++;
        return "&page=" + page + "&page_size=" + pageSize;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wallet_payment_detail);
        binding.setTitle(getResources().getString(R.string.payment_hint));
        presenter = new WalletPaymentDetailPresenter();
        presenter.attachView(this);

        initViews();
    }

    /**
     * 根据 tab 的位置返回对应的记录请求地址
     */
    public final String typeForPosition(int position) {
        // Any other position yields null.
        switch (position) {
            case 0:
                return ApiUrls.ALL_RECORDS_URL;
            case 1:
                return ApiUrls.TOP_UP_RECORDS_URL;
            case 2:
                return ApiUrls.PAY_RECORDS_URL;
        }
        return null;
    }

    public String currentType;

    public List<TransactionRecordData.ResultsBean> tabRecords;
    public WalletRecordAdapter tabAdapter;
    public PagingLoader<TransactionRecordData> loader;

    public final void setupRecordList() {
        tabRecords = new ArrayList<>();
        final View recordFooterView = View.inflate(this, R.layout.charging_records_listview_footer, null);
        tabAdapter = new WalletRecordAdapter(this, tabRecords);
        binding.recordListView.setAdapter(tabAdapter);
        // currentType is still the all-records URL here, because initViews sets it before calling
        // this method; the tab listener later replaces it through setUrl. This loader uses 20
        // items per page, separate from the sticky list's pageSize of 10.
        loader = new PagingLoader<>(binding.swipeRefreshView, presenter, currentType);
        // 设置分页每页 item 数量
        loader.setPageSize(20);
        loader.setCallback(new PagingLoader.Callback<TransactionRecordData>() {
            @Override
            public void onEmptyStateChanged(boolean isEmptyView) {
                binding.recordListView.setVisibility(isEmptyView ? View.GONE : View.VISIBLE);
                setEmptyState(isEmptyView);
            }

            @Override
            public void onLastPageChanged(boolean setFootViewVisible) {
                if (setFootViewVisible) {
                    // Keeps the footer from being added twice; this assumes it is the
                    // list's only footer.
                    if (binding.recordListView.getFooterViewsCount() == 1) {
                        return;
                    }
                    binding.recordListView.addFooterView(recordFooterView);
                } else {
                    binding.recordListView.removeFooterView(recordFooterView);
                }
            }

            @Override
            public void onLoadMore(TransactionRecordData data) {
                tabRecords.addAll(data.getResults());
                tabAdapter.notifyDataSetChanged();
            }

            @Override
            public void onRefresh(TransactionRecordData data) {
                tabRecords.clear();
                tabRecords.addAll(data.getResults());
                tabAdapter.notifyDataSetChanged();
            }
        });
    }

    public final void initViews() {
        setupTabs();
        listView = binding.stickyListView;
        footerView = View.inflate(this, R.layout.charging_records_listview_footer, null);
        records = new ArrayList<>();
        statistics = new ArrayList<>();
        adapter = new MonthlyPaymentAdapter(this, records, statistics);
        listView.setAdapter(adapter);
        binding.topUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginRouter.startActivity(WalletPaymentDetailActivity.this, new Intent(WalletPaymentDetailActivity.this, TopUpActivity.class));
            }
        });
        listView.setOnScrollListener(onListViewScroll);

        // currentType must be set before requestRecords, which puts it in front of the paging
        // parameters, and before setupRecordList, which hands it to the loader.
        currentType = typeForPosition(0);
        requestRecords(true);
        setupRecordList();
    }

    /**
     * 请求分页数据
     *
     * @param showLoadDialog 是否展示加载 dialog
     */
    public final void requestRecords(final boolean showLoadDialog) {
        // The URL is the tab URL followed directly by the paging parameters, and building it
        // advances page before the request is sent.
        String params = currentType + nextPageParams();
        presenter.getTransactionRecords(params, showLoadDialog, data -> onRecordsLoaded(showLoadDialog, data));
    }

    /**
     * 根据日期加载月统计数据列表
     */
    public final void loadStatistics(String months) {
        // Results arrive asynchronously through applyStatistics, which updates the placeholder
        // rows in place.
        presenter.getMonthlyStatistics(months, data -> applyStatistics(data));
    }
}
