/*
 * Shows one charging card's header details above two tabbed lists: supported stations (tab 0) and
 * consumption records (tab 1). Both lists share one RecyclerView inside a scroll view. Presenter
 * callbacks fill the stations or records cache, and refreshDisplayList then copies the active
 * tab's cache into displayList, which CardDetailAdapter renders through a header/footer wrapper.
 * Both tabs use one page counter, which a refresh resets and each request advances. Scrolling to
 * the main tab bar's Y position reveals a pinned copy of the tabs and fades in the title bar, and
 * the two tab layouts keep each other's selection in step.
 */
package cn.talvilia.card.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.card.CardDetailAdapter;

import androidx.annotation.NonNull;

import cn.talvilia.charger.activity.ChargerStationDetailActivity;
import cn.talvilia.charger.activity.ChargingRecordDetailActivity;
import cn.talvilia.core.http.entities.CardSupportStartion;
import cn.talvilia.core.http.entities.ChargingCardConsumptionRecordsBean;
import cn.talvilia.core.http.entities.ChargingCardDetailData;
import cn.talvilia.core.http.entities.ItemBaseData;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.base.BaseMVPActivity;

import com.amap.api.maps.model.LatLng;
import com.google.android.material.tabs.TabLayout;
import com.jaeger.library.StatusBarUtil;

import app.api.charging.BaseChargingApi;

import app.databinding.ActivityCardDetailBinding;

import java.util.ArrayList;
import java.util.List;

import location.LocationHelper;

import app.base.LoginRouter;

import presenter.CardPresenter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import app.util.CouponFormatter;
import app.util.DateUtil;
import app.util.DensityUtils;
import app.util.GridSpacingItemDecoration;
import app.util.TabLayoutStyler;

import app.dialog.HeaderFooterAdapter;

