/*
 * Shows a paged, pull-to-refresh list of wallet payment records with order and top-up totals, and
 * defaults to the last month. loadData builds a PagingLoader for a URL; its callbacks fill the
 * shared records list that the adapter displays, toggle the empty view and the end-of-list footer,
 * and write the summary totals on refresh. onCreate builds the loader without fetching, and the
 * refresh in onResume performs the load. A filter choice swaps in a new loader and refreshes it at
 * once.
 */
package cn.talvilia.wallet.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;

import cn.talvilia.core.http.entities.NewTransactionRecordData;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.base.BaseMVPActivity;
import cn.talvilia.view.SwipeRefreshView;

import presenters.MyWalletPaymentDetailPresenter;

import config.ApiUrls;

import app.base.LoginRouter;

import adapters.PaymentDetailListAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.api.charging.BaseChargingApi;

import util.PagingLoader;

import app.dialog.FiltratePopup;

import databinding.ActivityMyWalletPaymentDetailBinding;

public class MyWalletPaymentDetailActivity extends BaseMVPActivity<MyWalletPaymentDetailPresenter> implements BaseChargingApi.BaseChargingView {
    public ActivityMyWalletPaymentDetailBinding binding;
    public SwipeRefreshView swipeRefreshView;
    public ListView listView;
    public PaymentDetailListAdapter adapter;
    public View footerView;
    public List<NewTransactionRecordData.ResultsBean> records = new ArrayList<>();
    public PagingLoader loader;
    public FiltratePopup filterPopup;

    public final void initViews() {
        binding.topUpButton.setOnClickListener(view -> onTopUpClick(view));
        binding.filterText.setOnClickListener(view -> onFilterClick(view));
        swipeRefreshView = binding.swipeRefreshView;
        listView = binding.listView;

        swipeRefreshView.setColorSchemeResources(R.color.colorPrimary);

        // Inflated once and reused, so the same footer instance is added and removed as the
        // last-page state changes.
        footerView = View.inflate(this, R.layout.charging_records_listview_footer, null);
    }

    private void onTopUpClick(View view) {
        LoginRouter.startActivity(this, new Intent(this, TopUpActivity.class));
    }

    private void onFilterClick(View view) {
        // The popup and its listener are created on the first click only and reused on later
        // clicks.
        if (filterPopup == null) {
            filterPopup = new FiltratePopup(this);
            filterPopup.OnFiltrateDataChangeListener(new FiltratePopup.FilterListener() { //所有搜索条件
                @Override
                public void onFilterChanged(String data, String time) {
                    binding.timeRangeText.setText(time);

                    // The time label shows the chosen range, while the data string becomes the
                    // query part of the new URL.
                    reloadWithFilter(data);

                    // Recolors the filter label only when the filter string is longer than 42
                    // characters.
                    if (42 < data.length()) {
                        binding.filterText.setTextColor(getResources().getColor(R.color.home_bar_text_push));
                    }
                }
            });
        }
        filterPopup.show2();
    }

    /**
     * 构造详情 URL: 使用一个月的默认日期区间，并包含 summary 参数
     */
    public final String buildDetailUrl() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // Calendar.add clamps the day to the shorter month, so on the 31st of a month that follows
        // a 30-day month the start date is the 30th.
        calendar.add(Calendar.MONTH, -1);
        String startDate = format.format(calendar.getTime());
        String endDate = format.format(new Date());
        return ApiUrls.PAYMENT_DETAIL_URL + "?" + "begin_date=" + startDate + "&end_date=" + endDate + "&summary=true";
    }

    public final void setupAdapter() {
        adapter = new PaymentDetailListAdapter(this, R.layout.my_payment_detail_list_ltem, records);
        listView.setAdapter(adapter);
    }

    public final void reloadWithFilter(String filterParams) {
        // filterParams is appended right after the base URL with no separator added here, and the
        // new loader replaces the old one before refresh.
        loadData(ApiUrls.PAYMENT_DETAIL_URL + filterParams + "&summary=true");
        loader.refresh();
    }

    public final void loadData(String url) {
        // Each call builds a fresh loader bound to presenter and url, which replaces the previous
        // loader and its callback.
        loader = new PagingLoader(swipeRefreshView, presenter, url);
        loader.setCallback(new PagingLoader.Callback<NewTransactionRecordData>() {
            @Override
            public void onEmptyStateChanged(boolean isEmptyView) {
                binding.emptyView.setVisibility(isEmptyView ? View.VISIBLE : View.GONE);
                if (isEmptyView) {
                    // An empty result also clears records, so rows from an earlier filter do not
                    // stay on screen.
                    records.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onLastPageChanged(boolean setFootViewVisible) {
                if (setFootViewVisible) {
                    listView.addFooterView(footerView);
                } else {
                    listView.removeFooterView(footerView);
                }
            }

            @Override
            public void onLoadMore(NewTransactionRecordData data) {
                records.addAll(data.getResults());
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onRefresh(NewTransactionRecordData data) {
                // A refresh replaces all rows and rewrites the three summary totals from the
                // response.
                records.clear();
                records.addAll(data.getResults());
                binding.totalOrdersAmountText.setText(data.getTotalOrdersAmount());
                binding.totalTopUpAmountText.setText(data.getTotalTopUpAmount());
                binding.totalOrdersCountText.setText(data.getTotalOrdersCount());
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_wallet_payment_detail);
        binding.setTitle(getResources().getString(R.string.payment_hint));

        presenter = new MyWalletPaymentDetailPresenter();
        presenter.attachView(this);

        initViews();
        // setupAdapter runs before loadData, so the adapter null checks in the callbacks find it
        // set.
        setupAdapter();
        loadData(buildDetailUrl());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because onResume follows onCreate, this refresh also performs the initial fetch, and it
        // reloads the list whenever the user returns, for example from the top-up screen.
        loader.refresh();
    }
}
