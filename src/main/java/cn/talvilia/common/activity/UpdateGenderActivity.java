/*
 * Lets the user change their stored gender with a two-button radio group. The screen reads the
 * current profile from the "userInfoData" intent extra, treats a missing gender as "unknown", and
 * preselects the matching button. Submit is enabled only when the selection differs from the saved
 * value. It then posts the field user[gender] through the presenter, and on success shows a toast
 * and closes. If no profile arrives in the intent, no listeners are attached, so the screen never
 * submits anything.
 */
package cn.talvilia.common.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.api.charging.BaseChargingApi;
import app.databinding.UpdateGenderBinding;
import okhttp3.FormBody;
import app.presenter.UserAccountPresenter;
import app.util.ToastUtils;

import cn.talvilia.core.http.entities.FavouriteData;
import cn.talvilia.core.http.entities.UserInfoData;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.base.BaseMVPActivity;

public class UpdateGenderActivity extends BaseMVPActivity<UserAccountPresenter> implements BaseChargingApi.BaseChargingView {
    public UpdateGenderBinding binding;
    public UserInfoData userInfo;
    public String gender;
    public final String maleValue = "male";
    public final String femaleValue = "female";
    public final String unknownValue = "unknown";
    /**
     * True when the saved gender is "unknown", including a missing value normalised in initViews;
     * in that state any selection counts as a change.
     */
    public boolean isGenderUnknown = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_update_gender);
        presenter = new UserAccountPresenter();
        presenter.attachView(this);
        binding.setTitle(getString(R.string.update_gender_hint));
        userInfo = getIntent().getParcelableExtra("userInfoData");
        initViews();
    }

    private void initViews() {
        if (userInfo != null) {
            if (userInfo.getGender() == null) {
                // The passed-in object is updated in place so that a missing gender is handled
                // exactly like an explicit "unknown".
                userInfo.setGender(unknownValue);
            }
            gender = userInfo.getGender();
            isGenderUnknown = unknownValue.equals(gender);
            boolean isMale = maleValue.equals(gender);
            // With an unknown gender neither button is checked, so the user must make a first
            // choice before the listener can enable submit.
            if (!isGenderUnknown) {
                binding.maleTypeRadio.setChecked(isMale);
                binding.femaleTypeRadio.setChecked(!isMale);
            }
            binding.genderInfoLayout.setOnCheckedChangeListener((radioGroup, checkedId) -> {
                // Submit is only enabled when the selection differs from the saved gender
                binding.updateGenderBtn.setEnabled(isGenderUnknown || (checkedId == R.id.female_type_radio ? isMale : !isMale));
                // The field always holds the latest choice, and submitGender sends this value.
                // Example: saved "male", user taps female, so the button is enabled and gender
                // becomes "female"; tapping male again disables the button.
                gender = checkedId == R.id.female_type_radio ? femaleValue : maleValue;
            });
            binding.updateGenderBtn.setOnClickListener(this::onSubmitClick);
        }
    }

    private void onSubmitClick(View view) {
        submitGender();
    }

    public final void onUpdateSuccess(FavouriteData data) {
        ToastUtils.showResourceShort(R.string.updated_success_hint);
        finish();
    }

    public final void submitGender() {
        FormBody.Builder builder = new FormBody.Builder();
        // Submit is only reachable after the radio listener has run, so gender holds one of the
        // two selectable values here.
        builder.add("user[gender]", gender);
        presenter.updateUserInfo(builder, this::onUpdateSuccess);
    }
}
