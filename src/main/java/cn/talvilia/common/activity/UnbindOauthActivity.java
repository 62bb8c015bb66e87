/*
 * Unlinks a third-party login from the account after SMS verification. The linked entry arrives as
 * the "oauth" parcelable extra. Pressing the countdown button sends a code to the logged-in user's
 * mobile. The unbind button is enabled once exactly six characters are typed, and it posts the
 * access token, link id, code and gateway to the presenter. A true result shows a toast and closes
 * the screen.
 */
package cn.talvilia.common.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.presenter.VerificationPresenter;

import app.api.charging.BaseChargingApi;

import cn.talvilia.core.http.entities.FavouriteData;
import cn.talvilia.core.http.entities.RucaptchaData;
import cn.talvilia.core.http.entities.UserInfoData;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.base.BaseMVPActivity;
import cn.talvilia.view.CountDownButton;

import app.databinding.UnbindOauthBinding;

import okhttp3.FormBody;

import app.rx.ResultCallback;
import app.rx.SessionManager;

import app.util.ToastUtils;

public class UnbindOauthActivity extends BaseMVPActivity<VerificationPresenter> implements BaseChargingApi.BaseChargingView {

    /**
     * Null when the extra is missing; in that case only the title is set and no controls are
     * wired.
     */
    public UserInfoData.OauthsBean oauthBean;
    public UnbindOauthBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_unbind_oauth);
        oauthBean = getIntent().getParcelableExtra("oauth");

        presenter = new VerificationPresenter();
        presenter.attachView(this);

        setupViews();
    }

    private void setupViews() {
        binding.setTitle(getString(R.string.unbind_wechat_hint));
        if (oauthBean == null) return;
        binding.accountName.setText(oauthBean.getNickName());
        binding.codeNumberBtn.setEnabled(true);
        binding.codeNumberBtn.setStartCountDownListener(new CountDownButton.CountDownListener() {
            @Override
            public void onStart() {
                // Sent with no captcha key or computation. callSMSCode routes the reply through
                // getSmsRucaptchaCallBack together with this button.
                callSMSCode(SessionManager.getInstance().getUserInfo().getMobile(), null, null);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onTick(long millisUntilFinished) {

            }
        });
        binding.unbindBtn.setOnClickListener(new View.OnClickListener() {

            public final void onUnbindResult(FavouriteData response) {
                // A false result leaves the screen open with no message.
                if (response.isResult()) {
                    ToastUtils.showResourceShort(R.string.unbind_oauth_success_hint);
                    finish();
                }
            }

            @Override
            public void onClick(View view) {
                FormBody.Builder builder = new FormBody.Builder();
                builder.add("access_token", SessionManager.getInstance().getAccessToken());
                builder.add("oauth", oauthBean.getId());
                builder.add("sms_code", binding.smsCodeEdit.getText().toString());
                builder.add("type", oauthBean.getGateway());

                presenter.unbindAuthAccount(builder.build(), this::onUnbindResult);
            }
        });

        binding.smsCodeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Unbind is enabled only at exactly six characters, so five or seven characters
                // keep it disabled.
                binding.unbindBtn.setEnabled(editable.toString().length() == 6);
            }
        });
    }

    @Override
    public void callSMSCode(String account, String rucaptchaKey, String computation) {
        // SMS requests, with or without a captcha key and answer, go through the presenter
        // together with this screen's countdown button.
        presenter.sendSmsCode(account,
                rucaptchaKey,
                computation,
                getSmsRucaptchaCallBack(account, binding.codeNumberBtn));
    }

    @Override
    public void getRucaptchaCode(ResultCallback<RucaptchaData> onFinishListener) {
        // Captcha data is fetched by the presenter and passed to the caller's callback.
        presenter.fetchRucaptcha(onFinishListener);
    }

}
