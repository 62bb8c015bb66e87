/*
 * Lists charging stations around a location, paged and sorted by a user-chosen field. The location
 * starts from LocationHelper and is replaced by "lat"/"lng" intent extras in onCreate and
 * onNewIntent. refreshStations resets page to 0 and replaces the list, while loadNextPage
 * increments page and appends. Both build a URL from location, sortOrder, page and pageSize and
 * pass it to the presenter. Load-more is enabled only when the last response was a full page. Each
 * filter button sets sortOrder, restyles the four chips and calls autoRefresh, which reaches
 * refreshStations through the refresh listener.
 */
package cn.talvilia.charger.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import androidx.annotation.NonNull;

import app.api.charging.BaseChargingApi;
import app.rx.ResultCallback;
import app.databinding.NearbyChargingStationBinding;
import location.LocationHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import app.base.LoginRouter;
import app.adapter.StationAdapter;
import app.presenter.AdvertisementPresenter;
import app.dialog.ThrottledItemClickListener;
import app.util.DebouncedClickListener;

import cn.talvilia.core.http.entities.StationData;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.base.BaseMVPActivity;

import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述:附近充电站
 */
public class NearbyChargingStationActivity extends BaseMVPActivity<AdvertisementPresenter> implements BaseChargingApi.BaseChargingView {
    /**
     * Assigned in onCreate before initContent, which wires every listener through it.
     */
    public NearbyChargingStationBinding binding;

    /**
     * Zero-based page index; the URL sends page + 1, so page 0 requests page=1.
     */
    public int page = 0;
    /**
     * Sent as page_size and also used as the full-page test that decides whether load-more stays
     * enabled.
     */
    public int pageSize = 20;

    /**
     * Backing list for the adapter; first-page results replace its contents, later pages append.
     */
    public List<StationData> stations = new ArrayList<>();

    /**
     * 排序字段
     * distance-距离  price-价格  available_guns_count-空闲枪数 rating-评分
     */
    public String sortOrder = "distance";

    /**
     * Default search centre, read when the activity object is constructed; readLocationExtras may
     * overwrite it.
     */
    public LatLng location = LocationHelper.getInstance().getLocation();

    public StationAdapter adapter;


    /**
     * 构建电站列表 URL
     */
    private String buildStationUrl() {
        // For page 1 sorted by price the query tail is
        // "...&distance=5&order=price&page=2&page_size=20&show_tag_station=false".
        String locParam = "longitude=" + location.longitude + "&latitude=" + location.latitude;
        String base = "/api/v3/ev_charging_stations?" + locParam + "&show_tag_station=false&distance=5";
        String filter = "&order=" + sortOrder + "&page=" + (page + 1) + "&page_size=" + pageSize + "&show_tag_station=false";
        return base + filter;
    }

