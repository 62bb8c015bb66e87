/*
 * Binds a phone number to an account, sending the oauth value, a field marked for ARouter
 * injection. Text watchers copy the phone and SMS code fields into the view model's phone form.
 * They enable the countdown button only for a valid phone number, and the bind button only when a
 * code is typed and a phone value exists. Starting the countdown requests an SMS code for the
 * stored phone number. toBinding sends phone, code and oauth. On success it stores the returned
 * access token, fetches user info with that token, saves it and closes the screen.
 */
package cn.talvilia.personallibrary.activity;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import cn.talvilia.common.BaseActivity;
import cn.talvilia.luckypower.entity.MyApplication;
import cn.talvilia.coremodel.model.viewmodel.BindingPhoneViewModel;
import cn.talvilia.coremodel.callback.HttpCallback;
import cn.talvilia.coremodel.http.entities.SignInData;
import cn.talvilia.coremodel.http.entities.UserInfoData;
import cn.talvilia.personallibrary.R;
import cn.talvilia.personallibrary.databinding.ActivityBindingPhoneBinding;
import cn.talvilia.utils.DateUtils;
import cn.talvilia.view.CountDownButton;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/personal/bindingPhoneActivity")
public class BindingPhoneActivity extends BaseActivity {

    private ActivityBindingPhoneBinding binding;
    private BindingPhoneViewModel viewModel;

    @Autowired(name = "oauth")
    public String oauth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_binding_phone);
        viewModel = new BindingPhoneViewModel(this);

        binding.setViewModel(viewModel);
        binding.setTitle(getString(R.string.binding_phone_title_hint));
        binding.phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // DateUtils.isPhoneNumber is re-evaluated on every keystroke, so deleting a digit
                // can disable the countdown button again.
                binding.countDownButton.setEnabled(DateUtils.isPhoneNumber(s.toString()));
                viewModel.getPhoneForm().phoneNumber.set(s.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {}
        });
        binding.smsCodeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                viewModel.getPhoneForm().smsCode.set(s.toString());
                // phoneNumber is null only before the first phone edit, because the phone watcher
                // stores the current text even when it is empty. After any edit, an empty phone
                // field still passes this check. This state is recomputed only when the code
                // changes, not when the phone changes.
                binding.bindButton.setEnabled(s.toString().length() > 0
                        && viewModel.getPhoneForm().phoneNumber.get() != null);
            }

            @Override
            public void afterTextChanged(Editable editable) {}
        });
        binding.countDownButton.setStartCountDownListener(new CountDownButton.OnCountDownListener() {
            @Override
            public void onStart() {
                // Reads the number from the form, which matches the edit text after any phone
                // edit.
                getSmsCode(viewModel, binding.countDownButton, viewModel.getPhoneForm().phoneNumber.get(), null, null);
            }

            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    public void toBinding(View v) {
        Map<String, String> params = new HashMap<>();
        // Values come from the edit texts directly rather than the form, and oauth is sent as
        // whatever the field holds, including null.
        params.put("phone_number", binding.phoneEdit.getText().toString());
        params.put("sms_code", binding.smsCodeEdit.getText().toString());
        params.put("oauth", oauth);
        viewModel.bindPhone(new HttpCallback<SignInData>() {
            @Override
            public void onSuccess(SignInData responseData) {
                viewModel.getUserInfo(new HttpCallback<UserInfoData>() {
                    @Override
                    public void onSuccess(UserInfoData responseData) {
                        MyApplication.instance.setUserInfo(responseData);
                        // Only the success path of the user info request stores the data and
                        // closes the screen.
                        BindingPhoneActivity.this.finish();
                    }
                }, responseData.getUser().getAccess_token());
                // The token is saved to MyApplication right after the user info request is sent,
                // without waiting for its reply; that request receives the same token explicitly.
                MyApplication.instance.setAccessToken(responseData.getUser().getAccess_token());
            }
        }, params);
    }
}
