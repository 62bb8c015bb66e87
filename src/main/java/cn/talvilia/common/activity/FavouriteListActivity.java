/*
 * Lists the user's favourite charge stations, with an edit mode and a confirmation step for
 * removing a favourite. onCreate builds the views and the ListLoader but does not load. The first
 * load comes from onResume, which runs after onCreate has read the last known location, so
 * distances can be computed from the start. Each server result becomes a FavouriteItem with its
 * address, charger count, edit flag and distance in kilometres, or a distance-unknown text when
 * there is no location. Removing a favourite stores the tapped item, shows a confirmation dialog
 * that is created once, calls the repository, and refreshes the list when removal succeeds.
 */
package cn.talvilia.common.activity;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import cn.talvilia.common.BaseActivity;
import cn.talvilia.luckypower.entity.MyApplication;
import cn.talvilia.common.adapter.FavouriteAdapter;
import cn.talvilia.coremodel.model.bean.FavouriteItem;
import cn.talvilia.coremodel.model.repository.FavouriteRepository;
import cn.talvilia.coremodel.callback.HttpCallback;
import cn.talvilia.coremodel.http.api.ApiUrls;
import cn.talvilia.core.http.entities.FavouritesListData;
import cn.talvilia.utils.GeoUtils;
import cn.talvilia.utils.ListLoader;
import cn.talvilia.utils.NumberUtils;
import app.util.ToastUtils;
import cn.talvilia.view.CancelReceiptDialog;
import cn.talvilia.view.SwipeRefreshView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.example.lib_common.AppConstants;
import cn.talvilia.luckypower.R;
import com.example.lib_common.databinding.ActivityFavouritesListBinding;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/common/favouritesListActivity")
public class FavouriteListActivity extends BaseActivity {