    /**
     * 绑定筛选按钮监听
     */
    private void setupFilterListeners() {
        // Each of the four buttons follows the same steps: set sortOrder, highlight chip 1 to 4,
        // then autoRefresh, which runs onRefresh and so refreshStations.
        binding.distanceFirstLl.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                sortOrder = "distance";
                highlightFilter(1);
                getBinding(NearbyChargingStationActivity.this).refreshLayout.autoRefresh();
            }

        });
        binding.priceFirstLl.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                sortOrder = "price";
                highlightFilter(2);
                getBinding(NearbyChargingStationActivity.this).refreshLayout.autoRefresh();
            }

        });
        binding.idleFirstLl.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                sortOrder = "available_guns_count";
                highlightFilter(3);
                getBinding(NearbyChargingStationActivity.this).refreshLayout.autoRefresh();
            }

        });
        binding.commentFirstLl.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                sortOrder = "rating";
                highlightFilter(4);
                getBinding(NearbyChargingStationActivity.this).refreshLayout.autoRefresh();
            }

        });
    }

    /**
     * 初始化列表与点击行为
     */
    private void setupStationList() {
        // The adapter is built over stations, and the item click indexes that list by position, so
        // row order must match the list.
        adapter = new StationAdapter(this, stations);
        binding.listview.setAdapter(adapter);
        binding.listview.setOnItemClickListener(new ThrottledItemClickListener() {
            @Override
            public void onDebouncedItemClick(AdapterView<?> parent, View view, int position, long id) {
                StationData station = stations.get(position);
                Bundle bundle = new Bundle();
                // The station detail page receives the station id under "id".
                bundle.putString("id", station.getId());
                LoginRouter.startActivityWithParams(NearbyChargingStationActivity.this, new Intent(NearbyChargingStationActivity.this, ChargerStationDetailActivity.class), bundle);
            }

        });
    }

    /**
     * 绑定下拉刷新/上拉加载
     */
    private void setupRefresh() {
        // Load-more stays off until a loaded page returns exactly pageSize items.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshStations();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadNextPage();
            }

        });
    }

    /**
     * 初始化内容
     */
    private void initContent() {
        // The presenter is attached before refreshStations issues the first request at the end of
        // this method.
        presenter = new AdvertisementPresenter();
        presenter.attachView(this);
        setupRefresh();
        setupStationList();
        setupFilterListeners();
        refreshStations();
    }

    /**
     * Static forwarders to the instance's binding, list, sort field, paging and highlight methods.
     */
    public static NearbyChargingStationBinding getBinding(NearbyChargingStationActivity self) {
        return self.binding;
    }

    public static List getStations(NearbyChargingStationActivity self) {
        return self.stations;
    }

    public static void setSortOrder(NearbyChargingStationActivity self, String sortOrder) {
        self.sortOrder = sortOrder;
    }

    public static void triggerLoadMore(NearbyChargingStationActivity self) {
        self.loadNextPage();
    }

    public static void applyFilterIndex(NearbyChargingStationActivity self, int index) {
        self.highlightFilter(index);
    }

    /**
     * Clearing before adding makes a refresh replace old results. For example, 20 results enable
     * load-more and 13 disable it.
     */
    private void onFirstPageLoaded(final List<StationData> list) {
        binding.refreshLayout.finishRefresh(true);
        stations.clear();
        stations.addAll(list);
        binding.refreshLayout.setEnableLoadMore(list.size() == pageSize);
        adapter.notifyDataSetChanged();
        updateEmptyView();
    }

    /**
     * Ends the refresh spinner as failed; the previous list and empty state stay as they were.
     */
    private void onFirstPageError(final Throwable err) {
        binding.refreshLayout.finishRefresh(false);
    }

    /**
     * Appends the next page and re-evaluates load-more with the same full-page rule as the first
     * page.
     */
    private void onNextPageLoaded(final List<StationData> list) {
        binding.refreshLayout.finishLoadMore(true);
        stations.addAll(list);
        binding.refreshLayout.setEnableLoadMore(list.size() == pageSize);
        adapter.notifyDataSetChanged();
        updateEmptyView();
    }

    /**
     * Ends load-more as failed; stations is left unchanged.
     */
    private void onNextPageError(final Throwable err) {
        binding.refreshLayout.finishLoadMore(false);
    }

    /**
     * The URL is built at call time, so it reflects the current page, sortOrder and location.
     */
    private void requestStations(final ResultCallback<List<StationData>> next, final ResultCallback<Throwable> error) {
        String url = buildStationUrl();
        presenter.loadStations(url, next, error);
    }

    private void loadNextPage() {
        // Incremented before the URL is built, so from page 0 this requests page=2.
        this.page++;
        requestStations(this::onNextPageLoaded, this::onNextPageError);
    }

    private void updateEmptyView() {
        // With no stations the list is hidden and dataNoneLl shown; otherwise the reverse.
        if (stations.size() == 0) {
            binding.listview.setVisibility(View.GONE);
            binding.dataNoneLl.setVisibility(View.VISIBLE);
        } else {
            binding.listview.setVisibility(View.VISIBLE);
            binding.dataNoneLl.setVisibility(View.GONE);
        }
    }

    public void refreshStations() {
        // Resetting page first makes every refresh request page=1, whatever was loaded before.
        this.page = 0;
        this.requestStations(this::onFirstPageLoaded, this::onFirstPageError);
    }

    public final void readLocationExtras(final Intent intent) {
        // -1.0 marks a missing extra; if either coordinate is missing the current location is
        // kept, so an actual coordinate of exactly -1.0 is treated as absent.
        double lat = intent.getDoubleExtra("lat", -1.0);
        double lng = intent.getDoubleExtra("lng", -1.0);
        if (lat != -1.0 && lng != -1.0) {
            this.location = new LatLng(lat, lng);
        }
    }

    /**
     * Resets all four chips to the unselected style, then styles only the one for index 1 to 4;
     * any other index leaves all four unselected.
     */
    public final void highlightFilter(final int index) {
        // reset background
        binding.distanceFirstLl.setBackgroundResource(R.drawable.bg_solid_5dp_f7f8f8);
        binding.priceFirstLl.setBackgroundResource(R.drawable.bg_solid_5dp_f7f8f8);
        binding.idleFirstLl.setBackgroundResource(R.drawable.bg_solid_5dp_f7f8f8);
        binding.commentFirstLl.setBackgroundResource(R.drawable.bg_solid_5dp_f7f8f8);
        // reset text color
        binding.distanceTextTv.setTextColor(this.getColor(R.color.color_666666));
        binding.priceFirstTextTv.setTextColor(this.getColor(R.color.color_666666));
        binding.idleFirstTextTv.setTextColor(this.getColor(R.color.color_666666));
        binding.commentTextTv.setTextColor(this.getColor(R.color.color_666666));
        // apply selected style
        switch (index) {
            case 1:
                binding.distanceFirstLl.setBackgroundResource(R.drawable.bg_solid_radius_5dp_stroke_0082ff_solid_0082ff);
                binding.distanceTextTv.setTextColor(this.getColor(R.color.color_0082FF));
                break;
            case 2:
                binding.priceFirstLl.setBackgroundResource(R.drawable.bg_solid_radius_5dp_stroke_0082ff_solid_0082ff);
                binding.priceFirstTextTv.setTextColor(this.getColor(R.color.color_0082FF));
                break;
            case 3:
                binding.idleFirstLl.setBackgroundResource(R.drawable.bg_solid_radius_5dp_stroke_0082ff_solid_0082ff);
                binding.idleFirstTextTv.setTextColor(this.getColor(R.color.color_0082FF));
                break;
            case 4:
                binding.commentFirstLl.setBackgroundResource(R.drawable.bg_solid_radius_5dp_stroke_0082ff_solid_0082ff);
                binding.commentTextTv.setTextColor(this.getColor(R.color.color_0082FF));
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nearby_charging_station);
        binding.setTitle(getString(R.string.nearby_charging_station));
        // Location extras are read before initContent so the first request already uses them.
        readLocationExtras(getIntent());
        initContent();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent, so its coordinates are read and the
        // list is reloaded for them.
        setIntent(intent);
        readLocationExtras(getIntent());
        refreshStations();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
