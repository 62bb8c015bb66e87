/*
 * Shows one group's detail screen: it loads the group record, fills the header from it, and then
 * pages either the group's usable charging stations or its order history into a single list. The
 * detail callback picks the first tab, and tab clicks, pull-to-refresh and load-more all go
 * through the shared fields page, currentTab, requestUrl and showChargeStations. buildRequestUrl
 * sets showChargeStations as a side effect, so it must run before reloadData or loadMoreStations
 * decides which request to send. Scrolling past the tab row's Y position shows a pinned tab bar
 * and fades the title, status bar and tab row from transparent to white.
 */
package cn.talvilia.group.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import group.ui.GroupChargeAdapter;
import androidx.annotation.NonNull;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.contract.GroupChargeContract;
import app.databinding.GroupUsersDetailBinding;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import app.presenter.GroupChargeApiPresenter;
import app.dialog.HeaderFooterAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import app.base.LoginRouter;
import app.util.CircleCropTransformation;
import app.util.CouponFormatter;
import app.util.DateUtil;
import app.util.DensityUtils;
import app.util.GlideUtils;
import app.util.GridSpacingItemDecoration;
import app.util.SpannableUtils;
import app.util.TabLayoutStyler;

import cn.talvilia.charger.activity.ChargerStationDetailActivity;
import cn.talvilia.charger.activity.ChargingRecordDetailActivity;
import cn.talvilia.charger.activity.FullChargerRateActivity;
import cn.talvilia.core.http.entities.BillingRulesData;
import cn.talvilia.core.http.entities.GroupChargeOrderData;
import cn.talvilia.core.http.entities.GroupChargeStationData;
import cn.talvilia.core.http.entities.GroupDetailData;
import cn.talvilia.core.http.entities.ItemBaseData;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.base.BaseMVPActivity;

