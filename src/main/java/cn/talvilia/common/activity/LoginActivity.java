/*
 * Drives a phone-number and WeChat login screen. Typing a valid phone number with the agreement
 * ticked enables the request button, which switches the layout to code entry and asks the
 * presenter to send an SMS. A completed code enables login, and msgLogin, like the WeChat path
 * that arrives through a local broadcast, ends in requestLogin. requestLogin exchanges the code
 * for tokens, loads user info, stores all three in SessionManager, and then navigateAfterLogin
 * opens the screen named in the launching extras. handleLoginError maps server errors to inline
 * hints, toasts, a phone-binding screen or a direct phone-code login.
 */
package cn.talvilia.common.activity;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.api.ApiEndpoints;
import app.api.charging.BaseChargingApi;
import app.base.LoginRouter;
import app.databinding.LoginBinding;
import app.dialog.LoadingDialog;
import okhttp3.FormBody;
import app.presenter.LoginPresenter;
import app.rx.ResultCallback;
import app.rx.SessionManager;
import app.util.DateUtil;
import app.util.DebouncedClickListener;
import app.util.ToastUtils;

import cn.talvilia.luckypower.entity.MyApplication;
import cn.talvilia.core.http.entities.RucaptchaData;
import cn.talvilia.core.http.entities.UserInfoData;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.base.BaseMVPActivity;
import cn.talvilia.view.CountDownButton;
import cn.talvilia.view.VerifyCodeView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.umeng.socialize.UMShareAPI;

import okhttp3.ResponseBody;

import retrofit2.HttpException;

import java.io.IOException;

/**
 * 登录界面
 */
public class LoginActivity extends BaseMVPActivity<LoginPresenter> implements BaseChargingApi.BaseChargingView {
    /**
     * 短信
     */
    public String smsCode = "";
    public LoginBinding binding;
    /**
     * Created in onCreate and set to null in onDestroy; the checks in onError and onPause rely on
     * that.
     */
    public LoadingDialog loadingDialog;
    /**
     * Extras of the launching intent. navigateAfterLogin reads activityUrl from them as the class
     * to open next, and it may rewrite their url entry before passing all of them on.
     */
    public Bundle extras;

