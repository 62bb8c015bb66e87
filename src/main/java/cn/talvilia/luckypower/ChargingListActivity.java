/*
 * Shows charging stations for the search keyword stored in MyApplication and lets the user sort
 * them, or switch to a destination tab that runs an AMap POI search for the typed text. loadData
 * shows a loading dialog and asks ChargerRepository for stations through a ChargerLoadCallback.
 * showChargers adds the distance from the user's location to each station, applies any stored
 * filter tags, and builds an adapter in charger mode (1). The POI tab instead builds an adapter in
 * POI mode (2) from the search results. sortMode stays set across reloads and is re-applied to
 * every new charger adapter. The keyword, location and filter settings are shared through
 * MyApplication's static state.
 */
package cn.talvilia.luckypower;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.talvilia.luckypower.adapter.ChargerListAdapter;
import cn.talvilia.luckypower.entity.Charger;
import cn.talvilia.luckypower.entity.MyApplication;
import cn.talvilia.luckypower.request.ChargerRepository;
import cn.talvilia.luckypower.util.BaseActivity;
import cn.talvilia.luckypower.util.map.geo.DistanceCalculator;
import cn.talvilia.luckypower.view.ChargerFilterView;
import cn.talvilia.luckypower.view.LoadingDialog;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import java.util.ArrayList;
import java.util.List;

/**
 * 充电列表界面
 */
public class ChargingListActivity extends BaseActivity implements View.OnClickListener, PoiSearch.OnPoiSearchListener {
    /**
     * Values for sortMode; applySortMode maps each one to an adapter sort.
     */
    public final int SORT_DISTANCE = 0;
    private final int SORT_AVAILABLE = 1;
    private final int SORT_EXPENSES = 2;
    /**
     * The list of the last load. When the location is known, it holds the same Charger objects
     * with their distance filled in.
     */
    List<Charger> chargers;//充电桩数据List
    /**
     * 变量
     */
    ChargerListAdapter adapter;
    /**
     * A new dialog is created on every loadData call.
     */
    LoadingDialog loadingDialog;
    /**
     * True while the sort panel and its dim overlay are showing. Every open or close path sets
     * this flag and starts the matching arrow animation, so the two stay in step.
     */
    private boolean expanded;
    /**
     * The latest POI query. onPoiSearched ignores any result whose query is not equal to this one.
     */
    private PoiSearch.Query query;
    /**
     * Records whether the current POI query was limited to the area around the user. onPoiSearched
     * uses it to retry as a nearby search no more than once.
     */
    private boolean nearBySearched;
    /**
     * Request code that onActivityResult checks for the filter-clearing case.
     */
    private final int requestCode = 3;
    /**
     * Price is the default order, matching the green spinner text set in initViews.
     */
    private int sortMode = SORT_EXPENSES; // 排序模式
    private Animation slideInAnim = null;
    private Animation rotateOpenAnim = null;
    private Animation rotateCloseAnim = null;
    /**
     * 控件
     */
    ListView chargerList;
    ChargerFilterView filterDialog;
    ImageView filterIcon;
    private TextView expensesLabel, distanceLabel, chargersCountLabel, spinnerText,
            chargingTitle, destinationTitle, chargingTab;//排序选项文字、排序下拉文字、tab标题
    private ImageView exitSearchIcon, sortArrow, searchListIcon;// 返回本地列表图标、下拉箭头、目的地搜索清除按钮
    private LinearLayout expensesLayout, distanceSortLayout, chargersCountLayout, selectPanel,
            emptyLayout, destinationLayout, functionLayout;
    private RelativeLayout spinnerLayout, listViewLayout;
    private EditText searchInput;