import com.google.android.material.tabs.TabLayout;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class GroupUsersDetailActivity extends BaseMVPActivity<GroupChargeApiPresenter> implements GroupChargeContract.GroupChargeView {
    /**
     * Alpha from 0 to 255 for the white backgrounds of the title, the status bar view and the tab
     * row. onContentScrolled recomputes it on each scroll event.
     */
    public int headerAlpha = 0;
    public GroupChargeAdapter adapter;
    public HeaderFooterAdapter footerAdapter;
    /**
     * One list shared with GroupChargeAdapter. Depending on the tab it holds either station
     * results or order results. The show methods clear and refill it, and the append methods
     * extend it.
     */
    public List<ItemBaseData> items;
    /**
     * One-based page index. switchTab and reloadData reset it to 1, and loadMoreStations
     * increments it before building the next URL.
     */
    public int page = 1;
    /**
     * A result page shorter than this is treated as the last page, which turns off load-more and
     * shows the footer.
     */
    public int pageSize = 20;
    /**
     * URL for the first page of the current tab, built by switchTab while page is 1. Load-more
     * builds its own URL and leaves this one unchanged, so a refresh still asks for page 1.
     */
    public String requestUrl;
    /**
     * Written by buildRequestUrl according to the tab index. reloadData and loadMoreStations read
     * it to choose between the station request and the order request.
     */
    public boolean showChargeStations = true;// 是否查询可用电站
    /**
     * Starts at -1 so that the first switchTab call, with either 0 or 1, is not skipped by its
     * equality check.
     */
    public int currentTab = -1;
    public GroupUsersDetailBinding binding;
    /**
     * Inflated once in initRecyclerView. Its text is rewritten for each tab, and updateFooter
     * attaches or detaches it.
     */
    public View footerView;
    public SmartRefreshLayout refreshLayout;
    /**
     * Y of tableLayout, taken in measureTabTop after layout. It stays 0 until the first global
     * layout pass.
     */
    public int scrollThreshold;
    public String groupId;
    /**
     * Null until the detail response arrives. updateTopBar reads it to pick which pinned bar to
     * show.
     */
    public GroupDetailData groupDetail = null;

    /**
     * 将状态栏占位视图的高度设为状态栏高度
     */
    private void adjustHeaderHeight() {
        int statusHeight = DensityUtils.getStatusBarHeight(this);
        View statusBarView = binding.statusBarView;
        // Changes the existing LayoutParams in place without calling setLayoutParams. This runs
        // from onCreate, before the view has been laid out.
        ViewGroup.LayoutParams lp = statusBarView.getLayoutParams();
        lp.height = statusHeight;
    }

    /**
     * Applied to both tableLayout and topTabLayout so the in-page tabs and the pinned tabs look
     * identical.
     */
    private void setupTabStyle(TabLayout tabLayout) {
        new TabLayoutStyler.TabStyleBuilder(tabLayout)
                .setIndicatorColor(getColor(R.color.app_main_color))
                .setIndicatorDrawable(R.drawable.gradient_primary_filling)
                .setIndicatorHeight(DensityUtils.dpToPx(this, 3))
                .setTabItemMarginLeft(20)
                .setIndicatorWidth(DensityUtils.dpToPx(this, 40))
                .setNormalTextColor(getResources().getColor(R.color.color_999999))
                .setSelectedTextColor(getResources().getColor(R.color.color_1A1A1A))
                .setIndicatorMargin(40)
                .setTabItemPadding(20)
                .setHideRedDot(true)
                .setSelectedBold(true)
                .build();
    }

    /**
     * Called after each page arrives. With 7 of 20 results it shows the no-more footer; with 20
     * results it removes the footer.
     */
    private void updateFooter(boolean hasNoMoreData) {
        if (hasNoMoreData) {
            // The count check stops a second copy of the footer being added when several short
            // pages arrive in a row.
            if (footerAdapter.getFooterCount() == 0) {
                footerAdapter.addFooterView(footerView);
            }
        } else {
            footerAdapter.clearFooterViews();
        }
    }

    /**
     * Toggles between the empty view and the list based on the shared items list, so it must run
     * after items has been updated.
     */
    private void updateEmptyView() {
        if (items.size() == 0) {
            binding.recordEmptyView.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            binding.recordEmptyView.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    private void updateTopBar(int scrollY) {
        // Past the threshold the pinned bar appears. For groups that support all stations the tab
        // bar is swapped for topConsumeFrequencyLayout, because those groups only show order
        // history. The top background is hidden with alpha 0 rather than with GONE.
        if (scrollY >= scrollThreshold) {
            binding.topTabLayout.setVisibility(View.VISIBLE);
            if (groupDetail != null && groupDetail.isSupportAllChargeStations()) {
                binding.topTabLayout.setVisibility(View.GONE);
                binding.topConsumeFrequencyLayout.setVisibility(View.VISIBLE);
            }
            binding.topBgIcon.setAlpha(0);
        } else {
            binding.topTabLayout.setVisibility(View.GONE);
            binding.topConsumeFrequencyLayout.setVisibility(View.GONE);
            binding.topBgIcon.setAlpha(1);
        }
    }

    /**
     * Fetches the stored first-page URL. Its callback, showStations or showOrders, replaces the
     * list instead of appending to it.
     */
    private void reloadData() {
        page = 1;

        if (showChargeStations) {// 查询可用电站
            presenter.fetchChargeStation(requestUrl, GroupUsersDetailActivity.this::showStations);
            // The footer text is set while the request is still in flight. The text only shows
            // once updateFooter attaches the footer.
            TextView tv = footerView.findViewById(R.id.foot_text);
            tv.setText("没有更多充电站~");
        } else {// 查询历史账单
            presenter.fetchChargeOrder(requestUrl, GroupUsersDetailActivity.this::showOrders);
            TextView tv = footerView.findViewById(R.id.foot_text);
            tv.setText("没有更多订单~");
        }
    }

    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The list sits inside binding.scrollView, whose scroll position drives the header.
        // Turning off nested scrolling lets that outer view do the scrolling.
        binding.recyclerView.setNestedScrollingEnabled(false);

        // Uses a single column with 10dp spacing between rows.
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, DensityUtils.dpToPx(this, 10)));

        // The recycler view is passed as parent so the root gets proper layout params, and false
        // keeps it unattached until updateFooter adds it.
        footerView = LayoutInflater.from(this).inflate(R.layout.listview_footer, binding.recyclerView, false);
        items = new ArrayList<>();
        adapter = new GroupChargeAdapter(this, items);
        // Each callback packs the key the target screen reads into a Bundle and opens the screen
        // through LoginRouter.
        adapter.setOnItemClickListener(new GroupChargeAdapter.OnItemClickListener() {
            @Override
            public void onStationClick(View view, GroupChargeStationData.ResultsBean resultsBean) {
                Bundle bundle = new Bundle();
                bundle.putString("id", resultsBean.getEvChargingStationId());
                LoginRouter.startActivityWithParams(GroupUsersDetailActivity.this, new Intent(GroupUsersDetailActivity.this, ChargerStationDetailActivity.class), bundle);
            }

            @Override
            public void onOrderClick(View view, GroupChargeOrderData.ResultsBean resultsBean) {
                Bundle bundle = new Bundle();
                bundle.putString("trade_number", resultsBean.getTradeNumber());
                LoginRouter.startActivityWithParams(GroupUsersDetailActivity.this, new Intent(GroupUsersDetailActivity.this, ChargingRecordDetailActivity.class), bundle);
            }

            @Override
            public void onDiscountClick(GroupChargeStationData.ResultsBean.GroupDiscountBean groupDiscountBean) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "集团费率");
                // The discount's price info is wrapped in a BillingRulesData so the rate screen
                // can receive it as a parcelable.
                BillingRulesData data = new BillingRulesData();
                data.setBillingRule(groupDiscountBean.getPricesInfo());
                bundle.putParcelable("billingRules", data);
                LoginRouter.startActivityWithParams(GroupUsersDetailActivity.this, new Intent(GroupUsersDetailActivity.this, FullChargerRateActivity.class), bundle);
            }
        });

        // The wrapper is the adapter attached to the list, so every notifyDataSetChanged below
        // goes to footerAdapter, not to adapter.
        footerAdapter = new HeaderFooterAdapter<>(adapter);
        binding.recyclerView.setAdapter(footerAdapter);
    }

    private void initRefreshLayout() {
        refreshLayout = binding.refreshViewLayout;
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                // Ends the refresh animation at once, before the new data arrives.
                refreshLayout.finishRefresh();
                reloadData();
            }

            @Override
            public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();
                // Despite its name, loadMoreStations serves both tabs.
                loadMoreStations();
            }
        });
    }

    /**
     * Increments first and then builds the URL from currentTab, so page 1 becomes page 2 and the
     * request carries page=2&page_size=20. Only the tab's first page is cleared by a refresh.
     */
    public final void loadMoreStations() {
        page++;

        if (showChargeStations) {// 查询可用电站
            presenter.fetchChargeStationResult(buildRequestUrl(currentTab), GroupUsersDetailActivity.this::appendStations);
            TextView tv = footerView.findViewById(R.id.foot_text);
            tv.setText("没有更多充电站~");
        } else {// 查询历史账单
            presenter.fetchChargeOrderResult(buildRequestUrl(currentTab), GroupUsersDetailActivity.this::appendOrders);
            TextView tv = footerView.findViewById(R.id.foot_text);
            tv.setText("没有更多订单~");
        }
    }

    public final void appendStations(GroupChargeStationData dataSource) {
        // Load-more stays on only after a full page. If the last page happens to hold exactly 20
        // items, the next request returns fewer, and that response turns load-more off and adds
        // the footer.
        refreshLayout.setEnableLoadMore(dataSource.getResults().size() == pageSize);

        items.addAll(dataSource.getResults());
        footerAdapter.notifyDataSetChanged();
        updateFooter(dataSource.getResults().size() < pageSize);

        updateEmptyView();
    }

    /**
     * Handles order pages with the same paging rules as appendStations.
     */
    public final void appendOrders(GroupChargeOrderData dataSource) {
        refreshLayout.setEnableLoadMore(dataSource.getResults().size() == pageSize);

        items.addAll(dataSource.getResults());
        footerAdapter.notifyDataSetChanged();
        updateFooter(dataSource.getResults().size() < pageSize);

        updateEmptyView();
    }

    /**
     * Replaces whatever the previous tab or refresh left in the list with the first page. An empty
     * result shows the empty view and, since 0 is less than 20, the footer as well.
     */
    public final void showStations(GroupChargeStationData dataSource) {
        refreshLayout.setEnableLoadMore(dataSource.getResults().size() == pageSize);

        items.clear();
        items.addAll(dataSource.getResults());

        updateEmptyView();
        footerAdapter.notifyDataSetChanged();
        updateFooter(dataSource.getResults().size() < pageSize);
    }

    /**
     * Does the same first-page replacement for the order history tab.
     */
    public final void showOrders(GroupChargeOrderData dataSource) {
        refreshLayout.setEnableLoadMore(dataSource.getResults().size() == pageSize);

        items.clear();
        items.addAll(dataSource.getResults());

        updateEmptyView();
        footerAdapter.notifyDataSetChanged();
        updateFooter(dataSource.getResults().size() < pageSize);
    }

    private void measureTabTop() {
        // tabBar 距顶部的距离作为滚动阈值
        scrollThreshold = (int) binding.tableLayout.getY();
    }

    /**
     * Runs for every scroll event of binding.scrollView.
     */
    private void onContentScrolled(View scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // 1. 悬浮 Tab
        updateTopBar(scrollY);
        // 2. 渐变条
        if (scrollY > scrollThreshold) {
            headerAlpha = 255;
        } else {
            // Ramps up to 200 inside the threshold and jumps to 255 past it. With a threshold of
            // 600, a scrollY of 300 gives 200 * 300 / 600 = 100. A threshold of 0 gives 0 here,
            // which avoids a division by zero.
            headerAlpha = scrollThreshold > 0 ? Math.min(200 * scrollY / scrollThreshold, 255) : 0;
        }
        // Below API 26 the alpha is still computed but no background is changed.
        if (Build.VERSION.SDK_INT >= 26) {
            binding.activityGroupUsersDetailTitle.setBackgroundColor(Color.argb(headerAlpha, 255, 255, 255));
            binding.statusBarView.setBackgroundColor(Color.argb(headerAlpha, 255, 255, 255));
            binding.tableLayout.setBackgroundColor(Color.argb(headerAlpha, 255, 255, 255));
        }
    }

    /**
     * 是否有账户余额
     */
    public static boolean hasAccountBalance(GroupDetailData groupDetailData) {
        if (groupDetailData == null) {
            return false;
        }
        int currentBalance = (int) (groupDetailData.getAccountBalance() * 100);
        int creditBalance = groupDetailData.getAvailableCredit() * 100;
        return currentBalance > 0 || creditBalance > 0;
    }

    /**
     * Maps the three known group tags to display labels and returns an empty string for any other
     * tag. tag must not be null, because equals is called on it.
     */
    public final String groupTypeName(String tag) {
        String groupTypeName = "";
        if (tag.equals("enterprise_group")) {// 普通集团
            groupTypeName = "普通集团";
        } else if (tag.equals("community_group")) {// 社群集团
            groupTypeName = "社群集团";
        } else if (tag.equals("family_group")) {// 家庭集团
            groupTypeName = "家庭集团";
        }
        return groupTypeName;
    }

    public void bindGroupDetail(GroupDetailData dataSource) {
        // A null detail leaves every header view untouched.
        if (dataSource == null)
            return;
        binding.groupTypeTitle.setText(groupTypeName(dataSource.getGroupType()));
        binding.groupName.setText(dataSource.getName());
        binding.groupValidityTime.setText("有效期 " + DateUtil.formatIsoToSlashSeconds(dataSource.getEffectiveBeginTime()) + " - "
                + DateUtil.formatIsoToSlashSeconds(dataSource.getEffectiveEndTime()));

        RequestOptions imageOptions = new RequestOptions().transform(new CircleCropTransformation());
        imageOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        imageOptions.placeholder(R.mipmap.default_avatar);
        if (dataSource.getLogo() != null) {
            GlideUtils.loadUrlImage(this, dataSource.getLogo().getMediumUrl(), imageOptions, binding.groupIcon);
        } else {
            binding.groupIcon.setBackgroundResource(R.mipmap.default_avatar);
        }

        // "discount" and "service_fee_discount" each get their own label, and any other value,
        // including null, gets the rate label. The literal-first equals calls are null-safe.
        binding.discountTypeTitle.setText("discount".equals(dataSource.getDiscountType()) ? "折扣优惠" : "费率优惠");
        if ("service_fee_discount".equals(dataSource.getDiscountType())) {
            binding.discountTypeTitle.setText("服务费折扣");
        }
        binding.paymentTypeTitle.setText("group_account_balance".equals(dataSource.getPaymentType()) ? "集团账户优惠" : "个人账户优惠");
        // 有账户余额
        if (dataSource.isAccountBalanceVisible() && GroupUsersDetailActivity.hasAccountBalance(dataSource)) {
            binding.accountLayout.setVisibility(View.VISIBLE);
            binding.balanceTv.setText(SpannableUtils.createSpannable(CouponFormatter.formatValue(dataSource.getAccountBalance()) + " 元", 2, 12));
            binding.availbleBalanceTv.setText(SpannableUtils.createSpannable(CouponFormatter.formatValue(dataSource.getAvailableCredit()) + " 元", 2, 12));
        } else {
            binding.accountLayout.setVisibility(View.GONE);
        }
        // 使用规则
        if (dataSource.getUsePlateNumber() != null && !dataSource.getUsePlateNumber().isEmpty()) {
            binding.useRuleLayout.setVisibility(View.VISIBLE);
            binding.plateNumberTv.setText("“" + dataSource.getUsePlateNumber() + "”");
            binding.discountInfoLayout.setVisibility(View.GONE);
        } else {
            binding.useRuleLayout.setVisibility(View.GONE);
            binding.discountInfoLayout.setVisibility(View.VISIBLE);
        }
        // 实际使用详情
        if (dataSource.getOrderCount() > 0) {
            binding.chargerInfoLayout.setVisibility(View.VISIBLE);
            binding.orderCountTv.setText(String.valueOf(dataSource.getOrderCount()));
            binding.consumeElectricTv.setText(SpannableUtils.createSpannable(CouponFormatter.format3NonNegative(dataSource.getConsumedPower()) + " 度", 2, 12));
            binding.discountBalanceTv.setText(SpannableUtils.createSpannable(CouponFormatter.formatValue(dataSource.getDiscountAmount()) + " 元", 2, 12));
        } else {
            binding.chargerInfoLayout.setVisibility(View.GONE);
        }
        // 有效期判断
        if (!DateUtil.isInFuture(dataSource.getEffectiveEndTime())) {
            binding.outDateIv.setVisibility(View.VISIBLE);
        }
        setupTabStyle(binding.tableLayout);
        setupTabStyle(binding.topTabLayout);
        // 大 Tab -> 顶部 TabLayout
        binding.tableLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int pos = tab.getPosition();
                TabLayout.Tab sync = binding.topTabLayout.getTabAt(pos);
                if (sync != null) sync.select();
                switchTab(pos);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // 顶部 Tab -> 大 Tab
        binding.topTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int pos = tab.getPosition();
                TabLayout.Tab sync = binding.tableLayout.getTabAt(pos);
                if (sync != null) sync.select();
                switchTab(pos);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // 必须等布局完成后再取 getY()
        binding.tableLayout.getViewTreeObserver().addOnGlobalLayoutListener(this::measureTabTop);
        // ScrollView 滚动监听
        binding.scrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (scrollView, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            onContentScrolled(scrollView, scrollX, scrollY, oldScrollX, oldScrollY);
        });

        // Groups that support all stations hide the big tab row and show a history label instead.
        // onGroupDetailLoaded then opens tab 1 for them.
        if (dataSource.isSupportAllChargeStations()) {
            binding.tableLayout.setVisibility(View.GONE);
            binding.historyLabelLayout.setVisibility(View.VISIBLE);
        } else {
            binding.tableLayout.setVisibility(View.VISIBLE);
            binding.historyLabelLayout.setVisibility(View.GONE);
        }
        // The background image is chosen by whether a VIN is set.
        if (dataSource.getUseVin() != null && !dataSource.getUseVin().isEmpty()) {
            binding.topBgIcon.setBackgroundResource(R.mipmap.group_detail_top_deep);
        } else {
            binding.topBgIcon.setBackgroundResource(R.mipmap.group_detail_top_bg);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before anything below touches views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_group_users_detail);
        binding.setTitle("集团详情");
        groupId = getIntent().getStringExtra("id");
        if (groupId == null)
            groupId = getPushExtraJson().getString("id");
        presenter = new GroupChargeApiPresenter();
        // The presenter must be attached before the detail request is sent. That request's
        // callback reaches switchTab, which uses footerView, items and refreshLayout, so the two
        // init calls below must have run by the time it fires.
        presenter.attachView(this);
        requestGroupDetail();
        initRecyclerView();
        initRefreshLayout();
        adjustHeaderHeight();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Used as the error callback for the detail request. When that request fails,
     * onGroupDetailLoaded never runs, so the header stays unbound and no tab is loaded.
     */
    public static void ignoreError(Throwable error) {
        // ignore error
    }

    @Override
    public void setStatusBar() {
        // The status bar is made transparent so the header draws under it, and the
        // light-status-bar flag asks for dark status icons. statusBarView, sized in
        // adjustHeaderHeight, fills that space.
        StatusBarUtil.setTransparent(this);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * Tab 0 gives /api/v3/groups/<groupId>/charge_stations?page=1&page_size=20 and sets
     * showChargeStations to true. Tab 1 gives the orders path filtered by group and sets it to
     * false. Any other index returns an empty string and leaves the flag unchanged.
     */
    public final String buildRequestUrl(int tab) {
        StringBuffer requestUrl = new StringBuffer();
        requestUrl.setLength(0);
        if (tab == 0) { // 可用电站
            showChargeStations = true;
            String suffix = String.format("/api/v3/groups/%s/charge_stations", groupId);
            requestUrl.append(suffix + "?page=" + page + "&page_size=" + pageSize);
        } else if (tab == 1) { // 历史账单
            showChargeStations = false;
            requestUrl.append("/api/v3/orders?group=" + groupId + "&page=" + page + "&page_size=" + pageSize);
        }
        return requestUrl.toString();
    }

    /**
     * Re-selecting the current tab, or the mirrored selection from the other tab layout, returns
     * here without reloading.
     */
    public final void switchTab(int tabIndex) {
        if (currentTab == tabIndex) return;
        currentTab = tabIndex;
        page = 1;
        // This runs before reloadData, because reloadData reads both requestUrl and the
        // showChargeStations flag that buildRequestUrl sets.
        requestUrl = buildRequestUrl(tabIndex);
        reloadData();
    }

    public final void onGroupDetailLoaded(GroupDetailData dataSource) {
        // dataSource must be non-null here. bindGroupDetail accepts null, but the branch below
        // calls a method on it.
        groupDetail = dataSource;
        bindGroupDetail(dataSource);
        if (!dataSource.isSupportAllChargeStations()) { // 默认显示可用电站
            switchTab(0);
        } else { // 支持全部电站时显示历史账单
            switchTab(1);
        }
    }

    public final void requestGroupDetail() {
        String suffix = String.format("/api/v3/groups/%s", groupId);
        // Passes only the relative path. Success goes to onGroupDetailLoaded, and errors are
        // dropped by ignoreError.
        presenter.fetchGroupDetail(suffix, this::onGroupDetailLoaded, GroupUsersDetailActivity::ignoreError);
    }
}
