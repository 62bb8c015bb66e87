/*
 * Builds the home tab: a carousel banner, shortcut icons from the app-functions API, a five-item
 * news list, and a paged list of charging stations with pull-to-refresh, filter tags and sort and
 * filter popups. The data binding is inflated once and kept, and network callbacks fill lists that
 * the adapters already hold. Every change to city, tags, sort order or gun-type filter rebuilds a
 * station-list URL from the shared fields cityId, filterParams, appTagIds, orderBy, extraFilter
 * and lastQuery. Each rebuild then creates a new StationListLoader and calls refresh on it.
 * onResume checks for a city change, and becoming visible passes the current location to a nearby
 * search that runs only after the user moves more than searchRadius.
 */
package cn.talvilia.common.fragment;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import androidx.databinding.DataBindingUtil;
import android.graphics.BitmapFactory;
import android.graphics.Outline;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.talvilia.common.ActivityNavigator;
import cn.talvilia.luckypower.entity.MyApplication;
import cn.talvilia.common.activity.MainActivity;
import cn.talvilia.common.adapter.ChargeStationAdapter;
import cn.talvilia.common.adapter.NewsAdapter;
import cn.talvilia.coremodel.base.HttpCallback;
import cn.talvilia.coremodel.base.RxSchedulers;
import cn.talvilia.coremodel.data.item.FullChargeStationItem;
import cn.talvilia.coremodel.data.item.NewsItem;
import cn.talvilia.coremodel.data.item.StationItem;
import cn.talvilia.coremodel.data.repository.AppFunctionRepository;
import cn.talvilia.coremodel.data.repository.ChargeStationRepository;
import cn.talvilia.coremodel.data.repository.HomeRepository;
import cn.talvilia.coremodel.http.client.ApiClient;
import cn.talvilia.coremodel.http.support.ApiUrls;
import cn.talvilia.coremodel.http.support.ProgressSubscriber;
import cn.talvilia.core.http.entities.CityData;
import cn.talvilia.core.http.entities.FullChargeStationData;
import cn.talvilia.core.http.entities.HomePageAppFunctionData;
import cn.talvilia.core.http.entities.HomePageCarouselsData;
import cn.talvilia.core.http.entities.HomePageStationListItemData;
import cn.talvilia.core.http.entities.NewsData;
import cn.talvilia.utils.DeviceUtils;
import cn.talvilia.utils.DimenUtils;
import cn.talvilia.utils.GeoUtils;
import cn.talvilia.utils.HomePageScrollView;
import cn.talvilia.utils.NumberUtils;
import cn.talvilia.utils.RoundImageView;
import cn.talvilia.utils.StationListLoader;
import cn.talvilia.view.HomePageBanner;
import cn.talvilia.view.HomePageSwipeRefreshView;
import cn.talvilia.view.RefreshProgressView;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.bumptech.glide.Glide;
import com.example.lib_common.AppConstants;
import cn.talvilia.luckypower.R;
import com.example.lib_common.databinding.HomePageBinding;
import com.example.zhouwei.library.CustomPopWindow;
import com.youth.banner.d;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class HomePageFragment extends Fragment {
    /**
     * Bundle key under which newInstance stores its string argument.
     */
    private static final String CHAT_KEY = "CHAT";
    private HomePageBanner banner;
    /**
     * Image URLs given to the banner, in the same order as carousels, so a banner position indexes
     * both lists. While it is empty, setUserVisibleHint fetches the carousels again.
     */
    private List<String> carouselUrls = new ArrayList<>();
    /**
     * Inflated only on the first onCreateView and then reused, so the view tree and its listeners
     * survive view recreation. setCityName treats null as "views not built yet".
     */
    public HomePageBinding binding;
    //上次请求时的地点
    private LatLng lastLatLng;
    private ChargeStationRepository chargeStationRepository;
    private HomeRepository homeRepository;
    private LatLng pendingLatLng;
    /**
     * Static and shared. toStationItems reads it to compute each station's distance and shows the
     * "distance unknown" text while it is null.
     */
    public static LatLng currentLatLng;
    /**
     * Result of the last nearby search in onLocationUpdated. It is cleared and refilled in place
     * rather than replaced.
     */
    private List<FullChargeStationItem> chargeStationItems;
    private NewsAdapter newsAdapter;
    private List<NewsItem> newsItems;
    private HomePageCarouselsData carousels;
    /**
     * Static flag that checkCityChange sets to true as soon as it starts a city lookup, before the
     * response arrives.
     */
    public static boolean cityResolved;
    private TextView sortLabel;
    private LinearLayout sortLayout;
    private ImageView arrowIcon;
    private ChargeStationAdapter chargeStationAdapter;
    private HomePageSwipeRefreshView refreshView;
    /**
     * Scratch buffer that refreshStations reuses. It is emptied at the end of every call so query
     * parameters never pile up from one refresh to the next.
     */
    private StringBuffer filterQuery;
    private LinearLayout filterLayout;
    /**
     * Position of the last successful nearby search. It stays null until the first search
     * succeeds.
     */
    private LatLng lastChargeSearchLatLng = null;
    /**
     * Search radius in metres. It is passed to searchNearby and compared with the distance moved.
     */
    private final float searchRadius = 5000f;
    /**
     * Starts at 6000, which is above searchRadius, so the first location update always runs a
     * nearby search, even before lastChargeSearchLatLng exists.
     */
    private float lastDistance = searchRadius + 1000;
    /**
     * Built anew by every showFilterPopup call. The popup's own click handlers call dissmiss on
     * whichever instance this field holds at that moment.
     */
    private CustomPopWindow filterPopup;
    private ListPopupWindow sortPopup = null;
    private PopupWindow popupWindow = null;
    private View footerView;
    public HomePageFragment() {

    }

    /**
     * Backing list of chargeStationAdapter. It is only ever cleared and refilled in place, because
     * the adapter holds this exact instance.
     */
    private List<StationItem> stations = new ArrayList<>();
    /**
     * Replaced by initStationLoader each time the station URL changes, so callers must call
     * refresh on the new instance.
     */
    public StationListLoader listLoader;
    /**
     * Gun-type suffix such as "&gun_types=dc,ac". It is appended last to every station URL, and ""
     * means no gun-type filter.
     */
    private String extraFilter = "";
    private AppFunctionRepository appFunctionRepository;
    /**
     * Id of the last app tag whose name contains "休息", taken from the latest full refresh.
     */
    private String restTagId = "";
    private ListView stationListView;
    /**
     * Query fragments from the two fixed filter tags, "&stars=4" and "&has_available=true".
     * Entries are added on select and removed on deselect.
     */
    private List<String> filterParams;
    /**
     * One of "distance", "price" or "rating", set by the sort popup. While it is null, no order
     * parameter is added.
     */
    private String orderBy;
    /**
     * Holds "ac" and/or "dc", toggled inside the filter popup. It outlives each popup, so
     * reopening the popup shows these entries as selected.
     */
    private List<String> gunTypes;
    private StringBuffer gunTypesBuffer;
    /**
     * Name of the city the station list was last built for. It is empty until a city lookup
     * succeeds.
     */
    private String lastCityName = "";
    /**
     * The filter part of the last URL built by refreshStations, without city and gun types. City
     * lookups reuse it so filters persist, and fall back to coordinates while it is empty.
     */
    private String lastQuery = "";
    /**
     * Ids of the selected server-provided tags, joined into "&app_tags=" by refreshStations.
     */
    private List<String> appTagIds;
    private LocalBroadcastManager localBroadcastManager = null;
    private BroadcastReceiver messageReceiver;
    /**
     * Shared by every filter tag view. It is created in initViews, which must run before
     * showStations adds server tags that use it.
     */
    private LinearLayout.LayoutParams tagLayoutParams;
    /**
     * Static id of the resolved city. When it is null, refreshStations falls back to a fixed city
     * id.
     */
    public static String cityId;


    /**
     * Wraps the string in the arguments Bundle under CHAT_KEY, so it survives fragment recreation.
     */
    public static HomePageFragment newInstance(String chat) {
        HomePageFragment fragment = new HomePageFragment();
        Bundle args = new Bundle();
        args.putString(CHAT_KEY, chat);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The repository, the lists and the receiver are set up here, before onCreateView, because
        // the click handlers and callbacks built there read these lists directly.
        super.onCreate(savedInstanceState);
        homeRepository = new HomeRepository(getActivity());
        // Locks the hosting activity to portrait.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Registers only when localBroadcastManager is still null. onDetach unregisters it.
        registerMessageReceiver();
        filterParams = new ArrayList<>();
        gunTypes = new ArrayList<>();
        gunTypesBuffer = new StringBuffer();
        appTagIds = new ArrayList<>();
    }

    /**
     * Fetches the carousels and the first page of five news items, then remembers the current
     * location as lastLatLng. It runs on every onCreateView.
     */
    private void loadData() {
        loadCarousels();
        homeRepository.fetchNews("/api/wechat_materials?page=1&page_size=5", new HttpCallback<NewsData>() {
            @Override
            public void onSuccess(NewsData data) {
                // Creates the adapter on the first success, before updateNews calls
                // notifyDataSetChanged on it.
                initNewsAdapter();
                updateNews(data);
            }
        });
        AMapLocation location = MyApplication.instance.getLocation();
        // Without a known location, lastLatLng keeps its previous value.
        if (null != location) {
            lastLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        }
    }

    private void loadCarousels() {
        // Keeps the whole response in carousels, so onCarouselClick can look up a bean by banner
        // position.
        homeRepository.fetchCarousels(new HttpCallback<HomePageCarouselsData>() {
            @Override
            public void onSuccess(HomePageCarouselsData data) {
                carousels = data;
                updateCarousels(carousels);
            }
        });
    }

    private void updateNews(NewsData data) {
        // Refills the list in place. initNewsAdapter gave this same instance to the adapter, so
        // replacing it would leave the adapter showing stale data.
        if (newsItems == null) {
            newsItems = new ArrayList<>();
        }
        newsItems.clear();
        for (NewsData.ResultsBean bean : data.getResults()) {
            NewsItem item = new NewsItem();
            item.author.set(bean.getAuthor());
            item.coverUrl.set(bean.getCoverUrl());
            item.digest.set(bean.getDigest());
            item.title.set(bean.getTitle());
            item.url.set(bean.getUrl());
            newsItems.add(item);
        }
        newsAdapter.notifyDataSetChanged();
    }

    /**
     * Only the first call creates the adapter and a fresh newsItems list. Later calls change
     * nothing.
     */
    final void initNewsAdapter() {
        if (newsAdapter == null) {
            newsItems = new ArrayList<>();
            newsAdapter = new NewsAdapter(getActivity(), AppConstants.NEWS_ITEM, R.layout.home_page_wechat_materials_item, newsItems, 1);
        }
    }

    private void updateCarousels(HomePageCarouselsData data) {
        // A null or empty response leaves the banner's earlier images untouched.
        if (data != null && data.getCarousels().size() > 0) {
            carouselUrls.clear();
            for (HomePageCarouselsData.CarouselsBean bean : data.getCarousels()) {
                carouselUrls.add(bean.getImage());
            }
            banner.c(carouselUrls);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The first call builds the binding, repositories, refresh spinner, list adapter, views
        // and banner. Later calls reuse all of them.
        if(binding==null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_page2, container, false);
            appFunctionRepository = new AppFunctionRepository(getActivity(), "");
            refreshView = binding.refreshView;
            stationListView = binding.stationListView;
            refreshView.setColorSchemeResources(R.color.colorPrimary);
            // Footer that the loader listener adds or removes through onFooterChanged.
            footerView = View.inflate(getActivity(), R.layout.charging_records_listview_footer, null);
            // Custom progress view for pull-to-refresh, drawing a bitmap from resources.
            RefreshProgressView progress = new RefreshProgressView(getActivity(), refreshView);
            progress.setBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.home_page_refresh_02));
            refreshView.setProgressView(progress);
            initChargeStationList();
            initViews();
            initBanner();
        }
        // Runs on every view creation, even when the binding is reused, so carousels and news are
        // requested again.
        loadData();
        return binding.getRoot();
    }

    /**
     * Binds the adapter to the stations list once. All later updates mutate that list and notify
     * the adapter.
     */
    private void initChargeStationList() {
        chargeStationAdapter = new ChargeStationAdapter(getActivity(), AppConstants.STATION_ITEM, R.layout.home_page_charge_station_list_ltem, stations);
        stationListView.setAdapter(chargeStationAdapter);
    }

    /**
     * Replaces any earlier loader with one for this URL. onRefresh replaces the station list,
     * onLoadMore appends the next page, and onEmpty and onFooterChanged toggle the empty view and
     * footer.
     */
    public void initStationLoader(String uri) {
        listLoader = new StationListLoader(refreshView, appFunctionRepository, uri);
        listLoader.setListener(new StationListLoader.Listener() {
            @Override
            public void onLoadMore(Object data) {
                appendStations((HomePageStationListItemData) data);
            }

            @Override
            public void onRefresh(Object data) {
                showStations((HomePageStationListItemData) data);
            }

            public void showStations(HomePageStationListItemData data) {
                // Server tags are added only while the container holds fewer than three views.
                // With the two fixed tags from initViews the count is 2, so the first refresh
                // appends, for example, three server tags to make 5. Later refreshes then skip
                // adding, which avoids duplicates.
                if (data.getAppTags().size() > 0) {

                    if (binding.filterTagContainer.getChildCount() < 3) {
                        for (HomePageStationListItemData.ResultsBean.AppTagsBean tagBean : data.getAppTags()) {
                            final TextView tagView = new TextView(getActivity());
                            tagView.setText(tagBean.getName());
                            tagView.setPadding(10, 5, 10, 10);
                            // Tags use the view tag "default" or "selected" as their selection
                            // state. The click handlers below branch on it.
                            tagView.setTag("default");
                            tagView.setBackground(getActivity().getResources().getDrawable(R.drawable.home_page_filter_item_unselect_bg));

                            tagView.setLayoutParams(tagLayoutParams);
                            tagView.setTextColor(getActivity().getResources().getColor(R.color.color_FF3375DC));
                            tagView.setTextSize(16);


                            tagView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Each toggle updates appTagIds and then rebuilds the URL. The
                                    // sort order still comes from the orderBy field.
                                    if (tagView.getTag().equals("selected")) {
                                        deselectFilterTag(tagView);
                                        appTagIds.remove(tagBean.getId());
                                        refreshStations("");
                                    } else if (tagView.getTag().equals("default")) {
                                        selectFilterTag(tagView);
                                        appTagIds.add(tagBean.getId());
                                        refreshStations("");
                                    }
                                }
                            });
                            binding.filterTagContainer.addView(tagView);
                        }
                    }

                }

                // A full refresh replaces the contents of the list, unlike appendStations.
                stations.clear();
                stations.addAll(toStationItems(data.getResults()));
                // When several tag names match, the last one wins.
                for (HomePageStationListItemData.ResultsBean.AppTagsBean bean : data.getAppTags()) {
                    if (bean.getName().contains("休息")) {
                        restTagId = bean.getId();
                    }
                }
                if (chargeStationAdapter != null)
                    chargeStationAdapter.notifyDataSetChanged();
            }

            public void appendStations(HomePageStationListItemData data) {
                stations.addAll(toStationItems(data.getResults()));
                if (chargeStationAdapter != null)
                    chargeStationAdapter.notifyDataSetChanged();
            }

            @Override
            public void onEmpty(boolean isEmpty) {
                binding.emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);

                if (isEmpty) {
                    stations.clear();
                    if (chargeStationAdapter != null) chargeStationAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFooterChanged(boolean showFooter) {
                // addFooterView and removeFooterView are driven by the loader.
                if (showFooter) {
                    stationListView.addFooterView(footerView);
                } else {
                    stationListView.removeFooterView(footerView);
                }
            }
        });
    }

    private void initViews() {
        // Both values are read once here and captured by the handlers below.
        final CityData data = MyApplication.instance.getCityData();
        final AMapLocation location = MyApplication.instance.getLocation();

        // Shows the city prompt when the location's city differs from the last resolved city.
        // While lastCityName is empty, it compares against the stored CityData name instead.
        // Example: stored name "A" and location city "B" show the prompt.
        if (location != null && ((!lastCityName.equals("") && !lastCityName.equals(location.getCity())) ||
                ((data != null && data.getName() != null && !data.getName().equals(location.getCity()))))) {

            showCityPrompt(location);
        }
        // 26 dp square icons, converted to pixels for this screen.
        final LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(DimenUtils.dp2px(getActivity(), 26),
                DimenUtils.dp2px(getActivity(), 26));
        // Weight 1 with wrap-content width splits the row's spare width evenly between the
        // shortcut items.
        final LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        itemParams.gravity = Gravity.CENTER;
        itemParams.weight = 1;
        itemParams.setMargins(10,0,10,0);
        final LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearParams.setMargins(50, 0, 0, 20);
        textParams.setMargins(25, 0, 0, 0);

        // Each result becomes a vertical icon-over-label item. Only five appAction values get an
        // icon, a label and a target screen. Any other action still adds an item with a blank
        // image and text and no click handler.
        appFunctionRepository.fetch(ApiUrls.APP_FUNCTIONS, new HttpCallback<HomePageAppFunctionData>() {
            @Override
            public void onSuccess(HomePageAppFunctionData data) {
                if (data != null) {
                    for (HomePageAppFunctionData.ResultsBean bean : data.getResults()) {

                        String action = bean.getAppAction();
                        LinearLayout itemView = new LinearLayout(getActivity());
                        itemView.setOrientation(LinearLayout.VERTICAL);
                        itemView.setLayoutParams(itemParams);
                        ImageView imgView = new ImageView(getActivity());
                        TextView textView = new TextView(getActivity());

                        if ("FastTopUp".equals(action)) {
                            textView.setText("快速充值");
                            imgView.setImageResource(R.drawable.home_page_function_fast_topup);
                            itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ActivityNavigator.navigate(getActivity(), this.getClass().getSimpleName(), "/pay/topUpActivity", null);
                                }
                            });
                        }
                        if ("GroupUser".equals(action)) {
                            textView.setText("企业用户");
                            imgView.setImageResource(R.drawable.home_page_function_enterprise_user);
                            itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ActivityNavigator.navigate(getActivity(), this.getClass().getSimpleName(), "/personal/groupUserCreateActivity", null);
                                }
                            });
                    }
                        if ("ChargingRecord".equals(action)) {
                            textView.setText("我的订单");
                            imgView.setImageResource(R.drawable.home_page_function_charging_record);
                            itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ActivityNavigator.navigate(getActivity(), this.getClass().getSimpleName(), "/personal/tordeRex", null);
                                }
                            });
                    }
                        if ("Coupon".equals(action)) {
                            textView.setText("  优惠券");
                            imgView.setImageResource(R.drawable.home_page_function_coupon);
                            itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ActivityNavigator.navigate(getActivity(), this.getClass().getSimpleName(), "/common/couponActivity", null);
                                }
                            });
                    }
                        if ("MyFavorite".equals(action)) {
                            textView.setText("我的收藏");
                            imgView.setImageResource(R.drawable.home_page_function_my_favourite);
                            itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ActivityNavigator.navigate(getActivity(), this.getClass().getSimpleName(), "/common/favouritesListActivity", null);
                                }
                            });
                        }
                        // The same LayoutParams objects are shared by every item's image and text.
                        imgView.setLayoutParams(linearParams);
                        textView.setTextSize(12);

                        textView.setLayoutParams(textParams);
                        itemView.addView(imgView);
                        itemView.addView(textView);
                        binding.functionContainer.addView(itemView);
                }
                }
            }
        });

        // Full-width tags with a 20 px right margin. The same object is reused for server tags in
        // showStations.
        tagLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        tagLayoutParams.setMargins(0,0,20,0);
        // Fixed tag for a minimum rating. It maps to "&stars=4" in filterParams.
        final TextView textView1 = new TextView(getActivity());
        textView1.setText("4分以上");
        textView1.setPadding(10, 5, 10, 10);
        textView1.setTag("default");
        textView1.setBackground(getActivity().getResources().getDrawable(R.drawable.home_page_filter_item_unselect_bg));

        textView1.setLayoutParams(tagLayoutParams);
        textView1.setTextColor(getActivity().getResources().getColor(R.color.color_FF3375DC));
        textView1.setTextSize(16);
        binding.filterTagContainer.addView(textView1);

        // Fixed tag for available chargers. It maps to "&has_available=true" in filterParams.
        final TextView textView2 = new TextView(getActivity());
        textView2.setText("空闲");
        textView2.setPadding(10, 5, 10, 10);
        textView2.setTag("default");
        textView2.setBackground(getActivity().getResources().getDrawable(R.drawable.home_page_filter_item_unselect_bg));

        textView2.setLayoutParams(tagLayoutParams);
        textView2.setTextColor(getActivity().getResources().getColor(R.color.color_FF3375DC));
        textView2.setTextSize(16);
        binding.filterTagContainer.addView(textView2);

        textView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selecting adds the fragment and deselecting removes it. Either way, the whole
                // station URL is rebuilt and refreshed.
                if (textView1.getTag().equals("selected")) {
                    deselectFilterTag(textView1);
                    filterParams.remove("&stars=4");
                    refreshStations("");
                } else if (textView1.getTag().equals("default")) {
                    selectFilterTag(textView1);
                    filterParams.add("&stars=4");
                    refreshStations("");
                }
            }
        });

        textView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (textView2.getTag().equals("selected")) {
                    deselectFilterTag(textView2);
                    filterParams.remove("&has_available=true");
                    refreshStations("");
                } else if (textView2.getTag().equals("default")) {
                    selectFilterTag(textView2);
                    filterParams.add("&has_available=true");
                    refreshStations("");
                }
            }
        });
        binding.locationPermissionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Coarse location permission, requested with code 88 so the result callback can
                // tell this request apart.
                String[] perms = {Manifest.permission.ACCESS_COARSE_LOCATION};
                EasyPermissions.requestPermissions(getActivity(), getString(R.string.location_permissions_hint), 88, perms);
            }
        });
        // Sizes the station list after the bottom bar has been laid out and its height is known.
        // The listener removes itself first, so it runs once.
        MainActivity.bottomBar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                MainActivity.bottomBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int screenHeight = getActivity().getApplicationContext().getResources().getDisplayMetrics().heightPixels;
                binding.stationListView.setMinimumHeight(screenHeight);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.stationListView.getLayoutParams();
                if ("HUAWEI".equalsIgnoreCase(DeviceUtils.getBrand())) {
                    // For one device brand, the search bar height and a further 20 px are also
                    // subtracted.
                    params.height = screenHeight -
                            binding.stationHeader.getLayoutParams().height - MainActivity.bottomBar.getHeight() - binding.searchBar.getHeight() - 20;
                } else {
                    // List height is the screen height minus the station header and the bottom
                    // bar. Example: 1920 − 120 − 150 = 1650 px, so the list fills the screen below
                    // the pinned header.
                    params.height = screenHeight -
                            binding.stationHeader.getLayoutParams().height - MainActivity.bottomBar.getHeight();
                }

                binding.stationListView.setLayoutParams(params);
            }
        });
        binding.messageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.navigate(getActivity(), "HomePageFragment", "/personal/messageCenterActivity", null);
            }
        });

        HomePageScrollView.ScrollViewListener homePageScrollListener=new HomePageScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ScrollView scrollView, int x, int y, int oldX, int oldY) {
                // Reads the current offset from the outer scroll view rather than from the
                // callback arguments.
                int displayHeight = binding.scrollView.getScrollY();
                // Near the very top, it snaps both the inner list and the outer scroll view back
                // to their origin.
                if (displayHeight <= 2) {
                    binding.stationListView.smoothScrollToPositionFromTop(0, 0);
                    binding.scrollView.smoothScrollTo(0,0);
                }
                // Once the header reaches the top, it stops outer scrolling and pull-to-refresh
                // and settles on the header, so further gestures scroll only the station list.
                if (displayHeight >= binding.stationHeader.getTop()) {
                    binding.scrollView.setEnableScrolling(false);
                    binding.refreshView.setEnabled(false);
                    binding.stationHeader.setBackgroundColor(getActivity().getResources().getColor(R.color.white));

                    scrollToStations();
                } else {
                    // Pull-to-refresh is enabled only when scrollY is 0 or 1. At 2 or more it is
                    // disabled, so refreshing never starts mid-scroll.
                    binding.refreshView.setEnabled(displayHeight > 1 ? false : true);
                    binding.stationHeader.setBackgroundColor(getActivity().getResources().getColor(R.color.color_F0F3F5));
                }
            }

            @Override
            public void onScrollStateChanged(boolean scrollingDown) {

            }
        };
        binding.scrollView.setScrollViewListener(homePageScrollListener);
