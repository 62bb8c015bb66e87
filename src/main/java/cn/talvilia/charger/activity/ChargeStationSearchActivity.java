/*
 * Lets the user search charging stations and places by keyword near a chosen city, and return a
 * place to the caller or open a station's details. A keyword can come from the keyboard search
 * action, from a history tag or from a city change. Each goes to searchPlaces, which sends the
 * encoded keyword and current coordinates to the presenter, and onPlacesLoaded fills a station
 * list and a place list switched by two tabs. While no results are shown, the screen shows typed
 * keywords kept as one string in SessionManager and browsed stations stored through
 * DatabaseManager. refreshHistoryVisibility rebuilds both groups and derives the container and
 * empty views from their visibility. Picking a place finishes with RESULT_PLACE; picking a station
 * records the keyword and a browse entry before opening its details.
 */
package cn.talvilia.charger.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.adapter.PlacesAdapter;

import app.charging.presenter.SearchStationPresenter;

import cn.talvilia.common.AppConfigManager;
import cn.talvilia.common.activity.CityPickerActivity;
import cn.talvilia.core.http.entities.SearchChargingStationPlacesData;
import cn.talvilia.core.http.entities.StationData;
import cn.talvilia.core.http.entities.realm.ChargeStationSearchData;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.base.BaseMVPActivity;
import cn.talvilia.view.FlowLayout;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;

import app.api.charging.BaseChargingApi;

import app.database.DatabaseManager;

import app.databinding.ActivityChargeStationSearchBinding;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import app.adapter.StationAdapter;

import app.base.LoginRouter;

import app.rx.SessionManager;

import app.util.DebouncedClickListener;
import app.util.DensityUtils;
import app.util.MapUtils;

public class ChargeStationSearchActivity extends BaseMVPActivity<SearchStationPresenter> implements BaseChargingApi.BaseChargingView {
    /**
     * Request code passed when the city picker is launched.
     */
    public static final int REQUEST_CITY_PICKER = 130;
    public static final int REQUEST_PLACE_SEARCH = 133;
    /**
     * Result codes sent back to the caller: RESULT_BACK from goBack, and RESULT_PLACE with lat,
     * lng and searchKey extras when a place is chosen.
     */
    public static final int RESULT_BACK = 889;
    public static final int RESULT_PLACE = 888;

    public ActivityChargeStationSearchBinding binding;

    public List<StationData> stations;
    public StationAdapter stationAdapter;

    public List<SearchChargingStationPlacesData.PlacesBean> places;
    public PlacesAdapter placesAdapter;

    public FlowLayout historyLayout;

