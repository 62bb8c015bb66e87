/*
 * Keeps two brand lists. allBrands holds every loaded brand, and brands is the filtered subset the
 * index adapter shows, rebuilt in place by filterBrands after each load and each search edit.
 * Tapping a brand stores it in carBrand and loads its types into carTypes; the type list replaces
 * the brands only when those types arrive. Picking a type returns both parcelables, back from the
 * type list only swaps the lists, and a completed reply from the other-car screen is relayed
 * unchanged.
 */
package cn.talvilia.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.CarBrandAdapter;
import app.adapter.CarTypeAdapter;
import app.api.charging.BaseChargingApi;
import app.base.LoginRouter;
import app.databinding.ActivityCarBrandBinding;
import app.presenter.VehiclePresenter;

import cn.talvilia.core.http.entities.CarBrandData;
import cn.talvilia.core.http.entities.CarTypeData;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.base.BaseMVPActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Brand and type picker of the car form: an A-Z brand list with a name search, then the types of
 * the tapped brand. The choice goes back to CarInfoConfirmActivity with result code 1233 and the
 * extras "carBrandData", "carTypeData" and "is_other_car"; "other car" hands over to
 * OtherCarBrandActivity, whose reply is passed on unchanged.
 */
public class CarBrandActivity extends BaseMVPActivity<VehiclePresenter> implements BaseChargingApi.BaseChargingView {
    public static final int RESULT_CAR_BRAND = 1233;
    public static final int REQUEST_OTHER_CAR = 1234;

    public ActivityCarBrandBinding binding;
    public CarBrandAdapter brandAdapter;
    public CarTypeAdapter typeAdapter;
    /**
     * Every brand from the last load. It is never shown directly, only filtered into brands.
     */
    public List<CarBrandData> allBrands = new ArrayList<>();
    /**
     * This is the list object handed to brandAdapter in initViews, so filterBrands clears and
     * refills it rather than replacing it.
     */
    public List<CarBrandData> brands = new ArrayList<>();
    public List<CarTypeData> carTypes = new ArrayList<>();
    /**
     * The brand tapped last. onTypesLoaded and onTypeSelected both read it, so it must be set
     * before any types are loaded.
     */
    public CarBrandData carBrand;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_car_brand);
        binding.setTitle(getString(R.string.car_brand_title_hint));
        presenter = new VehiclePresenter();
        presenter.attachView(this);
        initViews();
        presenter.loadCarBrands("/api/v3/car_brands", true, this::onBrandsLoaded);
    }

    private void initViews() {
        brandAdapter = new CarBrandAdapter(this);
        binding.brandIndexableLayout.setLayoutManager(new LinearLayoutManager(this));
        binding.brandIndexableLayout.setAdapter(brandAdapter);
        brandAdapter.setDatas(brands);
        brandAdapter.setOnItemContentClickListener((view, originalPosition, currentPosition, entity) -> onBrandClick(entity));

        typeAdapter = new CarTypeAdapter(this, R.layout.car_brand_type_item_layout, carTypes);
        typeAdapter.setOnItemClickListener(this::onTypeSelected);
        binding.recyclerCarType.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerCarType.setAdapter(typeAdapter);
        // Brands are shown first; the type list stays hidden until a brand's types arrive.
        binding.recyclerCarType.setVisibility(View.GONE);

        binding.otherCar.setOnClickListener(view ->
                LoginRouter.startActivityForResult(CarBrandActivity.this, new Intent(CarBrandActivity.this, OtherCarBrandActivity.class), REQUEST_OTHER_CAR));
        binding.searchBarEditView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed, so a search of only spaces shows every brand.
                filterBrands(s.toString().trim());
            }
        });
    }

    public final void onBrandsLoaded(List<CarBrandData> result) {
        allBrands.clear();
        allBrands.addAll(result);
        // Reapplies the current search text, so anything typed before the load finished still
        // filters the new brands.
        filterBrands(binding.searchBarEditView.getText().toString().trim());
    }

    /**
     * Shows the brands whose name contains the typed text; an empty text shows them all.
     */
    public final void filterBrands(String keyword) {
        brands.clear();
        for (CarBrandData brand : allBrands) {
            // The match is a case-sensitive substring of the stored name. For example, the keyword
            // "ab" keeps "Cab" but drops "AB".
            if (keyword.isEmpty() || brand.getName().contains(keyword)) {
                brands.add(brand);
            }
        }
        brandAdapter.notifyDataSetChanged();
        // Any search edit returns to the brand list and hides the types of an earlier tap.
        showTypes(false);
    }

    public final void onBrandClick(CarBrandData brand) {
        carBrand = brand;
        // The path embeds the brand id; for example, id 12 gives /api/v3/car_brands/12/car_types.
        presenter.loadCarTypes("/api/v3/car_brands/" + brand.getId() + "/car_types", true, this::onTypesLoaded);
    }

    public final void onTypesLoaded(List<CarTypeData> result) {
        carTypes.clear();
        carTypes.addAll(result);
        typeAdapter.setBand(displayName(carBrand), carBrand.getIcon());
        typeAdapter.notifyDataSetChanged();
        showTypes(true);
    }

    public static String displayName(CarBrandData brand) {
        // Maps the one stored name "w蔚来" to "蔚来" and returns every other name unchanged.
        // filterBrands still searches the stored name.
        return "w蔚来".equals(brand.getName()) ? "蔚来" : brand.getName();
    }

    public final void showTypes(boolean show) {
        // The two lists are always set opposite, so exactly one of them is visible.
        binding.recyclerCarType.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.brandIndexableLayout.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    public final void onTypeSelected(CarTypeData carType) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("carTypeData", carType);
        bundle.putParcelable("carBrandData", carBrand);
        // false because the choice came from the listed brands.
        bundle.putBoolean("is_other_car", false);
        Intent data = new Intent();
        data.putExtras(bundle);
        // onActivityResult below tests for this code rather than RESULT_OK, so a reply from
        // OtherCarBrandActivity has to use it as well.
        setResult(RESULT_CAR_BRAND, data);
        finish();
    }

    @Override
    public void goBack(View view) {
        // From the type list, back returns to the brands.
        if (binding.recyclerCarType.getVisibility() == View.VISIBLE) {
            showTypes(false);
            return;
        }
        super.goBack(view);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a completed pick is relayed. Any other result code from the other-car screen leaves
        // this picker open.
        if (requestCode == REQUEST_OTHER_CAR && resultCode == RESULT_CAR_BRAND) {
            setResult(RESULT_CAR_BRAND, data);
            finish();
        }
    }
}