// Must exist before any tag or popup click, because refreshStations appends to it.
filterQuery=new StringBuffer();
        sortLayout = binding.sortLayout;
        arrowIcon = binding.sortArrow;
        sortLabel = binding.sortText;
        sortLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scrolls the list into place before the popup opens, so the dropdown anchors
                // below the pinned header. The window is dimmed to 0.5 until the popup's dismiss
                // listener restores 1.0.
                scrollToStations();
                showFilterPopup(sortLayout, R.layout.home_page_filter_list_popup_window, arrowIcon, true);
                setWindowAlpha(0.5f);
            }
        });
        filterLayout = binding.filterLayout;
        sortLabel = binding.filterText;
        filterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollToStations();
                // Same flow as sorting, but uses the gun-type filter layout and its own arrow
                // icon.
                showFilterPopup(filterLayout, R.layout.home_page_filter_popup_window, binding.filterArrow, false);
                setWindowAlpha(0.5f);
            }
        });
        // The city label and the picker icon open the same city picker screen.
        binding.cityText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.navigate(getActivity(), getActivity().getClass().getSimpleName(), "/common/cityPickerActivity");
            }
        });
        binding.cityPickerIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.navigate(getActivity(), getActivity().getClass().getSimpleName(), "/common/cityPickerActivity");
            }
        });
        binding.searchBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.navigate(getActivity(), this.getClass().getSimpleName(), "/common/chargeStationSearchActivity");
            }
        });
    }

    private void showCityPrompt(final AMapLocation location) {
        // Raises the prompt above the other views at 0.8 opacity. Cancel only hides it.
        binding.cityPromptLayout.bringToFront();
        binding.cityPromptLayout.setAlpha(0.8f);
        binding.cityPromptLayout.setVisibility(View.VISIBLE);
        binding.cityPromptText.setText(location.getCity());
        binding.cityCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.cityPromptLayout.setVisibility(View.GONE);
            }
        });
        binding.cityConfirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming looks the city up by name, stores the first match's id in cityId,
                // rebuilds the loader ordered by distance, updates the label and stored CityData,
                // refreshes, and hides the prompt.
                String cityUrl = "/api/area/cities?name=" + location.getCity();
                ApiClient.get(cityUrl, String.class).compose(RxSchedulers.applySchedulers())
                        .subscribe(new ProgressSubscriber<String>(getActivity(), true) {
                            @Override
                            public void onNext(String data) {

                                // Takes the first city the name lookup returns.
                                CityData city = JSON.parseArray(data, CityData.class).get(0);
                                cityId = city.getId();

                                // "".endsWith(lastQuery) is true only when lastQuery is empty. In
                                // that case the location's coordinates are used, for example
                                // "&longitude=120.1&latitude=30.2". Otherwise the last filter
                                // query is reused.
                                String queryStr = "".endsWith(lastQuery) ? "&longitude=" + location.getLongitude() + "&latitude=" + location.getLatitude() : lastQuery;
                                String queryUrl = ApiUrls.STATION_LIST + "?city_id=" + cityId + "&order=distance&" +
                                        queryStr + extraFilter;
                                initStationLoader(queryUrl);
                                binding.cityText.setText(location.getCity());
                                lastCityName = location.getCity();
                                CityData cityData = new CityData();
                                cityData.setName(location.getCity());
                                cityData.setCode(location.getCityCode());
                                cityData.setLatitude(location.getLatitude());
                                cityData.setLongitude(location.getLongitude());
                                // Stores the confirmed city, so the checkCityChange and
                                // setCityName calls after this one see it.
                                MyApplication.instance.setCityData(cityData);
                                listLoader.refresh();
                                binding.cityPromptLayout.setVisibility(View.GONE);

                            }
                        });
            }
        });

    }

    /**
     * Scrolls the outer view until the station header reaches the top. That scroll triggers the
     * listener, which locks outer scrolling.
     */
    private void scrollToStations() {
        int displayHeight = binding.stationHeader.getTop();
        binding.scrollView.smoothScrollTo(0, displayHeight);
    }

    private void refreshStations(String sortBy) {
        String uri = "";
        // Uses the resolved city if there is one, otherwise a fixed fallback city id.
        if (cityId != null) {
            uri=ApiUrls.STATION_LIST + "?city_id=" +cityId;

        } else {
            uri=ApiUrls.STATION_LIST + "?city_id=c55eec0c-9d84-4500-9c74-02859c0e64a1";
        }

        // Parts are appended in a fixed order: fixed tags, app tags, order, coordinates, then
        // extraFilter. Example: cityId X, ["&stars=4"], no app tags, orderBy "price" and a
        // location give "?city_id=X&stars=4&order=price&longitude=…&latitude=…".
        for (String param : filterParams) {
            filterQuery.append(param);
        }
        StringBuffer sb=new StringBuffer();
        if(appTagIds.size()>0) {
            for (String s : appTagIds){
                // Every id is followed by a comma. Ids a and b give "&app_tags=a,b,".
                sb.append(s).append(",");
            }
            filterQuery.append("&app_tags=").append(sb.toString());
        }
        if ("distance".equals(orderBy)) {
            filterQuery.append("&order=distance");
        } else if ("price".equals(orderBy)) {
            filterQuery.append("&order=price");
        } else if ("rating".equals(orderBy)) {
            filterQuery.append("&order=rating");
        }
        // Coordinates are added only when the application has a location.
        AMapLocation location = MyApplication.instance.getLocation();
        if (location != null) {
            filterQuery.append ("&longitude=" + location.getLongitude()).append("&latitude=" + location.getLatitude());
        }

        uri = uri + filterQuery.toString() + extraFilter;
        initStationLoader(uri);
        // Saved before the buffer is cleared. City lookups reuse it as their filter part.
        lastQuery = filterQuery.toString();
        // Empties the shared buffer, so the next call does not repeat these parameters.
        filterQuery.delete(0, filterQuery.toString().length());
        // The refresh reaches the new loader's onRefresh or onEmpty.
        listLoader.refresh();
    }

    public void showSortPopup(View anchorView) {
        // The ListPopupWindow is created on the first call and reused after that.
        if (sortPopup == null) {
            sortPopup = new ListPopupWindow(getActivity());
        }
        if (chargeStationAdapter == null) {
            sortPopup.setAdapter(chargeStationAdapter);
            sortPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    sortPopup.dismiss();
                    setWindowAlpha(1.0f);
                }
            });
            sortPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    arrowIcon.animate().setDuration(500).rotation(0).start();
                    setWindowAlpha(1.0f);
                }
            });
        }

        // Matches the anchor's width, and a modal popup takes outside touches. The arrow turns
        // 180° while the popup is open.
        sortPopup.setAnchorView(anchorView);
        // An offset of 0 dp, which converts to 0 px on any density.
        sortPopup.setVerticalOffset(dpToPx(getActivity(), 0));
        sortPopup.setWidth(anchorView.getWidth());
        sortPopup.setModal(true);
        sortPopup.show();
        arrowIcon.animate().setDuration(500).rotation(180).start();
    }

    private void initBanner() {
        // Sets up the banner once. Images load through Glide, corners are clipped by a 30 px
        // rounded outline, and the refresh view is handed over.
        if (banner == null) {

            banner = binding.banner;
            banner.d(1);
            banner.a(new BannerImageLoader() {
                @Override
                public void a(Context context, Object path, ImageView imageView) {
                    Glide.with(context).load(path).into(imageView);
                }
            });
            banner.a(d.g);
            banner.a(true);
            banner.a(7000);
            banner.a(new com.youth.banner.a.b_2() {
                @Override
                public void a(int position) {
                    onCarouselClick(position);
                }
            });
            // Rounds the banner's corners. setClipToOutline below makes the clip take effect.
            banner.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 30.0f);
                }
            });
            banner.setHomePageSwipeRefreshView(binding.refreshView);
            banner.setClipToOutline(true);
            banner.a();
        }
    }

    private void onCarouselClick(int position) {
        // The position indexes carousels, which matches carouselUrls order. Only the "url" action
        // does anything: it opens the web page screen.
        if (carousels != null && carousels.getCarousels().size() > 0) {
            HomePageCarouselsData.CarouselsBean bean = carousels.getCarousels().get(position);
            if ("url".equals(bean.getAction())) {
                Bundle bundle = new Bundle();
                // The page title falls back to the target URL when the name is empty.
                bundle.putString("title", "".equals(bean.getName()) ? bean.getTarget() : bean.getName());
                bundle.putString("url", bean.getTarget());
                ActivityNavigator.navigate((Context) getActivity(), "HomePageFragment", "/common/webAppActivity", bundle);
            }
        }
    }

    /**
     * Opens the scanner when camera permission is already granted. Otherwise it requests the
     * permission with code 99.
     */
    private void openScanner() {
        //获取 权限集合
        String[] perms = new String[]{Manifest.permission.CAMERA};
        //检测是否 有此权限
        boolean b = EasyPermissions.hasPermissions(getActivity(), perms);

        if (b) {
            //已有此权限
            ActivityNavigator.navigate(this.getActivity(), this.getClass().getSimpleName(), "/zxing/capture");

        } else {
            //没有权限，申请权限
            EasyPermissions.requestPermissions(getActivity(), getString(R.string.camera_permissions_hint), 99, perms);
        }
    }

    public void setCityName(String name) {
       // Does nothing before the view is built. When stored CityData exists, its name wins over
       // the argument.
       if(binding!=null) {
           CityData city = MyApplication.instance.getCityData();
           if (city != null) {
               binding.cityText.setText(city.getName());
           } else {
               binding.cityText.setText(name);
           }
       }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Banner calls run only after initBanner has assigned it. When the tab becomes visible and
        // no carousel has loaded yet, carousels are fetched again.
        if (banner != null) {
            if (isVisibleToUser) {
                if (carouselUrls.size() == 0) {
                    loadCarousels();
                }
                banner.a();


            } else {
                banner.c();
            }

        }
        // When the tab becomes visible with a known location, it may start a nearby search.
        if (isVisibleToUser) {
            AMapLocation location = MyApplication.instance.getLocation();
            if (location != null) {
                onLocationUpdated(location);
            }
        }
    }

    private void checkCityChange() {
        final CityData currentCity = MyApplication.instance.getCityData();
        // Runs on every resume, but does work only when the stored city differs from lastCityName.
        // It hides the location permission prompt, resolves the city id and rebuilds the station
        // list.
        if (currentCity != null && !currentCity.getName().equals(lastCityName)) {
            binding.locationPermissionLayout.setVisibility(View.GONE);
            String cityUrl = "/api/area/cities?name=" + currentCity.getName();
            ApiClient.get(cityUrl, String.class).compose(RxSchedulers.applySchedulers())
                    .subscribe(new ProgressSubscriber<String>(getActivity(), true) {
                        @Override
                        public void onNext(String data) {

                            CityData city = JSON.parseArray(data, CityData.class).get(0);
                            cityId = city.getId();

                            // Same rule as the prompt, but with the stored city's coordinates.
                            // With lastQuery empty, the URL gets those coordinates. Otherwise it
                            // gets the saved filters.
                            String queryStr = "".endsWith(lastQuery) ? "&longitude=" + currentCity.getLongitude() + "&latitude=" + currentCity.getLatitude() : lastQuery;
                            String queryUrl = ApiUrls.STATION_LIST + "?city_id=" + cityId + "&order=distance&" +
                                    queryStr + extraFilter;
                            initStationLoader(queryUrl);
                            setCityName(city.getName());
                            lastCityName = currentCity.getName();
                            // Writes back the same CityData that was read, and lastCityName now
                            // matches it, so later resumes skip the lookup.
                            MyApplication.instance.setCityData(currentCity);
                            listLoader.refresh();
                        }
                    });

            // Set when the request is made, not when it succeeds.
            cityResolved = true;
        }

    }

    public void onLocationUpdated(final AMapLocation location) {
        // Ignores updates while the fragment has no activity.
        if (getActivity() != null) {
            final LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());
            // Measures how far the user has moved since the last successful search. Before any
            // search, lastDistance keeps its starting 6000.
            if (lastChargeSearchLatLng != null && ll != null) {
                lastDistance = GeoUtils.distance(lastChargeSearchLatLng, ll);
            }

            // Searches only beyond 5000 m. Example: the first update searches, a later 3000 m move
            // skips, and a 7000 m move searches again.
            if (lastDistance > searchRadius) {
                if (chargeStationRepository == null) {
                    chargeStationRepository = new ChargeStationRepository(getActivity());
                }
                chargeStationRepository.searchNearby(ll, searchRadius, new HttpCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        // Recorded only on success, so a failed search is tried again on the next
                        // update.
                        lastChargeSearchLatLng = ll;
                        if (chargeStationItems == null) {
                            chargeStationItems = new ArrayList<>();
                        } else {
                            chargeStationItems.clear();
                        }
                        chargeStationItems.addAll(buildStationItems(location, JSON.parseArray(data, FullChargeStationData.class)));
                    }
                });
            }
        }

    }

    /**
     * Maps search results to list items. Distance from the given location is shown in kilometres
     * to two decimals through NumberUtils.divide, for example 1234 m gives "1.23" plus the unit.
     */
    private List<FullChargeStationItem> buildStationItems(AMapLocation location, List<FullChargeStationData> data) {
        List<FullChargeStationItem> items = new ArrayList<>();
        for (FullChargeStationData station : data) {
            FullChargeStationItem item = new FullChargeStationItem();
            item.availableChargers.set(formatCount(station.getStationAvailableChargers()));
            item.name.set(station.getName());
            float meters = GeoUtils.distance(new LatLng(location.getLatitude(), location.getLongitude()), new LatLng(station.getLatitude(), station.getLongitude()));
            item.distance.set(NumberUtils.divide(meters, 1000.0, 2) + getString(R.string.kilometre));
            item.serialNumber.set(station.getSerialNumber());
            items.add(item);

        }
        return items;

    }

    /**
     * Caps the charger count for display: 150 gives "99+", while 99 gives "99".
     */
    private String formatCount(int count) {
        if (count > 99) {
            return "99+";
        }
        return String.valueOf(count);
    }

    /**
     * Listens for the local "updateHomePageMessage" action and reads its "count" extra, which
     * defaults to 0. The application context is used, so the manager does not depend on this
     * fragment's activity.
     */
    private void registerMessageReceiver() {
        if (localBroadcastManager == null) {
            localBroadcastManager = LocalBroadcastManager.getInstance(MyApplication.getContext());
            IntentFilter filter = new IntentFilter();
            filter.addAction("updateHomePageMessage");
            messageReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (intent.getAction().equals("updateHomePageMessage")) {
                        int count = intent.getIntExtra("count", 0);
                    }
                }
            };
            localBroadcastManager.registerReceiver(messageReceiver, filter);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Undoes the registration made in onCreate.
        localBroadcastManager.unregisterReceiver(messageReceiver);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume checks whether the stored city has changed.
        checkCityChange();
    }

    /**
     * Banner image loader: the first method loads the path into the view with Glide, and the
     * second creates a RoundImageView for each page.
     */
    class BannerImageLoader extends com.youth.banner.b.a_2 {
        @Override
        public void a(Context context, Object path, ImageView imageView) {
            Glide.with(context).load(path).into(imageView);
        }

        @Override
        public ImageView a(Context context) {
            return new RoundImageView(context);
        }
    }

    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        // Looks up the platform's status bar dimension by name and returns it in pixels.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }

    public static int dpToPx(Context context,float dp){
        // Multiplies by density and adds 0.5 before truncating, which rounds to the nearest pixel.
        // Example: 26 dp at density 2.75 gives 71.5 + 0.5, which is 72.
        return (int)((dp * context.getResources().getDisplayMetrics().density)+0.5f);
    }

    /**
     * 设置页面的透明度
     * @param bgAlpha 1表示不透明
     */
    private void setWindowAlpha(float bgAlpha){
        // Changes the alpha of the whole activity window. The popups set 0.5 when they open and
        // 1.0 when they are dismissed.
        WindowManager.LayoutParams lp = getActivity().getWindow()
                .getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Builds a new popup on every call. isSort picks the sort layout or the gun-type filter
     * layout. It drops down 5 px below the anchor, full screen width and 150 dp tall.
     */
    private void showFilterPopup(View anchorView, int layoutId, final ImageView animateView, boolean isSort) {

        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupLayout = LayoutInflater.from(getActivity()).inflate(layoutId, null);
        if (isSort) {
            final TextView distanceView = (TextView) popupLayout.findViewById(R.id.text_view_distance);
            TextView priceView = (TextView) popupLayout.findViewById(R.id.text_view_price);
            TextView goodView = (TextView) popupLayout.findViewById(R.id.text_view_good);
            distanceView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // orderBy is set before refreshStations, because that method reads the field,
                    // not its argument.
                    orderBy = "distance";
                    refreshStations("distance");
                    binding.sortText.setText("距离最近");
                    filterPopup.dissmiss();
                }
            });
            priceView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    orderBy = "price";
                    refreshStations("price");
                    binding.sortText.setText("低价优先");
                    filterPopup.dissmiss();
                }
            });
            goodView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    orderBy = "rating";
                    refreshStations("rating");
                    binding.sortText.setText("好评优先");
                    filterPopup.dissmiss();
                }
            });
        } else {
            final TextView dcView = (TextView) popupLayout.findViewById(R.id.text_view_filter_dc);

            final TextView acView = (TextView) popupLayout.findViewById(R.id.text_view_filter_ac);

            Button cancelBtn = (Button) popupLayout.findViewById(R.id.button_cancel);
            Button confirmBtn = (Button) popupLayout.findViewById(R.id.button_confirm);
            cancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    filterPopup.dissmiss();


                }
            });

            // Marks the choices kept from earlier popups, because each popup starts with a fresh
            // layout.
            if (gunTypes.size() > 0) {
                for (String st : gunTypes) {
                    if ("ac".equals(st)) selectFilterTag(acView);
                    if ("dc".equals(st)) selectFilterTag(dcView);
                }
            }
            confirmBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirming turns gunTypes into extraFilter and refreshes once.
                    if (gunTypes.size() > 0) {
                        gunTypesBuffer.append("&gun_types=");

                        for (String st : gunTypes) {
                            gunTypesBuffer.append(st).append(",");
                        }
                        String gunTypesFilter = gunTypesBuffer.toString();

                        if (!"".equals(gunTypesFilter)) {
                            // Drops the trailing comma. For example, gunTypes [dc, ac] builds
                            // "&gun_types=dc,ac," and becomes "&gun_types=dc,ac". With gunTypes
                            // empty, confirm clears extraFilter, refreshes and closes the popup.
                            extraFilter = gunTypesFilter.substring(0, gunTypesFilter.length() - 1);
                        }
                        refreshStations("");

                        // Clears the scratch buffer, so the next confirm starts empty.
                        gunTypesBuffer.delete(0, gunTypesBuffer.length());
                        filterPopup.dissmiss();
                    } else {
                        extraFilter = "";
                        refreshStations("");
                        filterPopup.dissmiss();
                    }
                }
            });
            // The dc and ac toggles only update gunTypes. Nothing is queried until confirm.
            dcView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dcView.getTag().equals("selected")) {
                        deselectFilterTag(dcView);
                        gunTypes.remove("dc");

                    } else if (dcView.getTag().equals("default")) {
                        selectFilterTag(dcView);
                        gunTypes.add("dc");
                    }
                }
            });

            acView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (acView.getTag().equals("selected")) {
                        deselectFilterTag(acView);
                        gunTypes.remove("ac");
                    } else if (acView.getTag().equals("default")) {
                        selectFilterTag(acView);
                        gunTypes.add("ac");
                    }
                }
            });

        }
        // The dismiss listener turns the arrow back and restores window opacity, whether the popup
        // closes by a choice, by cancel or by an outside touch.
        filterPopup = new CustomPopWindow.PopupWindowBuilder(getActivity()).setView(popupLayout).setOnDissmissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                animateView.animate().setDuration(500).rotation(0).start();
                setWindowAlpha(1.0f);
            }
        }).size(getActivity().getResources().getDisplayMetrics().widthPixels, dpToPx(getActivity(),150)).setFocusable(true).setOutsideTouchable(true).create()
                .showAsDropDown(anchorView, 0, 5);
        // Turns the arrow to show the popup is open.
        animateView.animate().setDuration(500).rotation(180).start();

    }

    /**
     * Maps one page of API results to list items in order. Gun counts show as available over
     * total, for example 2 of 4 gives "2/4".
     */
    private List<StationItem> toStationItems(List<HomePageStationListItemData.ResultsBean> items) {
        List<StationItem> stationItems = new ArrayList<>();

        for (int i = 0; i < items.size(); i++) {

            HomePageStationListItemData.ResultsBean bean = items.get(i);
            StationItem item = new StationItem();
            item.name.set(bean.getName());
            item.address.set(bean.getAddress());
            item.price.set(String.valueOf(bean.getCurrentTotalPrice()));
            item.stars.set(String.valueOf(bean.getAvgStars()));
            item.dcGuns.set(String.valueOf(bean.getDcAvailableGunsCount() + "/" + String.valueOf(bean.getDcGunsCount())));
            item.acGuns.set(String.valueOf(bean.getAcAvailableGunsCount() + "/" + String.valueOf(bean.getAcGunsCount())));
            item.id.set(bean.getId());
            item.coverPicture.set(bean.getCoverPicture());
            // A null or empty parking fee shows the "暂未设置" label instead.
            if (bean.getParkingFee() != null && !"".equals(bean.getParkingFee())) {
                item.parkingFee.set(bean.getParkingFee());
            } else {
                item.parkingFee.set("暂未设置");
            }
            if (currentLatLng != null) {
                // Needs the static currentLatLng. Example: 2500 m gives "2.5" plus the unit.
                float meters = GeoUtils.distance(currentLatLng, new LatLng(Double.valueOf(bean.getLatitude()), Double.valueOf(bean.getLongitude())));
                item.distance.set(String.valueOf(NumberUtils.divide(meters, 1000.0, 2)) + getString(R.string.kilometre));
            } else {
                item.distance.set(getString(R.string.distance_unknown));
            }
            // Latitude and longitude arrive as strings and are parsed to doubles.
            item.latitude.set(Double.parseDouble(bean.getLatitude()));
            item.longitude.set(Double.parseDouble(bean.getLongitude()));
            item.appTags.set(bean.getAppTags());
            item.operatorName.set(bean.getOperatorName());
            item.commentsCount.set(String.valueOf(bean.getStationCommentsCount()));
            item.adminComments.set(bean.getAdminComments());
            item.couponDefinitions.set(bean.getCouponDefinitions());
            item.recommendStation.set(bean.isRecommendStation());
            item.nearestStation.set(bean.isNearestStation());
            item.favorablePrice.set(String.valueOf(bean.getFavorablePrice()));
            // Only "public_station" gets the "对外开放" label. Any other value, including null, gets
            // "不对外开放".
            if ("public_station".equals(bean.getOpenFlag())) {
                item.openFlag.set("对外开放");
            } else {
                item.openFlag.set("不对外开放");
            }
            stationItems.add(item);
        }
        return stationItems;


    }

    /**
     * Shows each view as selected, with white text and the selected background, and sets its tag
     * to "selected", which the click handlers test.
     */
    private void selectFilterTag(TextView ...textViews) {
        for (TextView textView:textViews) {
            textView.setTextColor(getActivity().getResources().getColor(R.color.color_FFFFFF));
            textView.setBackground(getActivity().getResources().getDrawable(R.drawable.home_page_filter_item_select_bg));
            textView.setTag("selected");
        }


    }

    /**
     * Reverses selectFilterTag: blue text, the unselected background and the tag "default".
     */
    private void deselectFilterTag(TextView ...textViews) {
        for (TextView textView:textViews) {
            textView.setTextColor(getActivity().getResources().getColor(R.color.color_FF3375DC));
            textView.setBackgroundResource(R.drawable.home_page_filter_item_unselect_bg);
            textView.setTag("default");
        }

    }
}
