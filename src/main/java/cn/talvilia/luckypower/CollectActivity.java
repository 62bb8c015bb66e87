/*
 * Lists the user's favorite charge stations, ten per page, fetching the next page when the list
 * scrolls to its end. Each response is parsed in onTaskResult into ChargeStation2 items and
 * appended to one StationAdapter, created with the first station received. Each item carries a
 * distance from the current location when that location is known. A page with no results hides the
 * list and shows the no-favorites layout. When a child activity returns result code 999, the
 * adapter is emptied and page one is fetched again.
 */
package cn.talvilia.luckypower;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import cn.talvilia.luckypower.adapter.StationAdapter;
import cn.talvilia.luckypower.network.ApiUrls;
import cn.talvilia.luckypower.entity.ChargeStation2;
import cn.talvilia.luckypower.entity.MyApplication;
import cn.talvilia.luckypower.util.ApiRequestTask;
import cn.talvilia.luckypower.util.BaseActivity;
import cn.talvilia.luckypower.util.ChargeRateUtils;
import cn.talvilia.luckypower.util.TaskResultListener;
import cn.talvilia.luckypower.util.PaginationUtils;
import cn.talvilia.luckypower.util.map.helper.MapUtils;

import com.amap.api.maps.model.LatLng;
import com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CollectActivity extends BaseActivity implements TaskResultListener {
    private ListView listView;
    private StationAdapter adapter;
    ApiRequestTask dataTask;
    /**
     * Taken from "total_pages" of the latest response and handed to
     * PaginationUtils.shouldLoadMore.
     */
    private int totalPages;
    private int pageSize = 10;
    protected boolean loadingMore = false;
    /**
     * One-based number of the last page requested. It is rolled back when a further page fails to
     * parse.
     */
    private int currentPage = 1;
    protected View footerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_collect);
        setTitleText(getString(R.string.title_activity_collect));
        // initViews must come first because onTaskResult uses listView and footerView.
        initViews();
        loadFirstPage();
    }

    private void initViews() {
        listView = (ListView) findViewById(R.id.collectListv);
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        footerView = inflater.inflate(R.layout.footer, null, false);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(final AbsListView view, final int scrollState) {
            }

            @Override
            public void onScroll(final AbsListView view, final int firstVisibleItem, final int visibleItemCount,
                                 final int totalItemCount) {
                // loadingMore stops a second page request until onTaskResult clears it.
                if (PaginationUtils.shouldLoadMore(firstVisibleItem, visibleItemCount, totalItemCount, totalPages, listView,
                        currentPage, loadingMore)) {
                    loadingMore = true;
                    // The footer is the loading row; onTaskResult removes it on both success and
                    // failure.
                    listView.addFooterView(footerView, null, false);
                    // Advanced before building the request, so that page 1 is followed by a
                    // request for page 2.
                    currentPage++;
                    requestStations(currentPage, pageSize, false);
                    dataTask.execute();
                }
            }
        });

    }

    /**
     * Requests page currentPage with the loading dialog. onActivityResult resets the page to 1
     * before calling this.
     */
    private void loadFirstPage() {
        requestStations(currentPage, pageSize, true);
        dataTask.execute();
    }

    /**
     * Builds, for example, FAVORITES_URL + "?page=2&page_size=10&access_token=…" and stores the
     * task in dataTask without running it; callers call execute.
     */
    private void requestStations(int currentPage, int pageSize, boolean showDialog) {
        String url = ApiUrls.FAVORITES_URL + "?page=" + currentPage + "&page_size="
                + pageSize + "&access_token=" + MyApplication.appUtil.getAccessToken();
        dataTask = new ApiRequestTask(url, "GET", showDialog, this);
        dataTask.listener = this;
    }

    @Override
    public Void onTaskResult(String json) {
        // Used only to seed the adapter. Once the adapter exists, later stations go in through
        // adapter.add.
        List<ChargeStation2> data = new ArrayList<ChargeStation2>();
        try {
            JSONObject recordJSONObject = JSONObjectInstrumentation.init(json);
            JSONArray resultArray = JSONArrayInstrumentation.init(
                    recordJSONObject.getString("results"));
            totalPages = Integer.parseInt(recordJSONObject
                    .getString("total_pages"));
            int resultsCount = recordJSONObject.getJSONArray("results").length();
            Log.i("YY", "---getData---" + resultsCount);
            for (int i = 0; i < resultsCount; i++) {
                JSONObject jsonObject = JSONObjectInstrumentation.init(resultArray.getString(i));
                // The adapter persists across pages, so every later page, and a reload after
                // onActivityResult, appends to the same list.
                if (adapter == null) {
                    data.add(parseStation(jsonObject));
                    adapter = new StationAdapter(this, data);
                    listView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.add(parseStation(jsonObject));
                    adapter.notifyDataSetChanged();
                }
            }

            // A page with no results, even a later one, hides the list and shows the empty layout.
            if (resultsCount == 0) {
                //没有记录，显示无记录页面
                listView.setVisibility(View.GONE);
                //findViewById(R.id.noFavoritesRecordsLayout)是xml文件中的一个引用
                findViewById(R.id.noFavoritesRecordsLayout).setVisibility(
                        View.VISIBLE);
            } else {
                //显示全部
                listView.setVisibility(View.VISIBLE);
                findViewById(R.id.noFavoritesRecordsLayout).setVisibility(
                        View.GONE);
            }
            listView.removeFooterView(footerView);
        } catch (JSONException e) {
            e.printStackTrace();
            listView.removeFooterView(footerView);
            // A failed further page moves the counter back, so the next scroll asks for the same
            // page again.
            if (loadingMore) {
                currentPage--;
            }
        }
        loadingMore = false;
        return null;
    }

    /**
     * Distance stays 0 when no current location is known. A JSON error stops filling fields at the
     * failing key, but the partly filled item is still returned and listed.
     */
    private ChargeStation2 parseStation(JSONObject jsonObject) {
        ChargeStation2 item = new ChargeStation2();

        double distance = 0;
        LatLng myLatlng = MyApplication.getCurrentLatLng();
        try {
            if (myLatlng != null) {
                // Coordinates are read here as strings for the distance, and again below with
                // getDouble for the item.
                distance = MapUtils.calculateDistance(myLatlng.latitude, myLatlng.longitude,
                        Double.parseDouble(jsonObject.getString("latitude")),
                        Double.parseDouble(jsonObject.getString("longitude")));
            }
            item.setName(jsonObject.getString("name"));
            item.setAddress(jsonObject.getString("address"));
            item.setLatitude(jsonObject.getDouble("latitude"));
            item.setLongitude(jsonObject.getDouble("longitude"));
            item.setSerialNumber(jsonObject.getString("serial_number"));
            item.setTopChargeRate(ChargeRateUtils.getRateLevel(jsonObject.getString("top_charge_rate")));
            item.setDistance(distance);
            item.setSuperChargersCount(jsonObject.getString("super_chargers_count"));
            item.setAvailableSuperChargersCount(jsonObject.getString("available_super_chargers_count"));
            item.setFastChargersCount(jsonObject.getString("fast_chargers_count"));
            item.setAvailableFastVhargersCount(jsonObject.getString("available_fast_chargers_count"));
            item.setSlowChargersCount(jsonObject.getString("slow_chargers_count"));
            item.setAvailableSlowChargersCount(jsonObject.getString("available_slow_chargers_count"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return item;
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Result code 999 marks a change to the favorites. Clearing the adapter first keeps the
        // reloaded page from being appended after the old entries.
        if (resultCode == 999) {//999 更改了收藏列表
            // 取消收藏一个站点后更新收藏夹，重新获取第一页数据
            adapter.clear();
            currentPage = 1;
            loadFirstPage();
        }
    }
}
