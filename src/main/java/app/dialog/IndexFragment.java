/*
 * Runs the home page that lists charging stations: an ad banner, a grid of menu entries, a
 * charging-status pager and a paged station list with quick filters. onCreateView inflates the
 * binding only once and then calls lazyLoad. initViews runs on every view creation and wires the
 * adapters, pull-to-refresh, scrolling and click listeners. Every station request goes through
 * requestStations, which builds the query URL from the last known location or the search
 * coordinates, the FilterPopup state and the shared page counter. Its success and error callbacks
 * either replace or extend the stations list. Scrolling feeds updateTopBar, which fades in a
 * sticky top bar once the scroll passes scrollThreshold.
 */
package app.dialog;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import androidx.annotation.NonNull;

import app.base.BaseFragment;
import app.base.LoginRouter;

import app.api.charging.BaseChargingApi;

import app.adapter.ChargingPagerAdapter;
import app.adapter.HomeFunctionAdapter;
import app.adapter.StationAdapter;

import app.databinding.FragmentIndexPageBinding;

import app.presenter.AdvertisementPresenter;

import app.rx.ResultCallback;
import app.rx.SessionManager;

import app.util.AdBannerHelper;
import app.util.DateUtil;
import app.util.DebouncedClickListener;
import app.util.DensityUtils;
import app.util.LocationUtils;
import app.util.PageNavigator;
import app.util.TextHelper;
import app.util.ToastUtils;

import filter.FilterPopup;

import location.LocationHelper;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import cn.talvilia.charger.activity.ChargeStationMapActivity;
import cn.talvilia.charger.activity.ChargeStationSearchActivity;
import cn.talvilia.charger.activity.ChargerStationDetailActivity;
import cn.talvilia.charger.activity.ChargingRecordDetailActivity;
import cn.talvilia.common.AppConfigManager;
import cn.talvilia.common.activity.MainActivity;
import cn.talvilia.core.http.entities.AdvertisementsEntity;
import cn.talvilia.core.http.entities.AppPageBean;
import cn.talvilia.core.http.entities.StationData;
import cn.talvilia.luckypower.R;
import cn.talvilia.view.NumIndicator;

import com.amap.api.maps.model.LatLng;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Home fragment that acts as the presenter's view. It keeps the binding, the adapters and the
 * paging and search state across view recreations, so these fields outlive a single onCreateView.
 */
public class IndexFragment extends BaseFragment<AdvertisementPresenter> implements BaseChargingApi.BaseChargingView {

    public FragmentIndexPageBinding binding;     // 视图绑定对象
    public StationAdapter stationAdapter;
    public HomeFunctionAdapter advertisementAdapter;
    public ChargingPagerAdapter bannerAdapter;

    /**
     * Scroll distance in pixels at which the sticky top bar appears. It starts at 240dp in
     * initStationList and is replaced by the y of insideParentView on each global layout.
     */
    public int scrollThreshold;
    /**
     * Backing list for the menu grid adapter. loadAdvertisements clears and refills it, and
     * setMessageCount edits its entries in place.
     */
    public List<AdvertisementsEntity.AdvertisementsRowEntity> advertisements = new ArrayList<>();

    /**
     * Last page number requested. reloadStations resets it to 0, and buildPageParams
     * pre-increments it, so the first request asks for page 1.
     */
    public int page = 0;
    public int pageSize = 20;
    /**
     * Station rows shown by StationAdapter. A refresh replaces them and load-more appends to them.
     * The adapter is notified after each change.
     */
    public List<StationData> stations = new ArrayList<>();

    public int scrollY = 0;                 // 页面垂直滚动的距离，用于控制顶部栏的显示隐藏
    public int messageCount = 0;            // 消息中心的未读消息数
    /**
     * The value -1 here and in searchLng means no search location is set. These coordinates
     * replace the device position only while searchKey is non-empty.
     */
    public double searchLat = -1;           // 搜索站的纬度
    public double searchLng = -1;           // 搜索站的经度
    public String searchKey = "";           // 搜索站的关键字
    /**
     * Alpha from 0 to 255 for the white backgrounds of the sticky bar, the status bar and the top
     * bar. updateTopBar derives it from the scroll distance.
     */
    public int topBarAlpha = 0;
    /**
     * Created once in onCreateView with this fragment. It holds every filter value that
     * requestStations reads: order, type arrays, tags, power range and flags.
     */
    public FilterPopup filter = null;

