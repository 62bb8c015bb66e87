/*
 * Shows the pick-up locations for the product whose id arrives in the intent and lets the user
 * mark exactly one of them. The presenter fills the shared `locations` list, and the adapter draws
 * from that same list. Tapping a row moves the selected flag to that row, while the phone and
 * distance actions open a call or a navigation dialog. When the caller passes an earlier pick-up
 * id, that location is pre-marked and the submit button is shown; submit hands the tapped location
 * back with result code 101.
 */
package cn.talvilia.store.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.api.charging.BaseChargingApi;
import app.rx.ResultCallback;
import app.databinding.ProductPickupListActivityBinding;
import app.product.ProductPresenter;
import app.util.MapNavigator;

import adapters.PickupLocationListAdapter;

import cn.talvilia.core.http.entities.ProductPickUpLocation;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.base.BaseMVPActivity;

import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class ProductPickUpListActivity extends BaseMVPActivity<ProductPresenter> implements BaseChargingApi.BaseChargingView {

    public ProductPickupListActivityBinding binding;
    public PickupLocationListAdapter adapter;
    /**
     * The adapter receives this same list object, so it must be changed in place and followed by
     * `notifyDataSetChanged`; assigning a new list would leave the adapter drawing the old one.
     */
    public List<ProductPickUpLocation> locations = new ArrayList<>();
    /**
     * This is set only by a row tap, not by the pre-marking of `selectedPickUpId`, so submit stays
     * inert until the user taps a row.
     */
    public ProductPickUpLocation selectedLocation;
    public String productId;
    public String selectedPickUpId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_pickup_list);
        binding.setTitle("商品自提网点");
        productId = getIntent().getStringExtra("productId");
        selectedPickUpId = getIntent().getStringExtra("selectedProductPickUpId");
        setupViews();
    }

    private void setupViews() {
        presenter = new ProductPresenter<>();
        presenter.attachView(this);
        // The flag is true only when the caller supplied a previous pick-up id; what the adapter
        // does with it is decided inside the adapter.
        adapter = new PickupLocationListAdapter(ProductPickUpListActivity.this, selectedPickUpId != null, locations);
        binding.pickupAddressListview.setAdapter(adapter);
        adapter.setOnItemClickListener(new PickupLocationListAdapter.OnPickupActionListener() {
            @Override
            public void onPhoneClick(ProductPickUpLocation location) {
                callNumber(location.getPhone(), location.getName(), location.getPhone());
            }

            @Override
            public void onDistanceClick(ProductPickUpLocation location) {
                MapNavigator.showNavigationDialog(new LatLng(location.getLatitude(), location.getLongitude()), location.getName(), ProductPickUpListActivity.this);
            }

            @Override
            public void onItemClick(ProductPickUpLocation location) {
                selectedLocation = location;
                // Clearing every flag before setting this one keeps a single marked row; without
                // it, earlier taps would stay highlighted.
                clearSelection();
                location.setSelected(true);
                adapter.notifyDataSetChanged();
            }
        });

        presenter.fetchPickUpLocations(productId, new ResultCallback<List<ProductPickUpLocation>>() {
            @Override
            public void accept(List<ProductPickUpLocation> productPickUpLocations) {
                // The results are appended without clearing first, which is correct only because
                // this fetch runs once, from `onCreate`.
                locations.addAll(productPickUpLocations);
                // Mark the previously chosen pick-up location, if any
                if (selectedPickUpId != null) {
                    for (ProductPickUpLocation location : locations) {
                        // Calling `equals` on the non-null id tolerates locations with a null id.
                        // The `break` marks only the first match.
                        if (selectedPickUpId.equals(location.getId())) {
                            location.setSelected(true);
                            break;
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }
        }, new ResultCallback<Throwable>() {
            // Failures are ignored, so the list simply stays empty.
            @Override
            public void accept(Throwable throwable) {
            }
        });

        // The button exists only in "choose a location" mode, meaning the caller sent
        // `selectedProductPickUpId`.
        binding.submitBtn.setVisibility(selectedPickUpId != null ? View.VISIBLE : View.GONE);
        binding.submitBtn.setOnClickListener(this::confirmSelection);
    }

    private void confirmSelection(View view) {
        if (selectedLocation == null) {
            return;
        }

        Intent intent = new Intent();
        intent.putExtra("pickUpLocation", selectedLocation);
        // The caller must check for code 101 and read the parcelable `pickUpLocation` extra.
        setResult(101, intent);
        finish();
    }

    public final void clearSelection() {
        for (ProductPickUpLocation location : locations) {
            location.setSelected(false);
        }
    }
}
