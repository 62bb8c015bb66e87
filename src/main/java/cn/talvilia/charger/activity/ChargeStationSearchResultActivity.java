/*
 * Shows the full list of search results passed in through the intent: either charging stations or
 * destination places, as chosen by the "is_charge_station" extra. onCreate reads that flag and the
 * matching parcelable list. setupRecyclerView then fills only the matching recycler, wrapping its
 * list adapter in a HeaderFooterAdapter that carries a footer row. Tapping a station stores the
 * search keyword, opens the station detail and saves a ChargeStationSearchData record
 * asynchronously. Tapping a place stores the keyword and hands the place back to the caller as the
 * activity result.
 */
package cn.talvilia.charger.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.talvilia.core.http.entities.SearchChargingStationPlacesData;
import cn.talvilia.core.http.entities.realm.ChargeStationSearchData;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.base.BaseMVPActivity;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;

import app.rx.SessionManager;

import app.adapter.StationSearchResultAdapter;
import app.adapter.PlaceAdapter;

import app.util.DensityUtils;
import app.util.MapUtils;
import app.util.GridSpacingItemDecoration;

import app.dialog.HeaderFooterAdapter;

import app.base.LoginRouter;
import app.charging.presenter.SearchStationPresenter;

import app.databinding.ActivityChargeStationSearchResultBinding;

import app.database.DatabaseManager;

public class ChargeStationSearchResultActivity extends BaseMVPActivity<SearchStationPresenter> {

    /**
     * Starts true, but onCreate overwrites it. A missing "is_charge_station" extra reads as false,
     * so the place list is the mode used when the caller sets nothing.
     */
    public boolean isChargeStation = true;

    public ActivityChargeStationSearchResultBinding binding;

    public PlaceAdapter placeAdapter;
    public HeaderFooterAdapter placeWrapperAdapter;

    public StationSearchResultAdapter stationAdapter;
    public HeaderFooterAdapter stationWrapperAdapter;

    public View footerView;