public class ChargingCardDetailActivity extends BaseMVPActivity<CardPresenter>
        implements BaseChargingApi.BaseChargingView {
    public ActivityCardDetailBinding binding;
    public HeaderFooterAdapter adapter;
    /**
     * Y position of the main tab bar, remeasured after every layout pass; scroll offsets are
     * compared against it to pin the tabs and to scale the title bar's alpha.
     */
    public int scrollThreshold;
    /**
     * Title bar background alpha from the last scroll event, from 0 to 255.
     */
    public int alpha = 0;
    /**
     * -1 until initViews sets it to 0; 0 selects stations, and any other value selects records in
     * refresh, load-more, display and the empty state.
     */
    public int tabIndex = -1;
    /**
     * The list instance given to CardDetailAdapter; it is cleared and refilled in place, never
     * replaced, so the adapter keeps seeing it.
     */
    public List<ItemBaseData> displayList = new ArrayList<>();
    public List<CardSupportStartion> stations = new ArrayList<>();
    public List<ChargingCardConsumptionRecordsBean> records = new ArrayList<>();
    public CardDetailAdapter listAdapter;
    /**
     * Inflated once and added to the wrapper at most once, by addFooter, when a page comes back
     * short; each successful refresh removes it again.
     */
    public View footerView;
    /**
     * Last page number requested; 0 means nothing has been requested since the last refresh.
     */
    public int page = 0;
    public int pageSize = 20;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The presenter is attached before initViews because initViews already starts the card
        // detail request and the first refresh through it.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_card_detail);
        binding.setTitle("充电卡详情");
        presenter = new CardPresenter();
        presenter.attachView(this);
        initViews();
    }

    @Override
    public void setStatusBar() {
        // The status bar is made transparent with dark icons, so the header image shows through
        // behind it.
        StatusBarUtil.setTransparent(this);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    private void initViews() {
        // Both tab layouts get the same styling so the pinned copy looks like the main bar.
        styleTabLayout(binding.tabLayout);
        styleTabLayout(binding.topTabLayout);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting the same index on the top layout fires its listener, which selects
                // this tab again; that lands in the empty onTabReselected, so the mirroring stops
                // after one round.
                tabIndex = tab.getPosition();
                TabLayout.Tab topTab = binding.topTabLayout.getTabAt(tabIndex);
                if (topTab != null) {
                    topTab.select();
                }
                // An empty list is fetched directly; otherwise the cached list is shown again and
                // then refreshed, which also resets the page counter, footer and load-more.
                if ((tabIndex == 0 && stations.size() == 0) || (tabIndex == 1 && records.size() == 0)) {
                    binding.refreshLayout.autoRefresh();
                } else {
                    refreshDisplayList();
                    binding.refreshLayout.autoRefresh();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        binding.topTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int index = tab.getPosition();
                // Every top-tab selection is routed through the main layout, so loading only ever
                // starts from the main listener above.
                TabLayout.Tab mainTab = binding.tabLayout.getTabAt(index);
                if (mainTab != null) {
                    mainTab.select();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The tab bar's position can change as header content is bound, so the threshold is
        // re-read on each global layout rather than once.
        binding.tabLayout.getViewTreeObserver().addOnGlobalLayoutListener(() -> measureTabOffset());
        binding.scrollView.setOnScrollChangeListener(
                (View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) ->
                        onScrolled(v, scrollX, scrollY, oldScrollX, oldScrollY));
        // tabIndex must be 0 before the first autoRefresh so that the initial refresh loads
        // stations.
        tabIndex = 0;
        initRefresh();
        initRecyclerView();
        adjustHeaderHeight();
        adjustHeaderHeight();
        // The card detail also fills records, so a later switch to the records tab finds them
        // non-empty and shows them while they are refreshed.
        loadCardDetail();
        // autoRefresh fires onRefresh, which resets the page and calls loadNearbyStations(false).
        binding.refreshLayout.autoRefresh();
    }

    public final void measureTabOffset() {
        // getY is the view's position within its parent, which the scroll offset is compared
        // against.
        scrollThreshold = (int) binding.tabLayout.getY();
    }

    /**
     * Worked example with a threshold of 400: scrollY 100 gives 100*200/400 = 50; scrollY 400
     * gives 200, because only offsets above the threshold jump to 255. The pinned tabs already
     * show at 400, since their check uses >=.
     */
    public final void onScrolled(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        updateHeaderVisibility(scrollY);
        // 标题栏随滚动逐渐变为不透明
        if (scrollY > scrollThreshold) {
            alpha = 255;
        } else {
            alpha = Math.min(scrollY * 200 / scrollThreshold, 255);
        }
        // Below API 26 the title bar colours, back icon and title text are left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.titleLayout.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
            binding.tabLayoutContainer.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
            // The back icon and title switch to dark only once the bar is fully opaque, so they
            // stay readable.
            if (alpha == 255) {
                binding.backButton.setBackgroundResource(R.mipmap.back);
                binding.activityTitle.setTextColor(getColor(R.color.black));
            } else {
                binding.backButton.setBackgroundResource(R.mipmap.back_white);
                binding.activityTitle.setTextColor(getColor(R.color.color_FFFFFF));
            }
        }
    }

    /**
     * Refresh and load-more both dispatch on tabIndex. Load-more starts disabled and is enabled
     * only after a page comes back full.
     */
    private void initRefresh() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                // Resetting to 0 makes buildPageQuery request page 1.
                page = 0;
                if (tabIndex == 0) {
                    loadNearbyStations(false);
                } else {
                    loadRecords(false);
                }
            }

            @Override
            public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {
                if (tabIndex == 0) {
                    loadNearbyStations(true);
                } else {
                    loadRecords(true);
                }
            }
        });
        binding.refreshLayout.setEnableLoadMore(false);
    }

    private void initRecyclerView() {
        RecyclerView recyclerView = binding.recyclerView;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // Nested scrolling is off so the outer scroll view does the scrolling and its offsets
        // drive onScrolled.
        recyclerView.setNestedScrollingEnabled(false);
        // A single-column decoration that adds 10dp spacing between items.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, DensityUtils.dp2px(this, 10.0F)));
        footerView = LayoutInflater.from(this).inflate(R.layout.listview_footer, binding.recyclerView, false);
        listAdapter = new CardDetailAdapter(this, displayList);
        listAdapter.setOnItemClickListener(new CardDetailAdapter.OnItemClickListener() {
            @Override
            public void onStationClick(View v, CardSupportStartion cardSupportStartion) {
                Intent intent = new Intent(ChargingCardDetailActivity.this, ChargerStationDetailActivity.class);
                Bundle bundle = new Bundle();
                // The station detail screen is opened with the station's serial number under the
                // key "id".
                bundle.putString("id", cardSupportStartion.getSerialNumber());
                LoginRouter.startActivityWithParams(ChargingCardDetailActivity.this, intent, bundle);
            }

            @Override
            public void onRecordClick(View v, ChargingCardConsumptionRecordsBean recordsBean) {
                Bundle bundle = new Bundle();
                // The record detail screen is keyed by the trade number of the record's order.
                bundle.putString("trade_number", recordsBean.getOrder().getTradeNumber());
                LoginRouter.startActivityWithParams(ChargingCardDetailActivity.this,
                        new Intent(ChargingCardDetailActivity.this, ChargingRecordDetailActivity.class), bundle);
            }
        });
        // The wrapper holds the footer view while listAdapter renders the items; both are notified
        // on every display refresh.
        adapter = new HeaderFooterAdapter<>(listAdapter);
        recyclerView.setAdapter(adapter);
    }

    public final void adjustHeaderHeight() {
        // The tab container's height is set to the status bar height in pixels.
        int headerHeight = DensityUtils.getStatusBarHeight(this);
        binding.tabLayoutContainer.getLayoutParams().height = headerHeight;
    }

    private void updateHeaderVisibility(int scrollY) {
        // At or past the threshold the pinned tabs appear and the background icon becomes
        // transparent; above it, they swap back.
        if (scrollY >= scrollThreshold) {
            binding.topTabLayout.setVisibility(View.VISIBLE);
            binding.topBackgroundIcon.setAlpha(0f);
        } else {
            binding.topTabLayout.setVisibility(View.GONE);
            binding.topBackgroundIcon.setAlpha(1f);
        }
    }

    public final void styleTabLayout(TabLayout tabLayout) {
        new TabLayoutStyler.TabStyleBuilder(tabLayout)
                .setIndicatorColor(getColor(R.color.app_main_color))
                .setIndicatorDrawable(R.drawable.gradient_primary_filling)
                .setIndicatorHeight(DensityUtils.dp2px(this, 3.0F))
                .setTabItemMarginLeft(20)
                .setTabHeight(DensityUtils.dp2px(this, 40.0F))
                .setNormalTextColor(getColor(R.color.color_999999))
                .setSelectedTextColor(getColor(R.color.color_1A1A1A))
                .setIndicatorMargin(40)
                .setTabItemPadding(20)
                .setHideRedDot(true)
                .setSelectedBold(true)
                .build();
    }

    /**
     * Pre-increments the shared counter: after a refresh the first call yields
     * "page=1&page_size=20" and the next "page=2&page_size=20". Every call advances the page; a
     * failed load-more steps it back, and both tabs share the same counter.
     */
    private String buildPageQuery() {
        page++;
        return "page=" + page + "&page_size=" + pageSize;
    }

    public final void refreshDisplayList() {
        // Only the active tab's cache is copied, so switching tabs shows that tab's cached rows at
        // once.
        if (tabIndex == 0) {
            displayList.clear();
            displayList.addAll(stations);
        } else {
            displayList.clear();
            displayList.addAll(records);
        }
        // The inner adapter is notified before the wrapper, and the empty state is decided from
        // the cache, not from displayList.
        listAdapter.notifyDataSetChanged();
        updateEmptyState();
        adapter.notifyDataSetChanged();
    }

    public final void loadCardDetail() {
        // The card id comes from the Intent extra "id"; the same id is used in the station and
        // record URLs.
        String url = String.format("/api/v3/charging_cards/%s", getIntent().getStringExtra("id"));
        // Failures go to ignoreError, so the header keeps its layout defaults.
        presenter.getChargingCardDetail(url, ChargingCardDetailActivity.this::bindCardDetail, e -> ignoreError(e));
    }

    public final void bindCardDetail(ChargingCardDetailData detailData) {
        binding.remainAmountText.setText(CouponFormatter.formatTrimmed2(detailData.getRemainingAmount()));
        binding.originalValueText.setText(CouponFormatter.formatTrimmed2(detailData.getTotalAmount()) + "元");
        binding.cardNumberText.setText(detailData.getSerialNumber());
        // Any status other than "active" shows the nullified background and icon.
        if (detailData.getAppStatus().equals("active")) {
            binding.rootLayout.setBackgroundResource(R.mipmap.available_card_item_bg);
            binding.nullifiedIcon.setVisibility(View.GONE);
        } else {
            binding.rootLayout.setBackgroundResource(R.mipmap.nullified_card_item_bg);
            binding.nullifiedIcon.setVisibility(View.VISIBLE);
        }
        // With no end time, the begin date is followed by an open-ended label instead of a second
        // date.
        if (detailData.getEndTime() == null) {
            binding.validDateText.setText(DateUtil.formatIsoToSlashDate(detailData.getBeginTime()) + " - 无限期");
        } else {
            binding.validDateText.setText(DateUtil.formatIsoToSlashDate(detailData.getBeginTime()) + " - " + DateUtil.formatIsoToSlashDate(detailData.getEndTime()));
        }
        // Fills the records tab with the records embedded in the card detail unless records were
        // already fetched.
        if (records.size() == 0) {
            records.clear();
            records.addAll(detailData.getChargingCardConsumptionRecords());
            refreshDisplayList();
        }
    }

    public final void loadRecords(boolean isLoadMore) {
        // Each call advances the shared page counter through buildPageQuery before the request is
        // sent.
        String url = String.format("/api/v3/charging_cards/%s/charging_card_consumption_records", getIntent().getStringExtra("id"))
                + "?" + buildPageQuery();
        presenter.getConsumptionRecords(url, (List<ChargingCardConsumptionRecordsBean> data) -> {
            if (isLoadMore) {
                binding.refreshLayout.finishLoadMore();
            } else {
                // The footer is cleared before the short-page check below, so after a refresh it
                // returns only if the new first page is short.
                adapter.clearFooterViews();
                binding.refreshLayout.finishRefresh();
                // A refresh replaces the cached records, while load-more appends to them.
                records.clear();
            }
            records.addAll(data);
            // With pageSize 20, a page of 20 keeps load-more enabled with no footer; a page of 7
            // disables load-more and adds the end footer.
            binding.refreshLayout.setEnableLoadMore(data.size() >= pageSize);
            if (data.size() < pageSize) {
                addFooter();
            }
            refreshDisplayList();
        }, throwable -> onRecordsError(isLoadMore, throwable));
    }

    /**
     * Stops the spinner and steps the page counter back to the pages still shown; the lists stay
     * as they are.
     */
    public final void onRecordsError(boolean isLoadMore, Throwable throwable) {
        if (isLoadMore) {
            // Undoes the increment from buildPageQuery, so the next load-more asks for the same
            // page again.
            page--;
            binding.refreshLayout.finishLoadMore();
        } else {
            // Example: 45 cached records give 45/20 = 2, so the next load-more requests page 3.
            page = records.size() / pageSize;
            binding.refreshLayout.finishRefresh();
        }
    }

    public final void loadNearbyStations(boolean isLoadMore) {
        // The last known position, if any, is sent so the stations can be listed relative to it.
        LatLng location = LocationHelper.getInstance().getLastLatLng();
        // 无定位信息时使用默认坐标
        if (location == null) {
            location = new LatLng(22.111, 113.111);
        }
        String url = String.format("/api/v3/charging_cards/%s/ev_charging_stations", getIntent().getStringExtra("id"))
                + "?latitude=" + location.latitude + "&longitude=" + location.longitude + "&" + buildPageQuery();
        // Success handling matches loadRecords, but it fills the stations cache.
        presenter.getSupportStations(url, (List<CardSupportStartion> data) -> {
            if (isLoadMore) {
                binding.refreshLayout.finishLoadMore();
            } else {
                adapter.clearFooterViews();
                binding.refreshLayout.finishRefresh();
                stations.clear();
            }
            stations.addAll(data);
            binding.refreshLayout.setEnableLoadMore(data.size() >= pageSize);
            if (data.size() < pageSize) {
                addFooter();
            }
            refreshDisplayList();
        }, throwable -> onNearbyStationsError(isLoadMore, throwable));
    }

    /**
     * Same recovery as onRecordsError, applied to the stations cache; for example, 20 cached
     * stations set page to 1.
     */
    public final void onNearbyStationsError(boolean isLoadMore, Throwable throwable) {
        if (isLoadMore) {
            page--;
            binding.refreshLayout.finishLoadMore();
        } else {
            page = stations.size() / pageSize;
            binding.refreshLayout.finishRefresh();
        }
    }

    public final void addFooter() {
        // The guard stops repeated short pages from adding the same footer view twice.
        if (adapter.getFooterCount() == 0) {
            adapter.addFooterView(footerView);
        }
    }

    public final void updateEmptyState() {
        if (tabIndex == 0) {
            setEmptyVisibility(stations);
        } else {
            setEmptyVisibility(records);
        }
    }

    /**
     * The empty view replaces the list when the given cache has no items, and the list returns
     * once it has any.
     */
    public final void setEmptyVisibility(List<?> items) {
        if (items.size() == 0) {
            binding.recordEmptyView.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            binding.recordEmptyView.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Card detail failures are dropped with no message.
     */
    public static void ignoreError(Throwable throwable) {
    }
}