    private void initViews(){
        // Every edit of the phone field re-runs the check that gates the request-code button.
        binding.phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateLoginButtonState();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.requestCodeBtn.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // The phone layout is swapped for the code layout before the SMS request goes out.
                // Login stays disabled until onInputComplete fills smsCode.
                binding.mobileNumberLayout.setVisibility(View.GONE);
                binding.codeLayout.setVisibility(View.VISIBLE);
                binding.welcomeUseApp.setText("请输入验证码");
                binding.hintTextTv.setText("验证码已发送至" + binding.phoneEdit.getText().toString());
                callSMSCode(binding.phoneEdit.getText().toString(), null, null);
                binding.loginBtn.setAlpha(0.3f);
                binding.loginBtn.setEnabled(false);
            }
        });

        binding.codeNumberBtn.setStartCountDownListener(new CountDownButton.CountDownListener() {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {

            }

            // Each time the countdown starts, the old code is cleared first so that
            // updateSmsButtonState disables login. The hint is reset from the red error colour
            // that handleLoginError may have set, and a new SMS is requested.
            @Override
            public void onStart() {
                LoginActivity.this.smsCode = "";
                updateSmsButtonState();
                binding.hintTextTv.setTextColor(getColor(R.color.color_999999));
                binding.hintTextTv.setText("验证码已发送至" + binding.phoneEdit.getText().toString());
                callSMSCode(binding.phoneEdit.getText().toString(), null, null);
            }
        });

        // Both anchors become URLSpans, and linkifySpans then attaches handlers that open them
        // inside the app.
        Spanned agreement = Html.fromHtml(
                "<span style='font-size:32px;color:#1a1a1a'>" + "登录或注册即代表您同意" + "</span>" +
                        "<span style='font-size:32px;color:#1a1a1a'>" + "<a href=\"https://portal.example/posts/app_enduser_privacy\">《隐私政策》</a>" + "</span>" +
                        "<span style='font-size:32px;color:#1a1a1a'>" + " 和 " + "</span>" +
                        "<span style='font-size:32px;color:#1a1a1a'>" + "<a href=\"https://portal.example/posts/user_agreement\">《用户协议》</a>" + "</span>"
        );
        binding.agreementText.setText(linkifySpans(agreement));
        // LinkMovementMethod is required for taps on the spans to reach their onClick handlers.
        binding.agreementText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Ticking or unticking the agreement re-runs the same check as a phone edit, because both gate
     * the request button.
     */
    private void onAgreementCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        updateLoginButtonState();
    }

    @Override
    public void callSMSCode(String mobile, String ticket, String randstr) {
        // Both send paths pass no captcha ticket or random string. The callback is built from the
        // number and the countdown button.
        presenter.sendSmsCode(mobile, ticket, randstr, getSmsRucaptchaCallBack(mobile, binding.codeNumberBtn));
    }



    /**
     * Checks run in order: the agreement first, then whether the WeChat client is installed. Only
     * after both pass is the app registered and authorisation requested. The result does not
     * return here but through wechatReceiver, so the loading dialog is left open.
     */
    public void wechatLogin(View view) {
        if (!binding.userAgreementCk.isChecked()) {
            ToastUtils.showMessageShort("请同意用户协议");
            return;
        }

        boolean isWXInstalled = MyApplication.getWxApi().isWXAppInstalled();
        if (!isWXInstalled) {
            ToastUtils.showMessageShort(getResources().getString(R.string.wechat_uninstalled));
            return;
        }

        MyApplication.getWxApi().registerApp("YOUR_WECHAT_APP_ID");

        presenter.sendWechatLogin(MyApplication.getWxApi());
        loadingDialog.show();
    }

    /**
     * Receives the outcome of WeChat authorisation over the local broadcast bus. A code starts the
     * token exchange, while a cancel only closes the dialog shown by wechatLogin.
     */
    public BroadcastReceiver wechatReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("WECHAT_LOGIN_CODE")) {
                String code = intent.getStringExtra("wechat_code");
                LoginActivity.this.requestWechatLogin(code);
            } else if (intent.getAction().equals("WECHAT_LOGIN_CANCEL")) {
                loadingDialog.dismiss();
            }
        }
    };

    public final void requestWechatLogin(String code) {
        // The WeChat code is sent as the authorization code. It is also passed on separately so
        // that handleLoginError can hand it to BindingPhoneActivity.
        String url = ApiEndpoints.ACCESS_TOKEN_URL + "?grant_type=wechat_authorization_code&code=" + code;
        requestLogin(url, code);
    }

    /**
     * Only HTTP errors whose body parses to a JSON object get specific handling, tested in the
     * order below. Any other throwable, an unreadable body, or a body that is not an object falls
     * through to the generic system-error toast.
     */
    public final void handleLoginError(String code, Throwable throwable) {
        if (throwable instanceof HttpException) {
            ResponseBody errorBody;
            HttpException httpException = (HttpException) throwable;
            try {
                errorBody = httpException.response().errorBody();
                // A missing body becomes an empty string. If parsing then yields null, the
                // JSONException thrown below sends control to the catch and the generic toast.
                String error = errorBody == null ? "" : String.valueOf(errorBody.string());
                JSONObject errorJson = JSON.parseObject(error);
                if (errorJson == null) {
                    throw new JSONException("empty error body");
                }

                String errorCode = errorJson.getString("error_code");
                String errorMsg = errorJson.getString("error_msg");
                // An unrecognised phone account is retried as a form-based login with the current
                // number and smsCode.
                if (errorCode != null && errorCode.equalsIgnoreCase("unknown_phone_account")) {
                    loginWithPhoneCode();
                } else if (errorCode != null && errorCode.equalsIgnoreCase("unknown_account")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("code", code);
                    LoginRouter.startActivityWithParams(this, new Intent(this, BindingPhoneActivity.class), bundle);
                } else if (errorCode != null && errorCode.equalsIgnoreCase("10_001")) {
                    ToastUtils.showMessageShort(errorMsg);
                } else if (errorCode != null && errorCode.equals("invalid_code")) {
                    binding.hintTextTv.setTextColor(getColor(R.color.color_FB0006));
                    binding.hintTextTv.setText("验证码错误，请重新输入");
                } else if (errorJson.getString("error") != null) {
                    if (errorJson.getString("error").equals("验证码不符合")) {
                        binding.hintTextTv.setTextColor(getColor(R.color.color_FB0006));
                        binding.hintTextTv.setText("验证码错误，请重新输入");
                    } else {
                        ToastUtils.showMessageShort(errorJson.getString("error"));
                    }
                } else {
                    ToastUtils.showMessageShort(error);
                }

                // Returning here keeps the generic toast from also appearing after a handled
                // error.
                return;
            } catch (IOException | JSONException e) {
                e.printStackTrace();
            }
        }

        ToastUtils.showMessageShort("系统出错");
    }

    @Override
    public void getRucaptchaCode(ResultCallback<RucaptchaData> callback) {
        presenter.getCaptcha(callback);
    }

    @Override
    public void onResume() {
        super.onResume();
        // If a session already exists when the screen comes to the foreground, the screen reports
        // success and forwards instead of asking for login again.
        if(SessionManager.getInstance().isLoggedIn()){
            ToastUtils.showResourceShort(R.string.login_success);
            navigateAfterLogin();
        }
    }

    /**
     * Finishes this screen first. When the extras name a target class and a session exists, it
     * starts that class with the same extras; otherwise the finish is all that happens.
     */
    public void navigateAfterLogin() {
        super.finish();
        if (extras != null && SessionManager.getInstance().isLoggedIn()) {
            String className = extras.getString("activityUrl");
            if (className != null && className.length() > 0) {
                if (extras.getString("url") != null) {
                    String url = extras.getString("url");
                    // The first parenthesised part of such a url is replaced with the access
                    // token. For example, "pay?t=(isNot)" becomes "pay?t=" followed by the token.
                    if (url.contains("isNot")) {
                        url = url.replace(url.substring(url.indexOf("("), url.indexOf(")") + 1), SessionManager.getInstance().getAccessToken());
                        extras.putString("url", url);
                    }

                }
                // activityUrl is resolved as a class name within this app's own package.
                ComponentName componentName = new ComponentName(this, className);
                Intent intent = new Intent();
                intent.setComponent(componentName);
                intent.putExtras(extras);
                LoginRouter.startActivity(this, intent);
            } else {
                super.finish();
            }
        }
    }

    /**
     * Copies the Spanned into a mutable builder and adds a ClickableSpan over each URLSpan's
     * range, keeping its flags, so the agreement links open WebBrowserActivity.
     */
    public final CharSequence linkifySpans(Spanned html) {

        SpannableStringBuilder clickableHtmlBuilder = new SpannableStringBuilder(html);
        URLSpan[] urls = clickableHtmlBuilder.getSpans(0, html.length(), URLSpan.class);

        for (final URLSpan span : urls) {
            setClickableSpan(clickableHtmlBuilder, span);
        }

        return clickableHtmlBuilder;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initViews and the listeners below run, since they all
        // reach views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        presenter = new LoginPresenter();
        presenter.attachView(this);
        // This is null when the activity is launched without extras, and navigateAfterLogin checks
        // for that.
        extras = getIntent().getExtras();
        loadingDialog = new LoadingDialog(this, getString(R.string.logging_hint));

        initViews();

        IntentFilter filter = new IntentFilter();
        filter.addAction("WECHAT_LOGIN_CODE");
        filter.addAction("WECHAT_LOGIN_CANCEL");
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(wechatReceiver, filter);


        binding.userAgreementCk.setOnCheckedChangeListener((buttonView, isChecked) -> onAgreementCheckedChanged(buttonView, isChecked));

        binding.codeEdit.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void onInputComplete() {
                LoginActivity.this.smsCode = binding.codeEdit.getEditContent();
                // Login is enabled only when the agreement is ticked and both the code and the
                // number are non-empty.
                binding.loginBtn.setEnabled(binding.userAgreementCk.isChecked() && LoginActivity.this.smsCode.length() > 0 && binding.phoneEdit.getText().toString().length() > 0);
                binding.loginBtn.setAlpha(1f);
            }

            @Override
            public void onInputIncomplete() {

            }
        });
    }

    /**
     * The login button follows smsCode alone: null or empty means disabled and dimmed to 0.3
     * alpha, anything else means enabled at full alpha.
     */
    public final void updateSmsButtonState() {
        if (smsCode == null || smsCode.isEmpty()) {
            binding.loginBtn.setEnabled(false);
            binding.loginBtn.setAlpha(0.3f);
        } else {
            binding.loginBtn.setEnabled(true);
            binding.loginBtn.setAlpha(1f);
        }
    }


    /**
     * Gates the request-code button, not the login button. It requires a number accepted by
     * DateUtil.isValidPhone and a ticked agreement.
     */
    public final void updateLoginButtonState() {
        if (DateUtil.isValidPhone(binding.phoneEdit.getText().toString()) && binding.userAgreementCk.isChecked()) {
            binding.requestCodeBtn.setEnabled(true);
            binding.requestCodeBtn.setAlpha(1f);
        } else {
            binding.requestCodeBtn.setEnabled(false);
            binding.requestCodeBtn.setAlpha(0.3f);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to UMShareAPI so the social library can complete flows it
        // started from this screen.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }

        // Pairs the registration made in onCreate, so the receiver does not stay on the local
        // broadcast bus after the activity is gone.
        LocalBroadcastManager.getInstance(this)
                .unregisterReceiver(wechatReceiver);
        super.onDestroy();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // The dialog is dismissed only when the activity is finishing, so a plain pause leaves the
        // spinner up for a login still running.
        if (loadingDialog != null && isFinishing()) {
            loadingDialog.dismiss();
        }
    }



    public final void setClickableSpan(final SpannableStringBuilder clickableHtmlBuilder, final URLSpan span) {
        int start = clickableHtmlBuilder.getSpanStart(span);
        int end = clickableHtmlBuilder.getSpanEnd(span);
        int flags = clickableHtmlBuilder.getSpanFlags(span);
        clickableHtmlBuilder.setSpan(new ClickableSpan() {

            @Override
            public void onClick(View view) {
                // The page title is chosen from the URL: one containing "privacy" gets the
                // privacy-policy title, and any other gets the user-agreement title.
                String url = span.getURL();
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                if (url.contains("privacy")) {
                    bundle.putString("title", "隐私政策");
                } else {
                    bundle.putString("title", "用户协议");
                }
                LoginRouter.startActivityWithParams(LoginActivity.this,
                        new Intent(LoginActivity.this, WebBrowserActivity.class),
                        bundle);

            }
        }, start, end, flags);
    }

    /**
     * Posts the number and smsCode as form fields, stores both tokens straight away, then fetches
     * user info and saves it before finishing. Unlike requestLogin, it saves the tokens before the
     * user-info request and does not forward to a target named in extras.
     */
    public void loginWithPhoneCode() {
        FormBody.Builder paramsBuilder = new FormBody.Builder();
        paramsBuilder.add("phone_number", binding.phoneEdit.getText().toString());
        paramsBuilder.add("sms_code", smsCode);

        presenter.postForText(paramsBuilder.build(), responseText -> {
            JSONObject responseJson = JSON.parseObject(responseText);
            String accessToken = responseJson.getString("access_token");
            String refreshToken = responseJson.getString("refresh_token");

            SessionManager.getInstance().saveAccessToken(accessToken);
            SessionManager.getInstance().saveRefreshToken(refreshToken);

            presenter.getUserInfo(accessToken, (userInfoData -> {
                SessionManager.getInstance().saveUserInfo(userInfoData);
                finish();
            }));
        });
    }

    public final void requestLogin(String url, String code) {
        // msgLogin may already have shown the dialog, so it is shown only if not visible.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }

        presenter.downloadText(url,
                responseText -> {
                    loadingDialog.dismiss();
                    JSONObject responseJson = JSON.parseObject(responseText);
                    String accessToken = responseJson.getString("access_token");
                    String refreshToken = responseJson.getString("refresh_token");

                    // The tokens and user info are written to the session together, only after the
                    // user-info request returns.
                    presenter.getUserInfo(accessToken, (userInfoData -> {
                        SessionManager.getInstance().saveUserInfo(userInfoData);
                        SessionManager.getInstance().saveAccessToken(accessToken);
                        SessionManager.getInstance().saveRefreshToken(refreshToken);

                        ToastUtils.showMessageShort(getString(R.string.login_success));

                        navigateAfterLogin();

                    }));
                },
                throwable -> {
                    loadingDialog.dismiss();
                    // code is whichever SMS or WeChat code started this request. handleLoginError
                    // needs it for the phone-binding case.
                    handleLoginError(code, throwable);
                });
    }

    public void msgLogin(View view) {
        // On the sms grant, the phone number goes in as code and the typed digits as sms_code.
        String url = ApiEndpoints.ACCESS_TOKEN_URL + "?grant_type=sms&code=" + binding.phoneEdit.getText().toString() + "&sms_code=" + smsCode;

        if (loadingDialog != null && !loadingDialog.isShowing())
            loadingDialog.show();

        requestLogin(url, smsCode);
    }
}