    /**
     * Only one of these two lists is filled, depending on isChargeStation; the other stays null
     * and its adapter is never built.
     */
    public ArrayList<SearchChargingStationPlacesData.PlacesBean> places;
    public ArrayList<SearchChargingStationPlacesData.EvChargingStationsBean> chargeStations;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_charge_station_search_result);
        // Read before the title, the list extra and setupRecyclerView, because all three branch on
        // it.
        isChargeStation = getIntent().getBooleanExtra("is_charge_station", false);
        binding.setTitle(isChargeStation ? "全部电站" : "全部目的地");
        if (isChargeStation) {
            chargeStations = getIntent().getParcelableArrayListExtra("data");
        } else {
            places = getIntent().getParcelableArrayListExtra("data");
        }
        // Must come after the list is read, since each adapter is built around the list as it
        // stands at that moment.
        setupRecyclerView();
    }

    public final void setupRecyclerView() {
        if (isChargeStation) {
            RecyclerView recyclerView = binding.searchChargeStationRecycler;
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            // One column with 10 dp of spacing, converted to pixels for this screen's density.
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, DensityUtils.dpToPx(this, 10.0F)));
            stationAdapter = new StationSearchResultAdapter(this, R.layout.search_charge_station_list_view_item, chargeStations);
            stationAdapter.setOnClickListener(this::openStationDetail);
            stationWrapperAdapter = new HeaderFooterAdapter<>(stationAdapter);
            // Inflated against the recycler with attachToRoot false, so it gets the recycler's
            // layout params but is added only through the wrapper adapter.
            footerView = LayoutInflater.from(this).inflate(R.layout.listview_footer, recyclerView, false);
            stationWrapperAdapter.addFooterView(footerView);
            // The wrapper, not stationAdapter, is set on the recycler; otherwise the footer row
            // would not appear.
            recyclerView.setAdapter(stationWrapperAdapter);
        } else {
            RecyclerView recyclerView = binding.poiResultRecycler;
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, DensityUtils.dpToPx(this, 10.0F)));
            placeAdapter = new PlaceAdapter(this, R.layout.map_search_poiitem_list_item_layout, places);
            placeWrapperAdapter = new HeaderFooterAdapter<>(placeAdapter);
            footerView = LayoutInflater.from(this).inflate(R.layout.listview_footer, recyclerView, false);
            placeWrapperAdapter.addFooterView(footerView);
            // The click listener goes on the inner adapter, which owns the place rows; the wrapper
            // only adds the footer.
            placeAdapter.setOnClickListener(this::returnPlaceResult);
            recyclerView.setAdapter(placeWrapperAdapter);
        }
    }

    /**
     * Order matters: the keyword is stored and the detail screen is launched by station id before
     * the history record is written.
     */
    private void openStationDetail(SearchChargingStationPlacesData.EvChargingStationsBean bean) {
        saveSearchKey();
        Bundle bundle = new Bundle();
        bundle.putString("id", bean.getId());
        Intent intent = new Intent(this, ChargerStationDetailActivity.class);
        LoginRouter.startActivityWithParams(this, intent, bundle);
        saveSearchHistory(bean);
    }

    /**
     * Uses the keyword this screen was started with. A null or empty keyword is skipped, so blank
     * searches never enter the history.
     */
    public final void saveSearchKey() {
        String searchKey = getIntent().getStringExtra("searchKey");
        if (searchKey != null && !searchKey.isEmpty()) {
            SessionManager.getInstance().addSearchHistory(searchKey);
        }
    }

    /**
     * Created on the first station tap and then reused, so each later tap overwrites this same
     * object before it is saved again.
     */
    public ChargeStationSearchData searchData;

    /**
     * Fills the reused record from the tapped station: serial number from its id, type flag true,
     * coordinates, the current time in milliseconds, and an address that holds the formatted
     * distance or null.
     */
    public final void saveSearchHistory(SearchChargingStationPlacesData.EvChargingStationsBean bean) {
        if (searchData == null) {
            searchData = new ChargeStationSearchData();
        }
        searchData.setTimeStamp(System.currentTimeMillis());
        searchData.setSerialNumber(bean.getId());
        searchData.setName(bean.getName());
        searchData.setChargeStationType(true);
        searchData.setLatitude(bean.getLatitude());
        searchData.setLongitude(bean.getLongitude());

        AMapLocation location = SessionManager.getInstance().getUserLocation();
        if (location != null) {
            // The distance is cut to an int before formatting, e.g. 1234.9 becomes 1234. The
            // address holds a distance only when a current location is known.
            float distance = MapUtils.calculateDistance(new LatLng(location.getLatitude(), location.getLongitude()), new LatLng(bean.getLatitude(), bean.getLongitude()));
            searchData.setAddress(MapUtils.formatLength((int) distance));
        } else {
            searchData.setAddress(null);
        }

        // The save runs asynchronously and the activity does not wait for it. Both callbacks are
        // empty, so the outcome has no visible effect here.
        DatabaseManager.getInstance().saveObjectAsync(searchData, ChargeStationSearchResultActivity::onSaveSuccess, ChargeStationSearchResultActivity::onSaveError);
    }

    /**
     * Empty; passed as the success callback of saveObjectAsync in saveSearchHistory.
     */
    public static void onSaveSuccess() {
        // 保存成功的回调
    }

    /**
     * Empty; passed as the error callback, so a failed save only drops the history entry.
     */
    public static void onSaveError(Throwable throwable) {
        // 保存失败的回调
    }

    /**
     * Hands the chosen place back with result code REQUEST_PLACE_SEARCH: its coordinates as
     * "lat"/"lng" and its name as the new "searchKey". Then it closes.
     */
    private void returnPlaceResult(SearchChargingStationPlacesData.PlacesBean bean) {
        // Runs before the result is built, so the history gets the typed keyword rather than the
        // place name returned as the new "searchKey".
        saveSearchKey();
        Intent intent = new Intent();
        intent.putExtra("lat", bean.getLatitude());
        intent.putExtra("lng", bean.getLongitude());
        intent.putExtra("searchKey", bean.getName());
        setResult(ChargeStationSearchActivity.REQUEST_PLACE_SEARCH, intent);
        finish();
    }
}
