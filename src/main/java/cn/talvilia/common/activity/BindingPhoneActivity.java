/*
 * Drives a two-step form. A valid phone enables the SMS button, whose countdown start asks the
 * presenter to send a code; a valid phone plus a six-character code enables the bind button.
 * Binding posts the form through LoginPresenter and reads both tokens from the JSON reply. It then
 * fetches the user info with the new access token, and only in that callback stores the user info
 * and both tokens in SessionManager and closes. The presenter is attached before initViews,
 * because the registered callbacks call it.
 */
package cn.talvilia.common.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.api.charging.BaseChargingApi;
import app.databinding.BindingPhoneBinding;
import app.presenter.LoginPresenter;
import app.rx.ResultCallback;
import app.rx.SessionManager;
import app.util.DateUtil;
import app.util.ToastUtils;

import cn.talvilia.core.http.entities.RucaptchaData;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.base.BaseMVPActivity;
import cn.talvilia.view.CountDownButton;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import okhttp3.FormBody;

/**
 * Binds a phone number to a WeChat account that has no user yet. LoginActivity opens it on
 * "unknown_account" with the WeChat authorization code as the "code" extra; the phone is checked
 * by SMS code and the reply signs the user in as a phone login does.
 */
public class BindingPhoneActivity extends BaseMVPActivity<LoginPresenter> implements BaseChargingApi.BaseChargingView {
    public BindingPhoneBinding binding;
    /**
     * Null when the intent has no "code" extra; submitBinding then leaves the field out of the
     * form.
     */
    public String wechatCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_binding_phone);
        presenter = new LoginPresenter();
        presenter.attachView(this);
        binding.setTitle(getString(R.string.binding_phone_title_hint));
        wechatCode = getIntent().getStringExtra("code");
        initViews();
    }

    private void initViews() {
        // Both buttons start disabled, and only the text watchers below switch them on or off.
        binding.codeNumberBtn.setEnabled(false);
        binding.bindingBtn.setEnabled(false);
        binding.phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-checked after every edit, so deleting a digit turns the SMS button off again.
                binding.codeNumberBtn.setEnabled(DateUtil.isValidPhone(s.toString()));
            }
        });
        binding.codeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Needs the current phone to be valid and the code to be exactly six characters.
                // This check only runs on edits to the code field, not on edits to the phone
                // field.
                binding.bindingBtn.setEnabled(DateUtil.isValidPhone(binding.phoneEdit.getText().toString()) && s.length() == 6);
            }
        });
        binding.codeNumberBtn.setStartCountDownListener(new CountDownButton.CountDownListener() {
            @Override
            public void onStart() {
                // Sends the current phone with a null ticket and a null randstr.
                callSMSCode(binding.phoneEdit.getText().toString(), null, null);
            }

            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
            }
        });
        binding.bindingBtn.setOnClickListener(this::onBindClick);
    }

    private void onBindClick(View view) {
        submitBinding();
    }

    /**
     * Sends the phone, its SMS code and the WeChat code to the same user login as a new phone; the
     * server ties the WeChat account to that user.
     */
    public final void submitBinding() {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("phone_number", binding.phoneEdit.getText().toString());
        builder.add("sms_code", binding.codeEdit.getText().toString());
        // A null WeChat code sends only the phone and SMS code fields.
        if (wechatCode != null) {
            builder.add("code", wechatCode);
        }
        presenter.postForText(builder.build(), this::onBindResult);
    }

    public final void onBindResult(String responseText) {
        // fastjson's getString gives null for a missing key, so a reply without tokens passes null
        // tokens on.
        JSONObject responseJson = JSON.parseObject(responseText);
        String accessToken = responseJson.getString("access_token");
        String refreshToken = responseJson.getString("refresh_token");
        // The session values are written only inside this callback, so nothing is stored and the
        // screen stays open until the user info arrives.
        presenter.getUserInfo(accessToken, userInfoData -> {
            SessionManager.getInstance().saveUserInfo(userInfoData);
            SessionManager.getInstance().saveAccessToken(accessToken);
            SessionManager.getInstance().saveRefreshToken(refreshToken);
            ToastUtils.showResourceShort(R.string.login_success);
            finish();
        });
    }

    @Override
    public void callSMSCode(String mobile, String ticket, String randstr) {
        // Hands the countdown button, together with the mobile, to the callback built by
        // getSmsRucaptchaCallBack.
        presenter.sendSmsCode(mobile, ticket, randstr, getSmsRucaptchaCallBack(mobile, binding.codeNumberBtn));
    }

    @Override
    public void getRucaptchaCode(ResultCallback<RucaptchaData> callback) {
        // Captcha fetching is left to the presenter; the RucaptchaData reaches the caller only
        // through the callback.
        presenter.getCaptcha(callback);
    }
}
