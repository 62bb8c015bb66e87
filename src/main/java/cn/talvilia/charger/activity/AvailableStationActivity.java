/*
 * Shows a paged list of the charging stations tied to a package or coupon, chosen by the launching
 * intent, and lets the user filter it by name. A refresh resets the page counter and replaces
 * allStations, and a load-more appends to it. Both then rebuild the displayed stations list
 * through applyFilter. The adapter holds that same list object, so it is changed in place. The
 * page counter is advanced while the URL is built, and each failure handler rolls it back. Typing
 * filters only stations already loaded, and tapping a row opens the station detail screen.
 */
package cn.talvilia.charger.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import androidx.annotation.NonNull;

import cn.talvilia.core.http.entities.StationData;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.base.BaseMVPActivity;

import app.api.charging.BaseChargingApi;

import app.databinding.ChargeAvailableStationBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import app.adapter.StationAdapter;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import app.presenter.AdvertisementPresenter;

import app.base.LoginRouter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.rx.ResultCallback;


import app.dialog.ThrottledItemClickListener;

public class AvailableStationActivity extends BaseMVPActivity<AdvertisementPresenter> implements BaseChargingApi.BaseChargingView {

    public ChargeAvailableStationBinding binding;
    public StationAdapter adapter;

    /**
     * stations is the filtered list the adapter was built with, so it is cleared and refilled
     * rather than replaced; allStations keeps every loaded page unfiltered.
     */
    public List<StationData> stations = new ArrayList<>();
    public List<StationData> allStations = new ArrayList<>();
    public String keyword = "";
    /**
     * Last page number requested; 0 means none yet, because buildPageQuery pre-increments and the
     * first request therefore asks for page 1.
     */
    public int page = 0;
    /**
     * Also the full-page threshold: a reply shorter than this turns load-more off.
     */
    public int pageSize = 20;

    // Station list of a charging package or of a coupon, depending on the "type" extra
    private String buildRequestUrl() {
        // A type other than the two handled ones yields an empty path and leaves the page counter
        // untouched, since buildPageQuery is not reached.
        String type = getIntent().getStringExtra("type");
        if (type.equals("package_bage")) {
            return String.format("/api/v3/charging_packages/%s/ev_charging_stations", getIntent().getStringExtra("packageBageId")) + buildPageQuery();
        } else if (type.equals("coupons")) {
            return String.format("/api/v3/coupons/%s/ev_charging_stations", getIntent().getStringExtra("id")) + buildPageQuery();
        }
        return "";
    }

    // Advances the page counter on every call
    private String buildPageQuery() {
        // Example: after refreshData sets page to 0 this returns "?page=1&page_size=20", and the
        // next load-more gets "?page=2&page_size=20".
        return "?page=" + ++page + "&page_size=" + pageSize;
    }

    private void requestStations(ResultCallback<List<StationData>> onSuccess, ResultCallback<Throwable> onFailure) {
        // The URL is built before the call, so page already holds the number of the page in flight
        // when the callbacks run.
        presenter.loadStations(buildRequestUrl(), onSuccess, onFailure);
    }

    private void loadMore() {
        requestStations(this::onLoadMoreSuccess, this::onLoadMoreError);
    }

    private void setupList() {
        adapter = new StationAdapter(this, stations);
        binding.listView.setAdapter(adapter);
        binding.listView.setOnItemClickListener(new ThrottledItemClickListener() {
            @Override
            public void onDebouncedItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the filtered stations list, which is what the adapter shows,
                // not allStations.
                StationData item = stations.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getId());
                LoginRouter.startActivityWithParams(AvailableStationActivity.this, new Intent(AvailableStationActivity.this, ChargerStationDetailActivity.class), bundle);
            }
        });
    }

    private void setupRefresh() {
        // Load-more stays off until a refresh or load-more returns a full page.
        binding.refreshViewLayout.setEnableLoadMore(false);
        binding.refreshViewLayout.setHeaderMaxDragRate(9.0f);
        binding.refreshViewLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                refreshData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                loadMore();
            }
        });
    }

    private void clearSearch(View v) {
        binding.searchEdit.setText("");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_chargebage_available_station);
        binding.setTitle(getString(R.string.apply_charge_station_hint));

        setupViews();
    }

    private void setupViews() {
        presenter = new AdvertisementPresenter();
        presenter.attachView(this);

        setupRefresh();
        setupList();

        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit re-filters the loaded stations.
                keyword = binding.searchEdit.getText().toString();
                applyFilter();
                adapter.notifyDataSetChanged();

                if (!keyword.isEmpty()) {
                    binding.clearContentIcon.setVisibility(View.VISIBLE);
                } else {
                    binding.clearContentIcon.setVisibility(View.GONE);
                }
            }
        });

        // Setting the text to empty fires afterTextChanged, which restores the full list and hides
        // this icon.
        binding.clearContentIcon.setOnClickListener(v -> clearSearch(v));

        // First load, made after the adapter and listeners exist so the callbacks have views to
        // update.
        refreshData();
    }

    public void refreshData() {
        page = 0;
        requestStations(this::onRefreshSuccess, this::onRefreshError);
    }

    public final void onLoadMoreSuccess(List<StationData> data) {
        binding.refreshViewLayout.finishLoadMore(true);
        // The new page goes into the unfiltered list and is re-filtered, so the current keyword
        // also applies to it.
        allStations.addAll(data);
        applyFilter();
        // Example: 20 items keep load-more on; 13 items mean the last page, so it turns off.
        binding.refreshViewLayout.setEnableLoadMore(data.size() >= pageSize);
        adapter.notifyDataSetChanged();
        updateEmptyState();
    }

    public final void onLoadMoreError(Throwable ignored) {
        binding.refreshViewLayout.finishLoadMore(false);
        // The failed page was not loaded, so the next load-more asks for it again.
        page--;
    }

    public final void onRefreshSuccess(List<StationData> data) {
        binding.refreshViewLayout.finishRefresh(true);
        // A refresh replaces all pages; any earlier pages are dropped.
        allStations.clear();
        allStations.addAll(data);
        applyFilter();
        binding.refreshViewLayout.setEnableLoadMore(data.size() >= pageSize);
        adapter.notifyDataSetChanged();
        updateEmptyState();
    }

    public final void onRefreshError(Throwable ignored) {
        binding.refreshViewLayout.finishRefresh(false);
        // The old stations stay, so the counter goes back to the pages they came from. Load-more
        // is enabled only after full pages, so the size is a whole number of pages then.
        page = allStations.size() / pageSize;
    }

    public void applyFilter() {
        stations.clear();
        // An empty keyword shows every loaded station.
        if (!this.keyword.isEmpty()) {
            List<StationData> filteredStations = allStations.stream()
                    .filter(station -> matchesKeyword(station))
                    .collect(Collectors.toList());
            stations.addAll(filteredStations);
        } else {
            stations.addAll(allStations);
        }
    }

    public final boolean matchesKeyword(StationData station) {
        // Case-sensitive substring match on the station name.
        return station.getName().contains(keyword);
    }

    private void updateEmptyState() {
        // Checks allStations, not stations, so a keyword that matches nothing leaves an empty list
        // visible instead of the no-data view.
        if (allStations.size() == 0) {
            binding.listView.setVisibility(View.GONE);
            binding.dataNoneLayout.setVisibility(View.VISIBLE);
        } else {
            binding.listView.setVisibility(View.VISIBLE);
            binding.dataNoneLayout.setVisibility(View.GONE);
        }
    }
}
