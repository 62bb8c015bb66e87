/*
 * Lets the user type a car brand and model by hand and returns them to the calling screen. On
 * confirm both fields must be non-empty, otherwise a toast names the missing one and the screen
 * stays open. The names go into carBrand and carType, which are created if null, and are passed
 * back as parcelables with is_other_car true under result code 1233 before the activity finishes.
 */
package cn.talvilia.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding.OrderCarBrandBinding;
import app.util.ToastUtils;

import cn.talvilia.core.http.entities.CarBrandData;
import cn.talvilia.core.http.entities.CarTypeData;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.base.BaseMVPActivity;

/**
 * 选择“其他”车型页面
 */
public class OtherCarBrandActivity extends BaseMVPActivity {
    public OrderCarBrandBinding binding;

    public CarBrandData carBrand;
    public CarTypeData carType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_car_brand);
        binding.setTitle("其他车型");
        initViews();
    }

    private void initViews() {
        binding.submitBtn.setOnClickListener(view -> onConfirmClick(view));
    }

    private void onConfirmClick(View view) {
        String brand = binding.brandEdit.getEditableText().toString();
        String type = binding.typeEdit.getEditableText().toString();
        if (brand == null || brand.length() == 0) {
            ToastUtils.show("请输入品牌");
            return;
        }
        if (type == null || type.length() == 0) {
            ToastUtils.show("请输入车型");
            return;
        }
        // Objects already in these fields are reused, so only their names are overwritten and any
        // other data they carry is returned too.
        if (carBrand == null) {
            carBrand = new CarBrandData();
        }
        carBrand.setName(brand);
        if (carType == null) {
            carType = new CarTypeData();
        }
        carType.setName(type);

        Bundle bundle = new Bundle();
        bundle.putParcelable("carTypeData", carType);
        bundle.putParcelable("carBrandData", carBrand);
        bundle.putBoolean("is_other_car", true);

        Intent data = new Intent();
        data.putExtras(bundle);
        setResult(1233, data);
        finish();
    }
}