    /**
     * This is a field initializer, so it runs before onCreate, and initViews can pass a non-null
     * handler to ChargerFilterView.
     */
    public Handler handler = new ChargingListHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_charging_list);
        initViews();

        // 设置默认为充电站tab
        switchTab(R.id.search_charging_title1);
        // 加载充电桩数据
        searchInput.setText(MyApplication.getSearchKeyword());
        // The input box is filled first, so the text shown matches the keyword used to load the
        // list.
        loadData(MyApplication.getSearchKeyword());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Calls length() on the stored keyword, so getSearchKeyword must not return null here. A
        // non-empty keyword shows the controls for clearing the search.
        if (MyApplication.getSearchKeyword().length() > 0) {
            searchListIcon.setVisibility(View.VISIBLE);
            destinationLayout.setVisibility(View.VISIBLE);
            exitSearchIcon.setVisibility(View.VISIBLE);
        }
    }

    // 显示充电桩数据
    public void showChargers(List<Charger> chargers) {
        // Without a known location, no distances are set and the incoming list is used as it is,
        // not copied.
        LatLng myLocation = MyApplication.getMyLocation();
        this.chargers = new ArrayList<>();
        if (myLocation != null) {
            for (int i = 0; i < chargers.size(); i++) {
                Charger c = chargers.get(i);
                c.setDistance(DistanceCalculator.calculateDistance(myLocation.latitude, myLocation.longitude, c
                        .getLatitude(), c.getLongitude()));
                this.chargers.add(c);
            }
        } else {
            this.chargers = chargers;
        }
        // 如果设置了筛选标签，进行本地筛选
        if (MyApplication.config.getFilterTags() != null) {
            // Filtering only narrows what the adapter shows. this.chargers keeps the full list.
            adapter = new ChargerListAdapter(this, filterDialog.filter(this.chargers), 1);
        } else {
            adapter = new ChargerListAdapter(this, this.chargers, 1);
        }
        // The sort runs on the new adapter before it is attached, so the list never shows unsorted
        // data.
        applySortMode();
        chargerList.setAdapter(adapter);
        // Checks the adapter count, which is taken after filtering. A load with results that are
        // all filtered out still shows the empty view.
        if (adapter.getCount() <= 0) {
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 使用排序类型进行排序
     */
    public void applySortMode() {
        // Sorts the current adapter in place, so adapter must already be set by showChargers or
        // onPoiSearched. A sortMode outside the three constants leaves the order unchanged.
        switch (sortMode) {
            case SORT_DISTANCE:
                adapter.sortByDistance();
                break;
            case SORT_AVAILABLE:
                adapter.sortByIdleChargers();
                break;
            case SORT_EXPENSES:
                adapter.sortByPrice();
                break;
        }
        chargerList.setSelection(0);

    }

    /**
     * 初始化views控件
     */
    public void initViews() {
        // 充电桩列表
        chargerList = (ListView) findViewById(R.id.chargerListView);
        // 充电桩Tab
        chargingTab = (TextView) findViewById(R.id.chargingList);
        chargingTab.setOnClickListener(this);
        // 价格排序
        expensesLabel = (TextView) findViewById(R.id.expensesText);
        // 距离排序
        distanceLabel = (TextView) findViewById(R.id.distanceSortText);
        // 空闲电桩排序
        chargersCountLabel = (TextView) findViewById(R.id.ChargersCountText);
        // 排序下拉文字
        spinnerText = (TextView) findViewById(R.id.textSpinner);
        destinationLayout = (LinearLayout) findViewById(R.id.destination_linear);
        functionLayout = (LinearLayout) findViewById(R.id.function_linear);
        exitSearchIcon = (ImageView) findViewById(R.id.exitSearch);
        filterIcon = (ImageView) findViewById(R.id.filtrateIcon);
        chargingTitle = (TextView) findViewById(R.id.search_charging_title1);
        destinationTitle = (TextView) findViewById(R.id.search_destination_title2);
        // The spinner text starts out green to show that a sort choice is active.
        spinnerText.setTextColor(getResources().getColor(R.color.green_background));
        listViewLayout = (RelativeLayout) findViewById(R.id.listViewLayout);
        spinnerLayout = (RelativeLayout) findViewById(R.id.spinnerLayout);
        expensesLayout = (LinearLayout) findViewById(R.id.expensesLayout);
        selectPanel = (LinearLayout) findViewById(R.id.selectLayout);
        chargersCountLayout = (LinearLayout) findViewById(R.id.ChargersCountLayout);
        distanceSortLayout = (LinearLayout) findViewById(R.id.distanceSortLinLayout);
        sortArrow = (ImageView) findViewById(R.id.sortingDesc);
        searchInput = (EditText) findViewById(R.id.search_search);
        searchListIcon = (ImageView) findViewById(R.id.search_list_icon);

        spinnerLayout.setOnClickListener(this);
        searchListIcon.setOnClickListener(this);
        distanceSortLayout.setOnClickListener(this);
        expensesLayout.setOnClickListener(this);
        chargersCountLayout.setOnClickListener(this);
        chargingTitle.setOnClickListener(this);
        destinationTitle.setOnClickListener(this);
        listViewLayout.setOnClickListener(this);
        exitSearchIcon.setOnClickListener(this);
        // The filter view gets this activity's handler so that it can post results back to the
        // activity.
        filterDialog = new ChargerFilterView(this, handler);
        emptyLayout = (LinearLayout) findViewById(R.id.searchNo);
        // The filter icon is highlighted at startup when filter tags are saved in the config.
        if (MyApplication.config.hasFilterTags()) { // 检查是否有筛选标签加亮图标
            filterIcon.setImageResource(R.drawable.station_list_filter_highlighted);
        }

        // 初始化动画
        initAnimations();
    }

    /**
     * 在activity开启搜索页面
     *
     * @param v 点击触发
     */
    public void talviliaSearch(View v) {
        Intent intent = new Intent(this, SearchActivity.class);
        // Opens the search screen with request code 1. The zero animations make the switch
        // instant.
        startActivityForResult(intent, 1);
        super.overridePendingTransition(0, 0);

    }

    /**
     * Resets all three option labels to gray and turns only the chosen one green. It then shows
     * the chosen option's name on the spinner, collapses the panel and overlay, and rotates the
     * arrow back. Callers set sortMode and call applySortMode afterwards.
     */
    private void selectSortOption(TextView selectedItem, String selectedOption) {
        expensesLabel.setTextColor(getResources().getColor(R.color.text_848484));
        distanceLabel.setTextColor(getResources().getColor(R.color.text_848484));
        chargersCountLabel.setTextColor(getResources().getColor(R.color.text_848484));
        selectedItem.setTextColor(getResources().getColor(R.color.green_background));
        spinnerText.setText(selectedOption);
        selectPanel.setVisibility(View.GONE);
        listViewLayout.setVisibility(View.GONE);
        expanded = false;
        sortArrow.startAnimation(rotateCloseAnim);
    }

    /**
     * 点击筛选图标，开启筛选模块。
     *
     * @param v 点击触发
     */
    public void goFiltrate(View v) {
        // Opens the filter view only when it is closed, so repeated taps do not reopen it.
        if (!filterDialog.isOpened()) {
            filterDialog.open();
        }
    }

    /**
     * keyword may be null, as clearSearch passes, or empty. The dialog cannot be dismissed by
     * tapping outside it, so it blocks the screen until it is dismissed elsewhere.
     */
    private void loadData(String keyword) {
        loadingDialog = new LoadingDialog(this, "正在加载信息，请稍后...");
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.showLoading();
        ChargerRepository.getInstance().loadChargers(keyword, this, new ChargerLoadCallback(this));
    }

    /**
     * 初始化排序面板动画
     */
    private void initAnimations() {
        // Slides the panel down from 20% of its own height above its final place, over 200 ms.
        // There is no horizontal movement.
        slideInAnim = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_SELF, -0.2f, Animation.RELATIVE_TO_SELF, 0.0f);
        slideInAnim.setDuration(200);

        // Both rotations turn the arrow about its center. setFillAfter keeps the final angle, so
        // the arrow stays flipped at 180° while the panel is open.
        rotateOpenAnim = new RotateAnimation(0.0f, 180.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f);
        rotateOpenAnim.setDuration(200);
        rotateOpenAnim.setFillAfter(true);

        rotateCloseAnim = new RotateAnimation(180.0f, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f);
        rotateCloseAnim.setDuration(200);
        rotateCloseAnim.setFillAfter(true);
    }

    /**
     * 控件按钮事件监听
     *
     * @param view 监听控件
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.chargingList:// 充电站tab
                // The trimmed input becomes the global keyword before the activity finishes, so
                // the previous screen can read it from MyApplication.
                MyApplication.setSearchKeyword(searchInput.getText().toString().trim());
                finish();
                break;
            case R.id.exitSearch:// 清除本地搜索列表
                // true clears the keyword and reloads the full list. The search_list_icon case
                // passes false, which clears the text only.
                clearSearch(true);
                break;
            case R.id.search_list_icon:// 清除其他搜索列表
                clearSearch(false);
                break;
            case R.id.search_charging_title1:// 充电桩列表
                switchTab(view.getId());
                // The old adapter is removed before reloading, so stale rows from the other tab
                // are not shown while data loads.
                chargerList.setAdapter(null);
                loadData(MyApplication.getSearchKeyword());
                break;
            case R.id.search_destination_title2:// 目的地搜索
                switchTab(view.getId());
                chargerList.setAdapter(null);
                // 对输入文字进行其他搜索
                searchPois(searchInput.getText().toString().trim(), false);
                emptyLayout.setVisibility(View.GONE);
                break;
            case R.id.spinnerLayout:// 点击排序下拉开启剩余排序view
                // Toggles the sort panel. Each branch updates the panel, the overlay, expanded and
                // the arrow together.
                if (expanded) {
                    selectPanel.setVisibility(View.GONE);
                    listViewLayout.setVisibility(View.GONE);
                    expanded = false;
                    sortArrow.startAnimation(rotateCloseAnim);
                } else {
                    selectPanel.setVisibility(View.VISIBLE);
                    selectPanel.startAnimation(slideInAnim);
                    listViewLayout.setVisibility(View.VISIBLE);
                    expanded = true;
                    sortArrow.startAnimation(rotateOpenAnim);
                }
                break;
            case R.id.listViewLayout:// 点击半透明灰色背景，关闭排序view
                listViewLayout.setVisibility(View.GONE);
                selectPanel.setVisibility(View.GONE);
                expanded = false;
                sortArrow.startAnimation(rotateCloseAnim);
                break;
            case R.id.expensesLayout:// 金额排序
                selectSortOption(expensesLabel, "价格最低");
                sortMode = SORT_EXPENSES;
                applySortMode();
                chargerList.setSelection(0);
                break;
            case R.id.distanceSortLinLayout:// 距离最近
                selectPanel.setVisibility(View.GONE);
                selectSortOption(distanceLabel, "距离最近");
                sortMode = SORT_DISTANCE;
                applySortMode();
                chargerList.setSelection(0);
                break;
            case R.id.ChargersCountLayout:// 空闲电桩排序
                selectSortOption(chargersCountLabel, "空闲电桩最多");
                sortMode = SORT_AVAILABLE;
                applySortMode();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int arg0, int resultCode, Intent intent) {
        super.onActivityResult(arg0, resultCode, intent);
        // Code 3 reloads the filter view only when the config says the filter was cleared. Code 4
        // applies the stored filter result, or null when there is none.
        if (arg0 == requestCode) { // 更新筛选后的充电桩列表
            if (MyApplication.config.isFilterCleared()) {// 点击清除筛选按钮
                filterDialog.reload();
            }
        }
        if (arg0 == 4) {
            if (MyApplication.config.getFilterResult() != null) {
                filterDialog.applyFilter(MyApplication.config.getFilterResult());
            } else {
                filterDialog.applyFilter((String) null);
            }
        }
    }

    /**
     * 清除搜索关键字，可选重新加载充电桩列表
     *
     * @param isRefresh 是否重新加载充电桩列表
     */
    public void clearSearch(boolean isRefresh) {
        // Clears both the input box and the global keyword, so onResume will not show the search
        // controls again.
        searchInput.setText("");
        searchListIcon.setVisibility(View.INVISIBLE);
        MyApplication.setSearchKeyword("");
        if (isRefresh) {
            // The null keyword reloads the list without a keyword. The charger-tab controls are
            // then restored and the search-only controls are hidden.
            loadData(null);
            destinationLayout.setVisibility(View.GONE);
            exitSearchIcon.setVisibility(View.GONE);
            functionLayout.setVisibility(View.VISIBLE);
            chargingTab.setVisibility(View.VISIBLE);
        }
    }

    /**
     * tab之间转换
     *
     * @param index 被点击的tab控件id
     */
    private void switchTab(int index) {
        // The selected tab gets white text on the gray background, and the other tab gets green
        // text on white. Only the charger tab shows functionLayout and chargingTab. Any other id
        // changes nothing.
        switch (index) {
            case R.id.search_charging_title1:
                chargingTitle.setTextColor(Color.WHITE);
                chargingTitle.setBackgroundResource(R.drawable.charging_detail_left_gray_bg);
                destinationTitle.setBackgroundResource(R.drawable.charging_detail_right_white_bg);
                destinationTitle.setTextColor(getResources().getColor(R.color.green_background));
                functionLayout.setVisibility(View.VISIBLE);
                chargingTab.setVisibility(View.VISIBLE);
                break;

            case R.id.search_destination_title2:
                destinationTitle.setTextColor(Color.WHITE);
                destinationTitle.setBackgroundResource(R.drawable.charging_detail_right_gray_bg);
                chargingTitle.setTextColor(getResources().getColor(R.color.green_background));
                chargingTitle.setBackgroundResource(R.drawable.charging_detail_left_white_bg);
                functionLayout.setVisibility(View.GONE);
                chargingTab.setVisibility(View.GONE);
                break;
        }
    }

    private void searchPois(String searchName, boolean isSearchNearBy) {

        // An empty type and empty city code leave the search unrestricted. Results come back 20
        // per page.
        query = new PoiSearch.Query(searchName, "", ""); // 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi城市码
        query.setPageSize(20);
        PoiSearch poi = new PoiSearch(this, query);
        poi.setOnPoiSearchListener(this);
        LatLng myPosition = MyApplication.getMyLocation();
        // When a nearby search is requested, it is only possible if the location is known.
        // Otherwise the query is left unbounded.
        nearBySearched = isSearchNearBy && myPosition != null;
        if (isSearchNearBy && myPosition != null) {
            LatLonPoint lp = new LatLonPoint(myPosition.latitude, myPosition.longitude);
            // The radius is given in meters: 200000 m is 200 km around the user's position.
            poi.setBound(new PoiSearch.SearchBound(lp, 200000, true));// 搜索半径200km
        }
        poi.searchPOIAsyn();// 异步搜索
        functionLayout.setVisibility(View.GONE);

    }

    /**
     * POI信息查询回调方法
     */
    @Override
    public void onPoiItemSearched(PoiItem arg0, int arg1) {

    }

    /**
     * POI信息查询回调方法
     *
     * @param result  返回
     * @param rCode   返回码
     */
    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // Only code 1000 is handled. Any other code shows nothing.
        if (rCode == 1000) {
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                // Drops a result from an earlier query that arrives after a newer search has
                // started.
                if (result.getQuery().equals(query)) { // 是否是同一条
                    List<PoiItem> poiItems = result.getPois(); // 取得poiitem数据
                    List<SuggestionCity> suggestionCities = result.getSearchSuggestionCitys(); // 当搜索不到poiitem数据时，会有搜索关键字相关的建议
                    if (poiItems != null && poiItems.size() > 0) {
                        adapter = new ChargerListAdapter(this, poiItems, 2);
                        chargerList.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    } else if (suggestionCities != null && suggestionCities.size() > 0 && !nearBySearched
                            && MyApplication.getMyLocation() != null) {
                        searchPois(searchInput.getText().toString().trim(), true);
                    } else {
                        Toast.makeText(ChargingListActivity.this, "未找到结果", Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                // Shown when code 1000 comes with a missing result or a missing query.
                Toast.makeText(ChargingListActivity.this, "该距离内没有找到结果", Toast.LENGTH_SHORT).show();
            }
        }

    }
}
