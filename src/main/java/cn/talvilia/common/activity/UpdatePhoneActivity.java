/*
 * Changes the account's mobile number, confirmed by an SMS code. The countdown button's start
 * event sends a code to the typed number through callSMSCode and records that number in smsPhone.
 * Both text fields share one rule, updateSubmitEnabled: submit needs a valid phone that equals the
 * number the code was sent to, plus a six-character code. Submitting posts user[mobile] and
 * user[sms_code] through the presenter, and on success shows a toast and closes. The captcha hook
 * only hands the request to the presenter.
 */
package cn.talvilia.common.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.api.charging.BaseChargingApi;
import app.databinding.UpdatePhoneActivityBinding;
import okhttp3.FormBody;
import app.presenter.UserAccountPresenter;
import app.rx.ResultCallback;
import app.util.DateUtil;
import app.util.ToastUtils;

import cn.talvilia.core.http.entities.FavouriteData;
import cn.talvilia.core.http.entities.RucaptchaData;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.base.BaseMVPActivity;
import cn.talvilia.view.CountDownButton;

public class UpdatePhoneActivity extends BaseMVPActivity<UserAccountPresenter> implements BaseChargingApi.BaseChargingView {
    public UpdatePhoneActivityBinding binding;
    public boolean isCountingDown = false;
    /**
     * The number the most recent code request went to. It is null until the first request, and
     * equals() against null is false, so submit stays disabled until a code has been requested.
     */
    private String smsPhone;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_update_phone);
        presenter = new UserAccountPresenter();
        presenter.attachView(this);
        binding.setTitle(getString(R.string.update_phone_hint));
        setupCountDownButton();
        setupTextWatchers();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void setupTextWatchers() {
        binding.userPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // no-op
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // no-op
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The send-code button depends only on whether the phone number is valid, not on
                // the code field.
                binding.codeNumberBtn.setEnabled(DateUtil.isValidPhone(s.toString()));
                // Editing the phone after a code was sent can break its match with smsPhone, so
                // submit is rechecked here as well.
                updateSubmitEnabled();
            }
        });
        binding.identifyingCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // no-op
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // no-op
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Submit needs a valid phone and a code of exactly 6 characters; this check runs
                // when either field changes.
                updateSubmitEnabled();
            }
        });
    }

    /**
     * Example: a code is sent to number A and the user then edits the field to B, so submit turns
     * off. Changing it back to A with a six-character code turns it on again.
     */
    private void updateSubmitEnabled() {
        String phone = binding.userPhone.getEditableText().toString();
        binding.updatePhoneBtn.setEnabled(DateUtil.isValidPhone(phone) && phone.equals(smsPhone)
                && binding.identifyingCode.getEditableText().length() == 6);
    }

    private void setupCountDownButton() {
        binding.codeNumberBtn.setStartCountDownListener(new CountDownButton.CountDownListener() {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onStart() {
                // This path sends no captcha, so the captcha key and computation are passed as
                // null.
                callSMSCode(binding.userPhone.getEditableText().toString(), null, null);
            }

            @Override
            public void onFinish() {
            }
        });
        binding.updatePhoneBtn.setOnClickListener(this::onSubmitClick);
    }

    private void onSubmitClick(View view) {
        submitPhoneChange();
    }

    public final void onUpdateSuccess(FavouriteData data) {
        ToastUtils.showResourceShort(R.string.updated_success_hint);
        finish();
    }

    public final void submitPhoneChange() {
        FormBody.Builder builder = new FormBody.Builder();
        // The phone is read again at submit time; submit is enabled only while it matches the
        // number the code was sent to.
        builder.add("user[mobile]", binding.userPhone.getEditableText().toString());
        builder.add("user[sms_code]", binding.identifyingCode.getEditableText().toString());
        // The response goes to onUpdateSuccess, which shows a toast and finishes the activity.
        presenter.updateUserInfo(builder, this::onUpdateSuccess);
    }

    @Override
    public void callSMSCode(String phoneNumber, String rucaptchaKey, String computation) {
        // The number is recorded before the request goes out, so it is the one a later submit is
        // compared against.
        smsPhone = phoneNumber;
        // smsPhone has just changed, so the submit state is recomputed right away instead of
        // waiting for the next keystroke.
        updateSubmitEnabled();
        presenter.sendSmsCode(phoneNumber, rucaptchaKey, computation, getSmsRucaptchaCallBack(phoneNumber, binding.codeNumberBtn));
    }

    @Override
    public void getRucaptchaCode(ResultCallback<RucaptchaData> consumer) {
        // The captcha fetch goes straight to the presenter, and the result is delivered to the
        // caller's consumer.
        presenter.getCaptcha(consumer);
    }
}
