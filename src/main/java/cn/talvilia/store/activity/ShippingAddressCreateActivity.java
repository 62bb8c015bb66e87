/*
 * Edits or creates one shipping address in a form. When the intent carries a
 * `shippingAddressDetail` bean, the form opens in update mode: fields are prefilled and `areaMap`
 * is seeded with province, city and district. Otherwise it opens in create mode. A `combineLatest`
 * over the four text fields keeps submit enabled only while all are non-empty. The area picker
 * replaces `areaMap`. Submit builds a form body and posts either to the collection URL or to the
 * address's item URL, then finishes with a toast.
 */
package cn.talvilia.store.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.api.charging.BaseChargingApi;
import app.area.AreaPickerDialog;
import app.databinding.ShippingAddressCreateBinding;
import app.product.ProductPresenter;
import app.util.ToastUtils;

import com.jakewharton.rxbinding2.widget.RxTextView;

import cn.talvilia.core.http.entities.AreaBean;
import cn.talvilia.core.http.entities.ShippingAddressBean;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.base.BaseMVPActivity;

import io.reactivex.Observable;

import okhttp3.FormBody;

import java.util.Map;
import java.util.TreeMap;

public class ShippingAddressCreateActivity extends BaseMVPActivity<ProductPresenter> implements BaseChargingApi.BaseChargingView {

    public ShippingAddressCreateBinding binding;
    public AreaPickerDialog areaPicker;
    /**
     * Keys 0, 1 and 2 hold province, city and district. `submitAddress` reads these exact keys,
     * and `formatArea` walks keys from 0 upward.
     */
    public Map<Integer, AreaBean> areaMap;
    /**
     * Null means create mode; this decides the button label, the `is_default` value and which
     * endpoint is used.
     */
    public ShippingAddressBean address;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shipping_address_create);
        presenter = new ProductPresenter<>();
        presenter.attachView(this);
        binding.setTitle("收货地址");
        address = getIntent().getParcelableExtra("shippingAddressDetail");
        initViews();
    }

    @SuppressLint("CheckResult")
    private void initViews() {
        binding.submit.setText(address == null ? "保存" : "更新");
        binding.region.setOnClickListener(this::openAreaPicker);
        binding.submit.setOnClickListener(view -> onSubmitClick(view));
        // Enable the submit button only while every field has text
        Observable.combineLatest(
                RxTextView.textChanges(binding.nameAddressee),
                RxTextView.textChanges(binding.phoneAddressee),
                RxTextView.textChanges(binding.region),
                RxTextView.textChanges(binding.addressAddressee),
                (name, phone, area, addressDetail) -> validateInput(name, phone, area, addressDetail)
        ).subscribe(valid -> updateSaveButton(valid));
        // Prefilling after the subscription means the `setText` calls flow through the validator
        // and enable the button for an existing address.
        if (address != null) {
            fillForm();
        }
    }

    private void openAreaPicker(View view) {
        // The dialog is built once and reused. In update mode it starts from the seeded `areaMap`,
        // so the current region is the starting point.
        if (areaPicker == null) {
            if (areaMap != null) {
                areaPicker = new AreaPickerDialog(this, areaMap);
            } else {
                areaPicker = new AreaPickerDialog(this);
            }
            areaPicker.setResultCallback(areaBeanMap -> onAreaSelected(areaBeanMap));
        }
        areaPicker.show();
    }

    private void onSubmitClick(View view) {
        submitAddress();
    }

    /**
     * This is the `combineLatest` combiner, and the `throws` clause matches RxJava's function
     * signature. For example, name "A", phone "", area "X" and detail "Y" give false, because the
     * phone is empty.
     */
    public static Boolean validateInput(CharSequence name, CharSequence phone, CharSequence area, CharSequence addressDetail) throws Exception {
        return name.length() > 0 && phone.toString().length() > 0 && area.length() > 0 && addressDetail.length() > 0;
    }

    /**
     * This assumes the keys run from 0 to size-1. For example, {0:P, 1:C, 2:D} becomes "P C D "
     * with a trailing space; a gap in the keys would make `get` return null.
     */
    public final String formatArea(Map<Integer, AreaBean> areaBeanMap) {
        StringBuffer areaBuffer = new StringBuffer();
        for (int i = 0; i < areaBeanMap.size(); i++) {
            areaBuffer.append(areaBeanMap.get(i).getName() + " ");
        }
        return areaBuffer.toString();
    }

    public final String formatFullArea(ShippingAddressBean address) {
        AreaBean province = address.getProvince();
        AreaBean city = address.getCity();
        AreaBean district = address.getDistrict();
        // Unlike `formatArea`, this puts no trailing space, so the region text differs slightly
        // between prefilled and picked areas.
        return province.getName() + " " + city.getName() + " " + district.getName();
    }

    public final void fillForm() {
        binding.addressAddressee.setText(address.getAddress());
        binding.phoneAddressee.setText(address.getPhone());
        binding.region.setText(formatFullArea(address));
        binding.nameAddressee.setText(address.getAddressee());
        // This moves the cursor to the end of the prefilled name.
        binding.nameAddressee.setSelection(address.getAddressee().length());
        if (areaMap == null) {
            // `TreeMap` keeps the keys in ascending order, matching the 0, 1, 2 layout that the
            // picker and `formatArea` use.
            areaMap = new TreeMap<>();
        }
        areaMap.put(0, address.getProvince());
        areaMap.put(1, address.getCity());
        areaMap.put(2, address.getDistrict());
    }

    private void submitAddress() {
        FormBody.Builder builder = new FormBody.Builder();
        // If no area was picked or seeded, the request carries no area ids at all.
        if (areaMap != null) {
            builder.add("province_id", areaMap.get(0).getId());
            builder.add("city_id", areaMap.get(1).getId());
            builder.add("district_id", areaMap.get(2).getId());
        }
        builder.add("address", binding.addressAddressee.getText().toString());
        builder.add("addressee", binding.nameAddressee.getText().toString());
        builder.add("phone", binding.phoneAddressee.getText().toString());
        // Updates keep the address's current default flag; new addresses are always sent as not
        // default.
        builder.add("is_default", address != null && address.isDefault() ? "true" : "false");
        if (address == null) {
            presenter.postProductRequest("/api/v3/shipping_addresses", builder.build(), serverResult -> onSaveSuccess(serverResult));
        } else {
            presenter.submitProductCommand("/api/v3/shipping_addresses/" + address.getId(), builder.build(), serverResult -> onUpdateSuccess(serverResult));
        }
    }

    public final void onSaveSuccess(Object serverResult) {
        ToastUtils.showMessageShort("保存成功");
        finish();
    }

    public final void onUpdateSuccess(Object serverResult) {
        ToastUtils.showMessageShort("更新成功");
        finish();
    }

    public final void onAreaSelected(Map areaBeanMap) {
        // The picker's map is stored unchecked, so it must use `Integer` keys 0 to 2 for
        // `submitAddress` to work.
        areaMap = areaBeanMap;
        binding.region.setText(formatArea(areaMap));
    }

    public final void updateSaveButton(Boolean valid) throws Exception {
        binding.submit.setEnabled(valid);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed only if it is still showing, which avoids leaking its window
        // when the activity is destroyed.
        if (areaPicker != null && areaPicker.isShowing()) {
            areaPicker.dismiss();
            areaPicker = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