    // 以下属性用于懒加载, 加载过了一次就不用再加载了
    public boolean bannerLoaded = false;
    /**
     * Each flag is set only in its success callback, so refreshIfNeeded retries a load that failed
     * or never ran.
     */
    public boolean advertisementsLoaded = false;

    // 以下属性用于辨别定位失败后返回的默认坐标
    public boolean locationFallback = false;

    /**
     * initViews runs on every onCreateView but reuses the same binding. This flag keeps the global
     * layout listener from being added to the same view tree more than once.
     */
    private boolean scrollThresholdListenerAdded = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created here rather than in onCreateView, so it exists before lazyLoad
        // and refreshIfNeeded call it. refreshIfNeeded returns early while it is still null.
        presenter = new AdvertisementPresenter();
        presenter.attachView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept across view recreation, so inflating, building the filter and the
        // first lazyLoad run only the first time. isDataLoaded is set before lazyLoad, which
        // returns early without it.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_index_page, container, false);
            isDataLoaded = true;
            filter = new FilterPopup(getContext(), this);
            lazyLoad();
        }
        // Runs on every view creation, whether the binding is new or reused.
        applyStatusBarPadding(binding.statusBarView);

        // Runs on every view creation, so all adapters and listeners are reattached to the reused
        // views.
        initViews();
        return binding.getRoot();
    }

    private void initViews() {
        // When the session token has expired, the map button is made visible.
        if (SessionManager.getInstance().isTokenExpired()) {
            binding.topMapBtn.setVisibility(View.VISIBLE);
        }

        // Chooses between two skins with the same structure. Inside the campaign period the "_y"
        // backgrounds, text colours and a white map label are used; otherwise the default set with
        // a 0082FF label is used.
        boolean isInCampaign = DateUtil.isWithinCampaignPeriod();
        if (isInCampaign) {
            ColorStateList caList = getContext().getColorStateList(R.color.radio_button_text_style_y);
            binding.topBgIv.setBackgroundResource(R.mipmap.index_fragment_top_banner_y);
            binding.dcCb.setBackgroundResource(R.drawable.filter_radio_button_white_style_y);
            binding.dcCb.setTextColor(caList);
            binding.memCb.setBackgroundResource(R.drawable.filter_radio_button_white_style_y);
            binding.memCb.setTextColor(caList);
            binding.socialCb.setBackgroundResource(R.drawable.filter_radio_button_white_style_y);
            binding.socialCb.setTextColor(caList);
            binding.parkingDiscountCb.setBackgroundResource(R.drawable.filter_radio_button_white_style_y);
            binding.parkingDiscountCb.setTextColor(caList);
            binding.topMapBtn.setBackgroundResource(R.mipmap.index_top_map_bg_y);
            binding.mapIcon.setBackgroundResource(R.mipmap.index_top_map_icon_y);
            binding.mapLabel.setTextColor(getContext().getColor(R.color.color_FFFFFF));
        } else {
            ColorStateList caList = getContext().getColorStateList(R.color.radio_button_text_style);
            binding.topBgIv.setBackgroundResource(R.mipmap.index_fragment_top_banner);
            binding.dcCb.setBackgroundResource(R.drawable.filter_radio_button_white_style);
            binding.dcCb.setTextColor(caList);
            binding.memCb.setBackgroundResource(R.drawable.filter_radio_button_white_style);
            binding.memCb.setTextColor(caList);
            binding.socialCb.setBackgroundResource(R.drawable.filter_radio_button_white_style);
            binding.socialCb.setTextColor(caList);
            binding.parkingDiscountCb.setBackgroundResource(R.drawable.filter_radio_button_white_style);
            binding.parkingDiscountCb.setTextColor(caList);
            binding.topMapBtn.setBackgroundResource(R.mipmap.index_top_map_bg);
            binding.mapIcon.setBackgroundResource(R.mipmap.index_top_map_icon);
            binding.mapLabel.setTextColor(getContext().getColor(R.color.color_0082FF));
        }

        // Order matters here. initStationList creates bannerAdapter, and bindClickListeners then
        // calls updateTopBar, which reads bannerAdapter. filter must already exist from
        // onCreateView.
        initStationList();
        initBanner();
        initAdvertisements();
        initRefresh();
        filter.bindListeners();
        bindClickListeners();

        // 检测系统位置是否打开
        if (!LocationUtils.isLocationEnabled(getContext())) {
            // With system location off, only the location tip is shown and the filter highlight is
            // not updated.
            setLocationTipVisible(true);
        } else {
            filter.updateFilterHighlight();
        }
    }

    private void initStationList() {
        // A starting threshold used until the first layout pass, when updateScrollThreshold
        // replaces it with the real offset of the list header.
        scrollThreshold = DensityUtils.dp2px(getContext(), 240);
        stationAdapter = new StationAdapter(getContext(), stations);
        binding.stationListview.setAdapter(stationAdapter);
        // 解决 ListView 在 ScrollView 中嵌套时的滚动冲突问题
        binding.stationListview.setNestedScrollingEnabled(false);

        // Each scroll change stores the new y and recomputes the top bar.
        binding.scrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY));

        /**
         * 站点详情页面
         */
        binding.stationListview.setOnItemClickListener(new ThrottledItemClickListener() {
            @Override
            public void onDebouncedItemClick(AdapterView<?> parent, View view, int position, long id) {
                StationData station = stations.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", station.getId());
                bundle.putDouble("distance", station.getDistance());
                LoginRouter.startActivityWithParams(getContext(), new Intent(getContext(), ChargerStationDetailActivity.class), bundle);
            }
        });

        // The pager adapter receives the page indicator and the small charging icon so it can
        // update them itself. Its page listener is registered before the adapter is set.
        bannerAdapter = new ChargingPagerAdapter(getContext(), binding.indicator, binding.chargingMarkGif);
        binding.chargingViewPager.addOnPageChangeListener(bannerAdapter.pageListener);
        binding.chargingViewPager.setAdapter(bannerAdapter);
    }

    private void initRefresh() {
        // Load-more stays off until a response returns a full page, as set in onStationsLoaded and
        // onStationsRefreshed.
        binding.refreshViewLayout.setEnableLoadMore(false);
        // Allows the pull-to-refresh header to be dragged up to 9 times its height.
        binding.refreshViewLayout.setHeaderMaxDragRate(9);

        binding.refreshViewLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // reloadStations restarts from page 1; loadNextPage below appends the next page.
                reloadStations();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadNextPage();
            }
        });
    }

    private void initBanner() {
        // Sizes the banner to a 355 by 144 aspect ratio.
        DensityUtils.resizeView(binding.detailBanner, 355f, 144f, true);
        // Passes this fragment as the banner's lifecycle observer.
        binding.detailBanner.addBannerLifecycleObserver(this);
        binding.detailBanner.setIndicator(new NumIndicator(getActivity()));
        binding.detailBanner.setIndicatorGravity(2);
    }

    /**
     * 顶部广告加载
     */
    public final void loadBanners() {
        // The banner stays hidden until the first successful response. bannerLoaded is set only
        // here, so a failed load is retried by refreshIfNeeded.
        presenter.loadHomeAd((entity) -> {
            AdBannerHelper.setupBanner(getContext(), entity.getOnlyImageEntities(), binding.detailBanner);
            bannerLoaded = true;
            binding.detailBanner.setVisibility(View.VISIBLE);
        });
    }

    /**
     * 首页小功能加载
     */
    public final void loadAdvertisements() {
        // Requests the first 20 entries of the home menu ad space. On success the shared list is
        // replaced in place and the grid adapter is notified.
        presenter.loadAdByUrl("/api/v3/advertisements?page=1&page_size=20&advertising_space_code=app_home_menu", (entity -> {
            advertisements.clear();
            advertisements.addAll(entity.getOnlyImageEntities());
            advertisementAdapter.notifyDataSetChanged();
            // 后台设置的未读消息, 覆盖一下
            setMessageCount(messageCount);

            advertisementsLoaded = true;
        }));
    }


    public final void initAdvertisements() {
        // The adapter is built on the same advertisements list that loadAdvertisements and
        // setMessageCount later change.
        advertisementAdapter = new HomeFunctionAdapter(getActivity(), advertisements);
        binding.noScrollGridView.setAdapter(advertisementAdapter);

        binding.noScrollGridView.setOnItemClickListener(new ThrottledItemClickListener() {
            @Override
            public void onDebouncedItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A menu entry without an app page does nothing when tapped. Otherwise
                // PageNavigator opens the page it describes.
                AdvertisementsEntity.AdvertisementsRowEntity ad = advertisements.get(position);
                AppPageBean appPage = ad.getAppPage();
                if (appPage != null) {
                    PageNavigator.openPage(IndexFragment.this.getContext(), appPage);
                }
            }
        });
    }

    public final void bindClickListeners() {
        // Called from initViews on every view creation, so each listener below replaces the one
        // set on the reused view.
        binding.openLocationTv.setOnClickListener(this::onLocationClick);

        // 打开地图
        binding.topMapBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // The map screen receives the current search coordinates and key, which are -1, -1
                // and empty when no search is active. Both the map and the search screens are
                // started with request code 888.
                Intent intent = new Intent(getContext(), ChargeStationMapActivity.class);
                intent.putExtra("lat", searchLat);
                intent.putExtra("lng", searchLng);
                intent.putExtra("searchKey", searchKey);
                LoginRouter.startActivityForResult(getActivity(), intent, 888);
            }
        });

        /**
         * 打开搜索页面
         */
        binding.searchHintLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                Intent search = new Intent(getActivity(), ChargeStationSearchActivity.class);
                LoginRouter.startActivityForResult(getActivity(), search, 888);
            }
        });

        // Both delete buttons, in the header and in the sticky bar, clear the search the same way.
        binding.deleteBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                clearSearch();
            }
        });

        binding.deleteBtn1.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                clearSearch();
            }
        });

        // Passing -1 places the page below any threshold, so the sticky bar starts hidden and the
        // status bar starts in dark mode.
        updateTopBar(-1);
        if (!scrollThresholdListenerAdded) {
            scrollThresholdListenerAdded = true;
            binding.cellingTopView.getViewTreeObserver().addOnGlobalLayoutListener(() -> updateScrollThreshold());
        }

        /**
         * 点击后滚动到顶部
         */
        binding.chargingMarkLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                binding.scrollView.scrollTo(0, 0);
            }
        });

        binding.payOrderBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // The tag holds the trade number last stored by setOrderTradeNumber. While no
                // trade number has been stored, the button does nothing.
                Object tag = binding.parkingFeeLayout.getTag();
                if (tag != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("trade_number", (String) tag);
                    LoginRouter.startActivityWithParams(getContext(), new Intent(getContext(), ChargingRecordDetailActivity.class), bundle);
                }
            }
        });

        // 直流快充过滤器
        binding.dcCb.setOnClickListener(this::onDcFilterClick);
        // Each filter exists twice, in the list header and in the sticky top bar. Each click
        // handler copies its checked state to the twin before updating the filter.
        binding.topDcCb.setOnClickListener(this::onDcCheckBoxClick);
        // 会员专享过滤器
        binding.memCb.setOnClickListener(this::onMembershipFilterClick);
        binding.topMemCb.setOnClickListener(this::onMembershipCheckBoxClick);
        // 社区团购过滤器
        binding.socialCb.setOnClickListener(this::onCommunityFilterClick);
        binding.topSocialCb.setOnClickListener(this::onCommunityCheckBoxClick);
        // 停车减免过滤器
        binding.parkingDiscountCb.setOnClickListener(this::onParkingFilterClick);
        binding.topParkingDiscountCb.setOnClickListener(this::onDiscountParkingToggle);
    }

    /**
     * 加载尚未加载过的数据
     */
    public void refreshIfNeeded() {
        // Safe to call before onCreate has created the presenter; in that case it returns without
        // loading anything.
        if (presenter == null) {
            return;
        }
        if (!advertisementsLoaded) {
            loadAdvertisements();
        }
        if (!bannerLoaded) {
            loadBanners();
        }
        // Reloads stations when the list is empty or was last fetched with the fallback coordinate
        // instead of a real location.
        if (!hasLoadedStations()) {
            reloadStations();
        }
    }

    /**
     * 刷新顶部滚动监听距离
     */
    private void updateScrollThreshold() {
        // Uses the header's y inside its parent as the threshold, so the sticky bar appears once
        // the header has scrolled past that offset.
        scrollThreshold = (int) binding.insideParentView.getY();
    }

    /**
     * 滚动监听
     *
     * @param view       视图
     * @param newX       X轴距离
     * @param newY       Y轴距离
     * @param oldX       旧X轴
     * @param oldY       旧Y轴
     */
    private void onScrollChanged(View view, int newX, int newY, int oldX, int oldY) {
        scrollY = newY;
        updateTopBar(scrollY);
    }

    /**
     * Resets the search to its "none" values (empty key, coordinates -1), hides both search chips
     * and reloads from page 1 around the device location.
     */
    public final void clearSearch() {
        searchKey = "";
        searchLat = -1;
        searchLng = -1;
        binding.searchKeyLayout.setVisibility(View.GONE);
        binding.searchKeyLayout1.setVisibility(View.GONE);
        binding.searchKeyText1.setText("");
        binding.searchKeyText.setText("");
        reloadStations();
    }

    /**
     * 处理顶部栏的显示和隐藏
     *
     * @param y 页面垂直滚动的距离
     */
    public void updateTopBar(int y) {
        // At or past the threshold the sticky bar shows, the search box turns grey and the status
        // bar switches to light mode. The small charging icon appears only when the pager has
        // pages.
        if (y >= scrollThreshold) {
            binding.cellingTopView.setVisibility(View.VISIBLE);
            binding.searchLayout.setBackgroundResource(R.drawable.bg_radius_20dp_f5f5f5);
            com.jaeger.library.StatusBarUtil.setLightMode(getActivity());
            if (bannerAdapter.hasPages()) {
                binding.chargingMarkLayout.setVisibility(View.VISIBLE);
                binding.chargingMarkGif.setBackgroundResource(bannerAdapter.socIconRes());
            } else {
                binding.chargingMarkLayout.setVisibility(View.GONE);
            }
        } else {
            binding.cellingTopView.setVisibility(View.GONE);
            binding.searchLayout.setBackgroundResource(R.drawable.bg_radius_20dp_ffffff);
            com.jaeger.library.StatusBarUtil.setDarkMode(getActivity());
            binding.chargingMarkLayout.setVisibility(View.GONE);
        }

        // Below the threshold the alpha grows linearly toward 250. For example, with a threshold
        // of 600 and y = 300, 300 * 250 / 600 = 125. Past the threshold it jumps to fully opaque
        // 255.
        if (y > scrollThreshold) {
            topBarAlpha = 255;
        } else {
            topBarAlpha = Math.min((y * 250) / scrollThreshold, 255);
        }

        // The three background colours are changed only on API 26 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.cellingTopView.setBackgroundColor(Color.argb(topBarAlpha, 255, 255, 255));
            binding.statusBarView.setBackgroundColor(Color.argb(topBarAlpha, 255, 255, 255));
            binding.topBarLayout.setBackgroundColor(Color.argb(topBarAlpha, 255, 255, 255));
        }
    }

    /**
     * The parameters are stored even before the view exists. The early return skips only the UI
     * and the reload, so the next request still uses the stored key and coordinates.
     */
    public void setSearchParams(String searchKey, double searchLat, double searchLng) {
        if (searchKey == null) {
            searchKey = "";
        }
        this.searchLat = searchLat;
        this.searchLng = searchLng;
        this.searchKey = searchKey;
        if (binding == null || binding.searchKeyLayout == null) {
            return;
        }
        // The key is HTML-escaped before being put in the markup, so characters such as < or &
        // show literally. A non-empty key then reloads the list around searchLat and searchLng.
        if (!searchKey.isEmpty()) {
            binding.searchKeyLayout.setVisibility(View.VISIBLE);
            binding.searchKeyLayout1.setVisibility(View.VISIBLE);
            String searchHint = "<font color='#0082FF'>“" + TextUtils.htmlEncode(searchKey) + "”</font><font color='#1A1A1A'> 附近充电站</font>";
            binding.searchKeyText1.setText(Html.fromHtml(searchHint));
            binding.searchKeyText.setText(Html.fromHtml(searchHint));
        } else {
            binding.searchKeyLayout.setVisibility(View.GONE);
            binding.searchKeyLayout1.setVisibility(View.GONE);
            binding.searchKeyText1.setText("");
            binding.searchKeyText.setText("");
        }
        reloadStations();
    }

    /**
     * 分页加载充电站
     */
    private void loadNextPage() {
        // 页码由 buildPageParams 递增
        requestStations(
                (List<StationData> list) -> onStationsLoaded(list),
                (Throwable throwable) -> onStationsError(throwable)
        );

    }

    /**
     * 刷新充电站
     */
    public void reloadStations() {
        // If no fix is known yet, location is started, but this request still goes out at once.
        // requestStations then falls back to a fixed coordinate and marks locationFallback.
        if (LocationHelper.getInstance().getLastLatLng() == null) {
            LocationHelper.getInstance().startLocation();
        }
        // Resetting to 0 makes buildPageParams request page 1.
        page = 0;
        requestStations(
                (List<StationData> list) -> onStationsRefreshed(list),
                (throwable) -> onStationsRefreshError(throwable)
        );

    }

    /**
     * Builds the station query and sends it through the presenter. The URL is the location part,
     * then the filter part, then the page part, then optional source_type and power_range.
     */
    private void requestStations(ResultCallback<List<StationData>> successCallback, ResultCallback<Throwable> errorCallback) {
        // locationFallback records whether the device position was missing. A search key replaces
        // the position with the search coordinates but leaves this flag as it is.
        LatLng currentPos = LocationHelper.getInstance().getLastLatLng();
        locationFallback = false;
        if (currentPos == null) {
            locationFallback = true;
            currentPos = new LatLng(22.111, 113.111);
        }
        if (!searchKey.isEmpty()) {
            currentPos = new LatLng(searchLat, searchLng);
        }
        // The order and a distance of 50 are always sent. Each type list is added only when
        // TextHelper.hasNonEmpty accepts its slots, and is joined by TextHelper.joinNonEmpty.
        StringBuffer filterQuery = new StringBuffer();
        filterQuery.append("order=");
        filterQuery.append(filter.orderBy.toString());
        filterQuery.append("&distance=50");
        if (TextHelper.hasNonEmpty(filter.chargeFilters)) {
            filterQuery.append("&");
            filterQuery.append("gun_types=");
            filterQuery.append(TextHelper.joinNonEmpty(filter.chargeFilters));
        }
        if (TextHelper.hasNonEmpty(filter.discountFilters)) {
            filterQuery.append("&");
            filterQuery.append("discount_types=");
            filterQuery.append(TextHelper.joinNonEmpty(filter.discountFilters));
        }
        if (TextHelper.hasNonEmpty(filter.parkingFilters)) {
            filterQuery.append("&");
            filterQuery.append("parking_types=");
            filterQuery.append(TextHelper.joinNonEmpty(filter.parkingFilters));
        }
        if (filter.europeanStandard) {
            filterQuery.append("&charging_standard=european_standard");
        }

        // The peripheral_facilities key is added only when at least one tag is checked. The loop
        // then lists the checked codes with commas between them. For example, tags a=true,
        // b=false, c=true give "a,c".
        boolean first = true;
        if (!filter.tagChecked.isEmpty() && hasPeripheralFilter()) {
            filterQuery.append("&peripheral_facilities=");
        }
        for (String code : filter.tagChecked.keySet()) {
            if (!first && filter.tagChecked.get(code)) {
                filterQuery.append(",");
            }
            if (filter.tagChecked.get(code)) {
                filterQuery.append(code);
                first = false;
            }
        }

        // The search key is URL-encoded as UTF-8 because a free-text station name goes into the
        // query string.
        String locationQuery = "longitude=" + currentPos.longitude + "&latitude=" + currentPos.latitude;
        try {
            if (!searchKey.isEmpty()) {
                locationQuery += "&station_name=" + URLEncoder.encode(searchKey, "utf-8");
            }
        } catch (UnsupportedEncodingException ignored) {
        }
        // buildPageParams advances page as a side effect, so this line must run exactly once per
        // request.
        String url = "/api/v3/ev_charging_stations?" + locationQuery + "&" + filterQuery + buildPageParams();
        if (filter.stationSelfSupport) {
            url += "&source_type=ecmp";
        }
        if (!filter.powerRange.isEmpty()) {
            url += "&power_range=" + filter.powerRange;
        }
        presenter.loadStations(url, successCallback, errorCallback);
    }

    /**
     * With no stations, the list is swapped for the "no data" layout; otherwise the list is shown
     * again.
     */
    private void updateEmptyView() {
        if (stations.size() == 0) {
            binding.stationListview.setVisibility(View.GONE);
            binding.indexDataNoneLl.setVisibility(View.VISIBLE);
        } else {
            binding.stationListview.setVisibility(View.VISIBLE);
            binding.indexDataNoneLl.setVisibility(View.GONE);
        }
    }

    /**
     * Load-more result. The page is appended to the existing rows.
     */
    private void onStationsLoaded(List<StationData> list) {
        binding.refreshViewLayout.finishLoadMore(true);
        stations.addAll(list);

        // A full page of 20 passes true to setEnableLoadMore, a shorter one such as 7 passes false.
        binding.refreshViewLayout.setEnableLoadMore(list.size() >= pageSize);
        stationAdapter.notifyDataSetChanged();
        updateEmptyView();
    }

    private void onStationsRefreshed(List<StationData> list) {
        // Refresh result. It replaces the rows instead of appending and enables load-more under
        // the same full-page rule as onStationsLoaded.
        binding.refreshViewLayout.finishRefresh(true);
        stations.clear();
        stations.addAll(list);

        binding.refreshViewLayout.setEnableLoadMore(list.size() >= pageSize);
        stationAdapter.notifyDataSetChanged();
        updateEmptyView();
    }

    private void onStationsError(Throwable e) {
        // Steps back the page that buildPageParams advanced, so the next load-more asks for the
        // same page again.
        page--;
        binding.refreshViewLayout.finishLoadMore(false);
    }

    private void onStationsRefreshError(Throwable e) {
        binding.refreshViewLayout.finishRefresh(false);
    }

    /**
     * Pre-increments page, so after reloadStations sets it to 0 the first call yields
     * "&page=1&page_size=20" and the next yields page 2.
     */
    private String buildPageParams() {
        return "&page=" + ++page +
                "&page_size=" + pageSize;
    }

    /**
     * 定位权限点击事件
     *
     * @param v 视图
     */
    private void onLocationClick(View v) {
        // Checks run in order. If system location is off, a toast is shown and the location
        // settings screen is opened. Otherwise the host activity, cast to MainActivity, checks the
        // permission if it is granted or requests it if not.
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        if (!LocationUtils.isLocationEnabled(activity)) {
            ToastUtils.showMessageShort("系统定位关闭了");

            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            return;
        }

        if (com.zyq.easypermission.EasyPermission.build().hasPermission(AppConfigManager.REQUIRED_LOCATION_PERMISSIONS)) {
            ((MainActivity) activity).checkLocationPermission();
        } else {
            ((MainActivity) activity).requestLocationPermission();
        }
    }

    /**
     * A non-null number is stored as the layout's tag for the pay button, and the layout is shown.
     * A null number only hides the layout.
     */
    public void setOrderTradeNumber(String tradeNumber) {
        if (binding != null && binding.parkingFeeLayout != null) {
            if (tradeNumber != null) {
                binding.parkingFeeLayout.setVisibility(View.VISIBLE);
                binding.parkingFeeLayout.setTag(tradeNumber);
            } else {
                binding.parkingFeeLayout.setVisibility(View.GONE);
            }
        }
    }

    public void setTipVisible(boolean isVisible) {
        if (binding != null && binding.chargingRl != null) {
            if (isVisible) {
                binding.chargingRl.setVisibility(View.VISIBLE);
            } else {
                binding.chargingRl.setVisibility(View.GONE);
            }
        }
    }

    public void setLocationTipVisible(boolean isVisible) {
        if (binding != null && binding.locationNotOpenLl != null) {
            if (isVisible) {
                binding.locationNotOpenLl.setVisibility(View.VISIBLE);
            } else {
                binding.locationNotOpenLl.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The count is also kept in messageCount so loadAdvertisements can apply it again after it
     * rebuilds the list. Only the first entry named exactly "消息中心" is updated. When no entry
     * matches yet, only the stored count changes.
     */
    public void setMessageCount(int count) {
        messageCount = count;
        for (AdvertisementsEntity.AdvertisementsRowEntity ad :
                advertisements) {
            if (ad.getName().equals("消息中心")) {
                ad.setMsgCount(count);
                advertisementAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The status bar mode is set on the activity. Reapplying the top bar state with the saved
        // scroll offset restores it when this page becomes visible again.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && binding != null) {
            updateTopBar(scrollY);
        }
    }

    @Override
    public void lazyLoad() {
        // Both flags come from the base class. The load runs only once the binding exists and the
        // page is visible to the user.
        if (!isDataLoaded || !isUserVisible) {
            return;
        }

        // Banner and menu data are requested only while the station list is empty.
        if (stations.size() == 0) {
            loadInitialData();
        }

        // Without the location permission, no station request is made here and the location tip is
        // shown instead.
        if (com.zyq.easypermission.EasyPermission.build().hasPermission(AppConfigManager.REQUIRED_LOCATION_PERMISSIONS)) {
            // 加载充电站
            reloadStations();
        } else {
            setLocationTipVisible(true);
        }
    }

    private void loadInitialData() {
        loadBanners();
        loadAdvertisements();
    }

    /**
     * 判断是否需要从网络加载充电站
     * 如果未加载过
     */
    public boolean hasLoadedStations() {
        // A list built from the fallback coordinate counts as not loaded, so refreshIfNeeded
        // fetches again once a real fix may exist.
        return stations.size() > 0 && !locationFallback;
    }

    private void onDcFilterClick(View v) {
        binding.topDcCb.setChecked(binding.dcCb.isChecked());
        // Direct-current charging uses slot 0 of chargeFilters. Membership and community group use
        // slots 0 and 1 of discountFilters, and discount parking uses slot 1 of parkingFilters.
        updateFilter(filter.chargeFilters, 0, FilterPopup.ChargeType.dc.toString(), binding.dcCb.isChecked());
    }

    private void onDcCheckBoxClick(View v) {
        binding.dcCb.setChecked(binding.topDcCb.isChecked());
        updateFilter(filter.chargeFilters, 0, FilterPopup.ChargeType.dc.toString(), binding.topDcCb.isChecked());
    }

    private void onMembershipFilterClick(View v) {
        binding.topMemCb.setChecked(binding.memCb.isChecked());
        updateFilter(filter.discountFilters, 0, FilterPopup.DiscountType.membership.toString(), binding.memCb.isChecked());
    }

    private void onMembershipCheckBoxClick(View v) {
        binding.memCb.setChecked(binding.topMemCb.isChecked());
        updateFilter(filter.discountFilters, 0, FilterPopup.DiscountType.membership.toString(), binding.topMemCb.isChecked());
    }

    private void onCommunityFilterClick(View v) {
        binding.topSocialCb.setChecked(binding.socialCb.isChecked());
        updateFilter(filter.discountFilters, 1, FilterPopup.DiscountType.community_group.toString(), binding.socialCb.isChecked());
    }

    private void onCommunityCheckBoxClick(View v) {
        binding.socialCb.setChecked(binding.topSocialCb.isChecked());
        updateFilter(filter.discountFilters, 1, FilterPopup.DiscountType.community_group.toString(), binding.topSocialCb.isChecked());
    }

    private void onParkingFilterClick(View v) {
        binding.topParkingDiscountCb.setChecked(binding.parkingDiscountCb.isChecked());
        updateFilter(filter.parkingFilters, 1, FilterPopup.ParkingType.discount_parking.toString(), binding.parkingDiscountCb.isChecked());
    }

    private void onDiscountParkingToggle(View v) {
        binding.parkingDiscountCb.setChecked(binding.topParkingDiscountCb.isChecked());
        updateFilter(filter.parkingFilters, 1, FilterPopup.ParkingType.discount_parking.toString(), binding.topParkingDiscountCb.isChecked());
    }

    /**
     * True when at least one peripheral tag is checked. An empty map or a map with only unchecked
     * tags gives false.
     */
    public final boolean hasPeripheralFilter() {
        if (filter.tagChecked.isEmpty()) return false;
        for (boolean checked : filter.tagChecked.values()) {
            if (checked) return true;
        }
        return false;
    }

    /**
     * Puts the category code into the given slot, or an empty string to clear it. autoRefresh then
     * starts the refresh animation, which calls onRefresh and reloads from page 1 with the new
     * filter.
     */
    public final void updateFilter(String[] filterTags, int index, String categoryCode, boolean isChecked) {
        if (isChecked) {
            filterTags[index] = categoryCode;
        } else {
            filterTags[index] = "";
        }
        binding.refreshViewLayout.autoRefresh();
    }
}
