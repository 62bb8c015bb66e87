/*
 * Searches AMap POIs by keyword and returns the tapped result to the caller under "poiItem", using
 * the caller's requestCode extra as the result code. A search starts from the keyboard search
 * action without a location bound. If that finds no POIs but does return suggested cities, it
 * retries once bounded to 200 km around the current location. A response is shown only when its
 * query equals the latest searchQuery, so replies to earlier searches are ignored.
 */
package cn.talvilia.luckypower;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import cn.talvilia.luckypower.adapter.PoiItemAdapter;
import cn.talvilia.luckypower.entity.MyApplication;
import cn.talvilia.luckypower.util.BaseActivity;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import java.util.List;

/**
 * 路径规划网点搜索选择
 */
public class RoutePlanningSiteSelection extends BaseActivity implements PoiSearch.OnPoiSearchListener {
    private EditText searchEditText;
    private ListView siteListView;
    private PoiItemAdapter resultAdapter;
    private int requestCode;
    private PoiSearch.Query searchQuery;
    /**
     * True for the bounded retry, which stops onPoiSearched from retrying again.
     */
    private boolean searchQueryInRange;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route_planning_site_selection);
        initViews();
        // The default is 0 when the extra is absent, and RoutePlanningActivity.onActivityResult
        // matches neither of its cases on 0.
        requestCode = getIntent().getIntExtra("requestCode", 0);
    }

    private void initViews() {
        searchEditText = (EditText) findViewById(R.id.search_edittext);
        siteListView = (ListView) findViewById(R.id.siteSelection_listView);

        siteListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.putExtra("poiItem", (PoiItem) resultAdapter.getItem(position));
                setResult(requestCode, intent);
                finish();
            }
        });
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchPois(searchEditText.getText().toString(), false);
                }
                // Returning false leaves the editor's default action handling in place.
                return false;
            }
        });
    }

    private void searchPois(String key, boolean searchInRange) {
        // Keyword only, with empty category and city strings; results are capped at 20 per page.
        searchQuery = new PoiSearch.Query(key, "", "");
        searchQueryInRange = searchInRange;
        searchQuery.setPageSize(20);
        PoiSearch poiSearch = new PoiSearch(this, searchQuery);
        poiSearch.setOnPoiSearchListener(this);
        LatLng latLng = MyApplication.getCurrentLatLng();
        // With no current location, the retry runs unbounded but is still flagged as in range, so
        // no further retry follows.
        if (searchInRange && null != latLng) {
            LatLonPoint latLonPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
            // The radius is 200000 metres, which is 200 km.
            poiSearch.setBound(new PoiSearch.SearchBound(latLonPoint, 200000, true));
        }
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResult result, int resultCode) {
        // 1000 is the AMap success code; any other code ends silently.
        if (resultCode == 1000) {
            if (result != null && result.getQuery() != null) {
                if (result.getQuery().equals(searchQuery)) {
                    List<PoiItem> poiItems = result.getPois();
                    List<SuggestionCity> suggestionCities = result.getSearchSuggestionCitys();
                    if (poiItems != null && poiItems.size() > 0) {
                        resultAdapter = new PoiItemAdapter<>(this, poiItems, 3);
                        siteListView.setAdapter(resultAdapter);
                        resultAdapter.notifyDataSetChanged();
                    } else if (!searchQueryInRange && suggestionCities != null && suggestionCities.size() > 0) {
                        // The retry re-reads the trimmed field text, so an edit made while the
                        // first search ran changes the key.
                        searchPois(searchEditText.getText().toString().trim(), true);
                    } else {
                        Toast.makeText(RoutePlanningSiteSelection.this, "未找到结果", Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                // Shown when the result or its query is null.
                Toast.makeText(RoutePlanningSiteSelection.this, "该距离内没有找到结果", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int resultCode) {

    }
}