    private ActivityFavouritesListBinding binding;
    private FavouriteRepository repository;
    private SwipeRefreshView refreshView;
    private ListView listView;
    private View footerView;
    private List<FavouriteItem> favourites;
    private FavouriteAdapter adapter;
    private ListLoader listLoader;
    /**
     * Stays null when the application has no location, and every item then shows the
     * distance-unknown text.
     */
    private LatLng userLocation;
    private CancelReceiptDialog cancelDialog;
    /**
     * Set when the user taps cancel, read when the dialog is confirmed, and cleared only after a
     * successful removal.
     */
    private FavouriteItem selectedFavourite;
    /**
     * Toggled by the management button and copied into each newly built item, so reloaded pages
     * match the current mode.
     */
    private boolean editMode = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_favourites_list);
        binding.setTitle(getString(R.string.favourites_list_hint));
        repository = new FavouriteRepository(this);
        initViews();
        loadFavourites();
        // Read before the first refresh in onResume, so the first page already gets distances when
        // a location exists.
        AMapLocation location = MyApplication.instance.getLocation();
        if (location != null) {
            userLocation = new LatLng(location.getLatitude(), location.getLongitude());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The only place a load starts, both on first launch and each time the activity returns to
        // the foreground.
        listLoader.refresh();

    }

    private void initViews() {
        listView = binding.listView;
        refreshView = binding.swipeRefreshView;
        footerView = View.inflate(this, R.layout.charging_records_listview_footer, null);

        favourites = new ArrayList<>();
        adapter = new FavouriteAdapter(this, AppConstants.FAVOURITE_ITEM, R.layout.search_charge_station_list_view_item, favourites);

        adapter.setOnClickCancelListener(new FavouriteAdapter.CancelClickListener() {
            @Override
            public void onCancelClick(FavouriteItem favourite) {
                selectedFavourite = favourite;
                // The dialog is built once and reused. selectedFavourite is updated before it is
                // shown, so confirming always acts on the latest tapped item.
                if (cancelDialog == null) {
                    showCancelDialog();
                }
                // Uses the platform fragment manager, with the tag "cancel".
                cancelDialog.show(getFragmentManager(), "cancel");
            }
        });

        listView.setAdapter(adapter);

        binding.managementButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the mode, swaps the button text between finish and management, and pushes
                // the new mode to the adapter for items already shown.
                editMode = !editMode;
                binding.managementButton.setText(editMode ? R.string.finish : R.string.management_hint);
                adapter.setEditMode(editMode);
            }
        });
    }

    /**
     * Only creates and configures the dialog; the caller shows it.
     */
    private void showCancelDialog() {
        cancelDialog = new CancelReceiptDialog();
        cancelDialog.setTitle(getString(R.string.cancel_favourites_dialog_title_hint));
        cancelDialog.setContent(getString(R.string.cancel_favourites_dialog_content_hint));
        cancelDialog.setCancelText(getString(R.string.cancel));
        cancelDialog.setConfirmText(getString(R.string.confirm));
        cancelDialog.setListener(new CancelReceiptDialog.CancelReceiptListener() {
            @Override
            public void onConfirm() {
                cancelFavourite();
            }

            // Dismissing the dialog changes nothing; selectedFavourite is kept until the next tap
            // overwrites it.
            @Override
            public void onCancel() {
            }
        });
    }

    private void cancelFavourite() {
        if (selectedFavourite != null) {
            repository.removeFavourite(MyApplication.instance.getAccessToken(), selectedFavourite.serialNumber.get(), new HttpCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean data) {
                    // A true result shows the success text, clears the selection and reloads the
                    // list. A false result only shows the failure text and keeps the selection.
                    ToastUtils.show(getString(data ? R.string.cancel_success_hint : R.string.cancel_fail_hint));
                    if (data) {
                        selectedFavourite = null;
                        listLoader.refresh();
                    }
                }
            });
        }
    }

    private void loadFavourites() {
        // The access token is sent as a query parameter on the list URL.
        String url = ApiUrls.FAVOURITES_LIST_URL + "?access_token=" + MyApplication.instance.getAccessToken();
        listLoader = new ListLoader<>(refreshView, repository, url);
        listLoader.setCallback(new ListLoader.ListLoadCallback() {

            @Override
            public void onLoadMore(Object listData) {
                appendFavourites((FavouritesListData) listData);
            }

            @Override
            public void onRefresh(Object listData) {
                replaceFavourites((FavouritesListData) listData);
            }

            public void replaceFavourites(FavouritesListData listData) {
                favourites.clear();
                favourites.addAll(toFavouriteItems(listData.getResults()));
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }

            public void appendFavourites(FavouritesListData listData) {
                favourites.addAll(toFavouriteItems(listData.getResults()));
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onEmptyChanged(boolean isEmpty) {
                // Unlike the comment lists, this hides the list view itself, which the footer
                // logic below checks.
                listView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
                if (isEmpty) {
                    favourites.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFooterChanged(boolean needFooter) {
                // The footer is added only while the list is visible; an empty, hidden list always
                // has its footer removed.
                if (needFooter && listView.getVisibility() == View.VISIBLE) {
                    listView.addFooterView(footerView);
                } else {
                    listView.removeFooterView(footerView);
                }
            }
        });
    }

    /**
     * The local list shadows the field of the same name. The caller copies the result into the
     * field.
     */
    private List<FavouriteItem> toFavouriteItems(List<FavouritesListData.ResultsBean> results) {
        List<FavouriteItem> favourites = new ArrayList<>();
        for (FavouritesListData.ResultsBean result : results) {
            FavouriteItem favourite = new FavouriteItem();
            favourite.location.set(new LatLng(result.getLatitude(), result.getLongitude()));
            favourite.availableChargersCount.set(String.valueOf(result.getAvailableChargersCount()));
            // Joins three parts with hyphens, for example a province P, city C and street S become
            // "P-C-S".
            favourite.address.set(result.getProvince() + "-" + result.getCity() + "-" + result.getAddress());
            favourite.name.set(result.getName());
            favourite.serialNumber.set(result.getSerialNumber());
            favourite.editMode.set(editMode);
            if (userLocation != null) {
                // Distance from the user's position, shown in kilometres
                float distance = GeoUtils.calculateDistance(userLocation, new LatLng(result.getLatitude(), result.getLongitude()));
                // The distance is divided by 1000 to two decimal places and the kilometre text is
                // appended, so a distance of 1500 becomes 1.5 followed by that text.
                favourite.distance.set(String.valueOf(NumberUtils.divide(distance, 1000.0, 2)) + getString(R.string.kilometre));
            } else {
                favourite.distance.set(getString(R.string.distance_unknown));
            }
            favourites.add(favourite);
        }
        return favourites;
    }
}