    /**
     * One record instance reused by saveHistory; its fields are overwritten before each insert.
     */
    public ChargeStationSearchData history;
    /**
     * Starting coordinates from app config; replaced when a city is picked, and sent with every
     * search through buildLocationParams.
     */
    public double latitude = AppConfigManager.getInstance().getLatitude();
    public double longitude = AppConfigManager.getInstance().getLongitude();
    /**
     * Label used when there is no last known location.
     */
    public String cityName = "珠海";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_charge_station_search);
        presenter = new SearchStationPresenter();
        presenter.attachView(this);

        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // History is rebuilt only while no results are shown, so coming back from a detail screen
        // keeps the current results in place.
        if (binding.searchResultLayout.getVisibility() == View.GONE) {
            refreshHistoryVisibility();
        }
    }

    private void initViews() {
        AMapLocation location = AppConfigManager.getInstance().getLastLocation();
        if (location != null) {
            // The city of the last known location overrides the default label.
            cityName = location.getCity();
        }
        binding.cityText.setText(cityName);

        binding.selectCityBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                Intent intent = new Intent(ChargeStationSearchActivity.this, CityPickerActivity.class);
                LoginRouter.startActivityForResult(ChargeStationSearchActivity.this, intent, REQUEST_CITY_PICKER);
            }
        });
        binding.searchBarEditView.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
        historyLayout = binding.searchHistoryFlowLayout;

        binding.clearSearch.setOnClickListener(v -> onClearHistory(v));

        setupLists();

        binding.searchBarEditView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon follows the text: shown when it is non-empty, hidden when it is
                // empty.
                if (!s.toString().isEmpty()) {
                    binding.clearText.setVisibility(View.VISIBLE);
                } else {
                    binding.clearText.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.clearText.setOnClickListener(v -> onClearInput(v));
        binding.relativeStationTitle.setOnClickListener(v -> onStationTabClick(v));
        binding.relativeDestinationTitle.setOnClickListener(v -> onPlaceTabClick(v));
    }

    private void setupLists() {
        this.places = new ArrayList<>();
        placesAdapter = new PlacesAdapter(this, places);
        binding.poiResultListview.setAdapter(placesAdapter);
        binding.poiResultListview.setOnItemClickListener((parent, view, position, id) -> {
            onPlaceItemClick(parent, view, position, id);
        });

        this.stations = new ArrayList<>();
        stationAdapter = new StationAdapter(this, stations);
        // Both list views index their own backing lists, which setupLists creates here so
        // clearResults and onPlacesLoaded can refill them in place.
        binding.searchChargeStationListview.setOnItemClickListener((parent, view, position, id) -> {
            onStationItemClick(parent, view, position, id);
        });
        binding.searchChargeStationListview.setAdapter(stationAdapter);
    }

    private void onClearInput(View v) {
        binding.searchBarEditView.setText("");
        binding.clearText.setVisibility(View.GONE);
        clearResults();
    }

    public final void clearResults() {
        // Hides the results and empties both lists in place, since the adapters hold these same
        // list objects, then shows the history again.
        binding.searchResultLayout.setVisibility(View.GONE);

        if (this.stations != null) {
            this.stations.clear();
        }

        if (this.places != null) {
            this.places.clear();
        }

        if (this.stationAdapter != null) {
            this.stationAdapter.notifyDataSetChanged();
        }
        refreshHistoryVisibility();
    }

    @Override
    public void goBack(View view) {
        // Tells the caller the user left without choosing anything.
        setResult(RESULT_BACK, new Intent());
        finish();
    }

    /**
     * Highlights the stations tab and shows its list; onPlaceTabClick does the reverse.
     */
    private void onStationTabClick(View v) {
        binding.relativeStationTitle.setTextColor(getColor(R.color.color_1A1A1A));
        binding.relativeStationIndicator.setVisibility(View.VISIBLE);
        binding.relativeDestinationTitle.setTextColor(getColor(R.color.color_666666));
        binding.relativeDestinationIndicator.setVisibility(View.INVISIBLE);

        binding.searchChargeStationListview.setVisibility(View.VISIBLE);
        binding.poiResultListview.setVisibility(View.GONE);
    }

    public final void onHistoryItemClick(ChargeStationSearchData item, View view) {
        Bundle bundle = new Bundle();
        // The serial number holds the station id that saveHistory stored, so it opens the same
        // detail screen as a result row.
        bundle.putString("id", item.getSerialNumber());
        LoginRouter.startActivityWithParams(this, new Intent(this, ChargerStationDetailActivity.class), bundle);
    }

    private void onClearHistory(View v) {
        // Clears both stores: the keyword string and every browsed-station record.
        SessionManager.getInstance().clearSearchHistory();
        DatabaseManager.getInstance().deleteAll(ChargeStationSearchData.class);
        binding.historyLayout.setVisibility(View.GONE);
        historyLayout.removeAllViews();
        refreshHistoryVisibility();
    }

    public final void refreshHistoryVisibility() {
        // Order matters: both groups set their own visibility first, and the empty view and
        // container read it afterwards.
        restoreHistoryTags();
        loadHistory();
        updateEmptyView();
        // The container stays visible if either group has entries.
        binding.flowLayout.setVisibility(binding.historyLayout.getVisibility() == View.VISIBLE || binding.recommendLayout.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
    }

    // Shows the "no record" view when neither keywords nor browsed stations are visible
    public final void updateEmptyView() {
        // 1 only when both the keyword group and the browsed-station group are hidden.
        int empty = binding.historyLayout.getVisibility() != View.VISIBLE && binding.recommendLayout.getVisibility() != View.VISIBLE ? 1 : 0;
        binding.searchNoneRecordLayout.setVisibility(empty == 0 ? View.GONE : View.VISIBLE);
    }

    public final void onTagClick(String tag, View v) {
        binding.searchBarEditView.setText(tag);
        // Places the cursor after the tag text before searching with it.
        binding.searchBarEditView.setSelection(tag.length());
        searchPlaces(tag);
    }

    public void reverseArray(String[] array) {
        int length = array.length;
        // Swaps from both ends toward the middle; for length 3 it swaps 0 and 2 and leaves 1, and
        // for length 0 or 1 it swaps nothing.
        for (int i = 0, j = length - 1; i < j; i++, j--) {
            String temp = array[i];
            array[i] = array[j];
            array[j] = temp;
        }
    }

    public final void restoreHistoryTags() {
        historyLayout.removeAllViews();

        String history = SessionManager.getInstance().getSearchHistory();
        // Keywords are stored comma-separated; reversing puts the last stored entry first.
        String[] historyArray = history.split(",");
        reverseArray(historyArray);

        for (String word : historyArray) {
            // Stops at the first empty entry; an empty stored string splits to a single empty
            // element, so it yields no tags.
            if (word.length() == 0) {
                break;
            }
            TextView tag = createHistoryTag(word);
            // word is a fresh variable each iteration, so each tag searches its own text.
            tag.setOnClickListener(v -> onTagClick(word, v));
            historyLayout.addView(tag);
        }

        binding.historyLayout.setVisibility(historyLayout.getChildCount() > 0 ? View.VISIBLE : View.GONE);
    }

    public final TextView createHistoryTag(String text) {
        TextView tag = new TextView(this);
        tag.setText(text);
        tag.setTextColor(getColor(R.color.color_666666));
        tag.setBackgroundResource(R.drawable.search_key_ebebeb_bg);
        tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        // Padding in dp is converted to pixels for the current screen density.
        int horizontalPadding = DensityUtils.dp2px(this, 8);
        int verticalPadding = DensityUtils.dp2px(this, 4);
        tag.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        return tag;
    }

    public final String buildLocationParams() {
        // Example: longitude 113.5 and latitude 22.2 give "&longitude=113.5&latitude=22.2",
        // appended after the keywords parameter.
        return String.format("&longitude=%s&latitude=%s", longitude, latitude);
    }

    public final void onPlaceItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Records the typed keyword, then hands the place's coordinates and name back to the
        // caller and closes.
        saveKeyword();
        Intent intent = new Intent();
        SearchChargingStationPlacesData.PlacesBean place = places.get(position);
        intent.putExtra("lat", place.getLatitude());
        intent.putExtra("lng", place.getLongitude());
        intent.putExtra("searchKey", place.getName());
        setResult(RESULT_PLACE, intent);
        finish();
    }

    public final void onStationItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        StationData station = stations.get(position);
        saveKeyword();
        Bundle bundle = new Bundle();
        // The browse record is saved before the detail screen opens, so it shows under browsed
        // stations when the user returns.
        saveHistory(station);
        bundle.putString("id", station.getId());
        LoginRouter.startActivityWithParams(this, new Intent(this, ChargerStationDetailActivity.class), bundle);
    }

    public void saveKeyword() {
        // Saves whatever is in the search bar, not the name of the chosen item.
        String keyword = binding.searchBarEditView.getText().toString();
        SessionManager.getInstance().addSearchHistory(keyword);
    }

    public final void saveHistory(StationData item) {
        if (history == null) {
            history = new ChargeStationSearchData();
        }

        history.setTimeStamp(System.currentTimeMillis());
        history.setSerialNumber(item.getId());
        history.setName(item.getName());
        history.setChargeStationType(true);
        history.setLatitude(item.getLatitude());
        history.setLongitude(item.getLongitude());
        // Distance is measured from the coordinates in app config, not from this screen's city
        // coordinates, and only when a last location exists; otherwise the address is null.
        if (AppConfigManager.getInstance().getLastLocation() != null) {
            float length = MapUtils.calculateDistance(new LatLng(AppConfigManager.getInstance().getLatitude(), AppConfigManager.getInstance().getLongitude()),
                    new LatLng(item.getLatitude(), item.getLongitude()));
            // The float distance is truncated to whole units before formatting.
            history.setAddress(MapUtils.formatLength((int) length));
        } else {
            history.setAddress(null);
        }

        // Insert runs asynchronously; both callbacks are empty, so success and failure leave the
        // screen unchanged.
        DatabaseManager.getInstance().insertObjectAsync(history,
            () -> onSaveSuccess(),
            e -> onSaveError(e));
    }

    public static void onSaveError(Throwable e) {
    }

    public static void onSaveSuccess() {
    }

    public final void loadHistory() {
        // Each stored record becomes a tag that opens that station's details.
        List<ChargeStationSearchData> historyList = DatabaseManager.getInstance().queryAll(ChargeStationSearchData.class);

        binding.browsedStationFlowLayout.removeAllViews();
        if (historyList != null && historyList.size() > 0) {
            for (ChargeStationSearchData item : historyList) {
                TextView tag = createHistoryTag(item.getName());
                tag.setOnClickListener(v -> onHistoryItemClick(item, v));
                binding.browsedStationFlowLayout.addView(tag);
            }
        }

        // This group's visibility feeds updateEmptyView and the container check in
        // refreshHistoryVisibility.
        binding.recommendLayout.setVisibility(historyList != null && historyList.size() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The branch is chosen by the result code the finished screen set, compared with the
        // request-code constants.
        if (resultCode == REQUEST_CITY_PICKER) {
            // These defaults apply only when the extras are absent.
            latitude = data.getDoubleExtra("lat", 22.1111);
            longitude = data.getDoubleExtra("lng", 113.1111);
            String result = data.getStringExtra("cityName");
            if (result != null && !result.isEmpty()) {
                cityName = result;
                binding.cityText.setText(cityName);
                // An empty search bar searches the city name itself; otherwise the current text is
                // searched again near the new coordinates.
                if (binding.searchBarEditView.getText().toString().isEmpty()) {
                    searchPlaces(cityName);
                } else {
                    searchPlaces(binding.searchBarEditView.getText().toString());
                }
            }
        } else if (resultCode == REQUEST_PLACE_SEARCH) {
            // Forwards the chosen place's extras to this screen's caller, with -1 where a
            // coordinate is missing, and closes.
            Intent intent = new Intent();
            intent.putExtra("lat", data.getDoubleExtra("lat", -1));
            intent.putExtra("lng", data.getDoubleExtra("lng", -1));
            intent.putExtra("searchKey", data.getStringExtra("searchKey"));
            setResult(RESULT_PLACE, intent);
            finish();
        }
    }

    public final void searchPlaces(String keyword) {
        presenter.searchChargingStations(
                "/api/v3/ev_charging_stations/places?keywords=" + encodeKeyword(keyword) + buildLocationParams(),
                false,
                data -> onPlacesLoaded(data));
    }

    private static String encodeKeyword(String keyword) {
        try {
            return URLEncoder.encode(keyword, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Falls back to the raw keyword if encoding throws.
            return keyword;
        }
    }

    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String keyword = v.getText().toString();
            // Whitespace-only input clears the results instead of searching; returning true
            // consumes the search action.
            if (keyword.trim().length() == 0) {
                clearResults();
            } else {
                searchPlaces(keyword);
            }
            return true;
        }
        // Other editor actions are left to the default handling.
        return false;
    }

    public final void onPlacesLoaded(SearchChargingStationPlacesData data) {
        binding.searchNoneRecordLayout.setVisibility(View.GONE);
        // A null reply or one with no stations and no places shows the no-record view and hides
        // both history groups.
        if (data == null || (data.getEvChargingStations().size() == 0 && data.getPlaces().size() == 0)) {
            binding.searchResultLayout.setVisibility(View.GONE);
            binding.searchNoneRecordLayout.setVisibility(View.VISIBLE);
            binding.recommendLayout.setVisibility(View.GONE);
            binding.historyLayout.setVisibility(View.GONE);
            return;
        }

        // The history container is hidden while results are shown; clearResults brings it back.
        binding.flowLayout.setVisibility(View.GONE);
        binding.searchResultLayout.setVisibility(View.VISIBLE);
        this.stations.clear();
        this.stations.addAll(data.getEvChargingStations());
        // The station header area is shown only when the reply holds stations.
        binding.resultLayout.setVisibility(this.stations.size() > 0 ? View.VISIBLE : View.GONE);
        stationAdapter.notifyDataSetChanged();
        this.places.clear();
        this.places.addAll(data.getPlaces());
        placesAdapter.notifyDataSetChanged();
    }

    public final void onPlaceTabClick(View v) {
        // Highlights the places tab and shows the place list instead of the station list.
        binding.relativeStationTitle.setTextColor(getColor(R.color.color_666666));
        binding.relativeStationIndicator.setVisibility(View.INVISIBLE);
        binding.relativeDestinationTitle.setTextColor(getColor(R.color.color_1A1A1A));
        binding.relativeDestinationIndicator.setVisibility(View.VISIBLE);

        binding.searchChargeStationListview.setVisibility(View.GONE);
        binding.poiResultListview.setVisibility(View.VISIBLE);
    }
}
