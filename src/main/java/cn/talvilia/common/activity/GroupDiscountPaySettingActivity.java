/*
 * Lets the user choose between automatic and manual discount payment and saves that choice.
 * onCreate binds the layout, creates and attaches the presenter, and then loads the current
 * settings; the load callback shows the matching check mark and records the state. Two row click
 * handlers swap the check marks and flip autoDiscount. The save handler sends priorityDiscountType
 * and autoDiscount and closes the screen when the response is an empty JSON object. These two
 * fields are the state shared by the load, the clicks and the save.
 */
package cn.talvilia.common.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.talvilia.core.http.entities.GroupDiscountPaySettingData;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.base.BaseMVPActivity;

import java.util.HashMap;
import java.util.Map;

import presenter.DiscountPaySettingPresenter;

import app.api.charging.BaseChargingApi;

import app.util.ToastUtils;

import databinding.GroupDiscountPaySettingBinding;

public class GroupDiscountPaySettingActivity extends BaseMVPActivity<DiscountPaySettingPresenter> implements BaseChargingApi.BaseChargingView {
    public GroupDiscountPaySettingBinding binding;
    /**
     * Set only when the loaded settings have auto discount on; otherwise it stays null and is sent
     * as an empty string.
     */
    public String priorityDiscountType;
    /**
     * Starts false, so a save made before the load returns, or after a manual setting is loaded,
     * sends false unless the auto row was tapped.
     */
    public boolean autoDiscount = false;

    public final void loadSettingData() {
        presenter.getSettingData(data -> updateDiscountView(data));
    }

    private void updateDiscountView(GroupDiscountPaySettingData data) {
        // In the manual branch neither field is updated, and only the chosen check mark is made
        // visible; the other keeps the visibility the layout gives it.
        if (!Boolean.valueOf(data.getAutoDiscount()))
            binding.manualDiscountCheck.setVisibility(View.VISIBLE);
        else {
            binding.autoDiscountCheck.setVisibility(View.VISIBLE);
            // getPriorityDiscountType must not return null here because toString is called on it.
            priorityDiscountType = data.getPriorityDiscountType().toString();
            autoDiscount = Boolean.valueOf(data.getAutoDiscount());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_group_discount_pay_setting);
        binding.setTitle(getString(R.string.group_discount_pay_setting_hint));
        // The presenter has to be created and attached before loadSettingData, which uses it at
        // once.
        presenter = new DiscountPaySettingPresenter();
        presenter.attachView(this);
        loadSettingData();

        // Choosing a row hides the other check mark, so at most one of them is shown after any
        // tap.
        binding.autoDiscountLayout.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.autoDiscountCheck.setVisibility(View.VISIBLE);
                        binding.manualDiscountCheck.setVisibility(View.GONE);
                        autoDiscount = true;
                    }
                }
        );

        binding.manualDiscountLayout.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.manualDiscountCheck.setVisibility(View.VISIBLE);
                        binding.autoDiscountCheck.setVisibility(View.GONE);
                        autoDiscount = false;
                    }
                }
        );

        binding.saveButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Map<String, Object> data = new HashMap<>();
                        // The payload sends the priority type loaded into priorityDiscountType,
                        // or an empty one if none was loaded.
                        data.put("priority_discount_type", priorityDiscountType != null ? priorityDiscountType : "");
                        // Sent as a boolean value, not as text, unlike the priority type.
                        data.put("auto_discount", autoDiscount);

                        // an empty JSON object signals a successful save
                        presenter.saveSettingData(data, (s) -> {
                            // Any other response keeps the screen open and shows no message.
                            if (s.equals("{}")) {
                                ToastUtils.showToast(getString(R.string.set_success_hint));
                                finish();
                            }
                        });
                    }
                }
        );

    }
}
