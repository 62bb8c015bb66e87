/*
 * Shows the signed-in user's car and lets them pick a brand and type, then save it. On start it
 * fetches the stored car, fills in the type name, brand icon and homologation status, and
 * remembers the car id. Picking on the brand screen returns codes through onActivityResult. Saving
 * then creates a car when no id was loaded, or updates the loaded one. The brand and type codes
 * sent on save come only from the picker's result.
 */
package cn.talvilia.personallibrary.activity;

import android.content.Context;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import cn.talvilia.common.ActivityNavigator;
import cn.talvilia.common.BaseActivity;
import app.rx.SessionManager;
import cn.talvilia.coremodel.callback.HttpCallback;
import cn.talvilia.coremodel.viewmodel.model.CarModel;
import cn.talvilia.luckypower.R;
import cn.talvilia.personallibrary.databinding.ActivityMyCarBinding;
import cn.talvilia.utils.ChargingStatusUtils;
import app.util.GlideUtils;
import app.util.ToastUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.request.RequestOptions;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的车辆界面
 */
@Route(path = "/personal/myCarActivity")
public class MyCarActivity extends BaseActivity {

    private ActivityMyCarBinding binding;
    private CarModel carModel;
    /**
     * Request code that ties the brand picker's result back to this screen in onActivityResult.
     */
    private final int carBrandRequestCode = 9999;
    private String brandCode;
    private String typeCode;
    /**
     * Stays null until loadCarInfo succeeds; whether it is null chooses between the create and
     * update calls on save.
     */
    private String userCarId = null; // 顾客的车辆ID

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.module_personal_activity_my_car);
        binding.setTitle(getString(R.string.my_car_title));
        carModel = new CarModel(this);
        // The load runs asynchronously, so userCarId and the shown car info are filled only when
        // the response arrives.
        loadCarInfo();
        binding.carBrandLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.navigateForResult(MyCarActivity.this, MyCarActivity.class.getSimpleName(), "/personal/carBrandActivity", carBrandRequestCode);
            }
        });
        binding.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Form-style keys with bracketed names group the fields under car, and the access
                // token travels in the same map.
                Map<String, String> authParams = new HashMap<>();
                authParams.put("car[car_type_code]", typeCode);
                authParams.put("car[car_brand_code]", brandCode);
                authParams.put("access_token", SessionManager.getInstance().getAccessToken());
                if (userCarId == null) {
                    // 创建车辆
                    carModel.createCar(authParams, new HttpCallback<String>() {
                        @Override
                        public void onSuccess(String response) {
                            // After a successful save, the create path shows the success toast and
                            // closes the screen.
                            ToastUtils.show(MyCarActivity.this.getString(R.string.save_success));
                            MyCarActivity.this.finish();
                        }
                    });
                } else {
                    // 更新车辆信息
                    authParams.put("userCarId", userCarId);
                    // The update call sends the loaded car id in the same parameter map as the
                    // brand and type codes.
                    carModel.updateCar(authParams, new HttpCallback<String>() {
                        @Override
                        public void onSuccess(String response) {
                            // The update path shows the same success toast and closes the screen,
                            // just like the create path.
                            ToastUtils.show(MyCarActivity.this.getString(R.string.save_success));
                            MyCarActivity.this.finish();
                        }
                    });
                }
            }
        });
        binding.homologationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The web page receives the access token as the last path segment of the URL.
                bundle.putString("url", "https://webapp.example/#/auto/homologations/" + SessionManager.getInstance().getAccessToken());
                ActivityNavigator.navigate((Context) MyCarActivity.this, MyCarActivity.class.getSimpleName(), "/common/webAppActivity", bundle);

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the brand picker's request code is handled, and a null intent is ignored; the
        // result code is not checked.
        if (requestCode == carBrandRequestCode && data != null) {
            brandCode = data.getStringExtra("brandCode");
            String brandIcon = data.getStringExtra("brandIcon");
            typeCode = data.getStringExtra("typeCode");
            String typeName = data.getStringExtra("typeName");
            // Updates the shown type and brand icon right away; nothing is sent to the server
            // until the save button is tapped.
            binding.carTypeText.setText(typeName);
            GlideUtils.loadUrlImage(this, brandIcon, new RequestOptions(), binding.brandIcon);
        }
    }

    private void loadCarInfo() {
        carModel.loadCar(new HttpCallback<String>() {
            @Override
            public void onSuccess(String response) {
                // car_type and car_brand arrive as nested objects, so each is read as a string and
                // parsed again to reach name and icon_url_medium.
                JSONObject jsonObject = JSONObject.parseObject(response);
                binding.carTypeText.setText(JSONObject.parseObject(jsonObject.getString("car_type")).getString("name"));
                userCarId = jsonObject.getString("id");

                GlideUtils.loadUrlImage(MyCarActivity.this, JSONObject.parseObject(jsonObject.getString("car_brand")).getString("icon_url_medium"), new RequestOptions(), binding.brandIcon);
                String homologation = jsonObject.getString("auto_homologation");
                // The status row is updated only when auto_homologation is present and non-empty;
                // otherwise it keeps what the layout shows.
                if (homologation != null && homologation.length() > 0) {
                    String status = JSONObject.parseObject(jsonObject.getString("auto_homologation")).getString("status");
                    // ChargingStatusUtils maps the same status string to both the label text and a
                    // colour resource id.
                    binding.homologationStatusText.setText(ChargingStatusUtils.getStatusText(status));
                    binding.homologationStatusText.setTextColor(getResources().getColor(ChargingStatusUtils.getStatusColor(status)));
                }
            }
        }, SessionManager.getInstance().getAccessToken());
    }
}
