/*
 * Runs the group (bloc) authentication form: a group serial number, plus a phone-verification
 * block inflated from a separate layout that holds name, phone and SMS code. When the serial field
 * loses focus, the group is looked up on the server. A valid phone number enables the get-code
 * button, and requesting a code starts a 60-second countdown that locks the phone field. On
 * commit, all four fields go in one POST, and a non-"0" reply opens a full-screen success popup
 * whose finish button closes the activity. The button styling, the getCodeDisabled flag and the
 * countdown timer share the get-code button state.
 */
package cn.talvilia.luckypower;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.talvilia.luckypower.network.ApiUrls;
import cn.talvilia.luckypower.network.HttpClient2;
import cn.talvilia.luckypower.network.ResponseCallback;
import cn.talvilia.luckypower.entity.MyApplication;
import cn.talvilia.luckypower.util.BaseActivity;
import app.log.Logger;
import app.util.DateUtil;
import cn.talvilia.luckypower.util.TimeFormatter;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AutoAuthenticationGroupActivity extends BaseActivity implements View.OnClickListener {
    private EditText groupSnInput;
    private Button commitButton;
    private LinearLayout popupLayout;
    private PopupWindow popupWindow = null;
    private View verifyView;
    private EditText phoneInput, verifyCodeInput, userNameInput;
    private ImageView clearButton;
    private boolean codeTimerRunning;
    private TextView getCodeButton;
    /**
     * Holds whether the get-code button is currently styled as disabled. It starts true, and the
     * watcher uses it so that each style change runs only on a transition.
     */
    private boolean getCodeDisabled = true;
    private Button finishButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_auth_bloc);

        RelativeLayout parentLayout = (RelativeLayout) findViewById(R.id.RelativeParentLayout);
        commitButton = (Button) findViewById(R.id.commit);
        groupSnInput = (EditText) findViewById(R.id.autoNameInput);

        commitButton.setOnClickListener(this);

        // The verification view must be inflated before it can be added to the parent layout, and
        // before its fields exist for submitAuth and the watchers.
        initVerifyView();
        parentLayout.addView(verifyView);
        groupSnInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    //判断是否为空
                    if (!TextUtils.isEmpty(groupSnInput.getText().toString().trim())) {
                        //不为空判断是否在系统中存在该车组名称
                        checkGroupName();
                    }
                }
            }
        });
    }

    private void checkGroupName() {
        // Looks up the trimmed serial number as a path segment of GROUP_URL, with the access token
        // as a query parameter. Only a response of exactly "0" is reported, as group not found,
        // and any other reply is ignored.
        HttpClient2.get(ApiUrls.GROUP_URL + "/"
                + groupSnInput.getText().toString().trim() + "?access_token="
                + MyApplication.appUtil.getAccessToken(), AutoAuthenticationGroupActivity.this, this.getClass().getSimpleName(), false, new ResponseCallback<String>() {
            @Override
            public void onResponse(String response) {
                if (response.equals("0")) {
                    Toast.makeText(AutoAuthenticationGroupActivity.this, "找不到该集团名称", Toast.LENGTH_SHORT).show();
                }

            }
        });

    }

    //初始化验证框的样式
    private void initVerifyView() {
        super.setTitleText(getString(R.string.auth_bloc));
        verifyView = View.inflate(this, R.layout.auth_phone_verify, null);

        phoneInput = (EditText) verifyView.findViewById(R.id.input);
        userNameInput = (EditText) verifyView.findViewById(R.id.userName);
        clearButton = (ImageView) verifyView.findViewById(R.id.clear);
        getCodeButton = (TextView) verifyView.findViewById(R.id.getMsmCodebtn);
        verifyCodeInput = (EditText) verifyView.findViewById(R.id.inputVerification);

        clearButton.setOnClickListener(this);
        getCodeButton.setOnClickListener(this);

        // beforeTextChanged and onTextChanged both refresh the clear icon, so it is hidden
        // whenever the trimmed phone text is empty.
        phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateClearButton();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                updateClearButton();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button is enabled when the countdown flag is false and the text passes
                // DateUtil.isValidPhone.
                if (!codeTimerRunning && DateUtil.isValidPhone(s.toString()) && !TextUtils.isEmpty(phoneInput.getText())) {
                    getCodeButton.setBackgroundResource(R.drawable.shape_main_btn_enabled);
                    getCodeButton.setTextColor(getResources().getColor(R.color.textColor_ffffffff));
                    getCodeButton.setClickable(true);
                    getCodeDisabled = false;
                } else if (!getCodeDisabled) {
                    getCodeButton.setBackgroundResource(R.drawable.shape_main_btn_disable);
                    getCodeButton.setTextColor(getResources().getColor(R.color.textColor_ffffffff));
                    getCodeButton.setClickable(false);
                    getCodeDisabled = true;
                }
            }
        });

        verifyCodeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void updateClearButton() {
        if (TextUtils.isEmpty(phoneInput.getText().toString().trim())) {
            clearButton.setVisibility(View.INVISIBLE);
        } else {
            clearButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A valid phone number locks the button and starts the countdown before the request is sent,
     * so repeated taps cannot send a second request while the first is pending.
     */
    public void getMsmCode() {
        if (!DateUtil.isValidPhone(phoneInput.getText().toString())) {
            Toast.makeText(this, "你的手机号码有误，请查证！", Toast.LENGTH_SHORT).show();
        } else {
            getCodeButton.setBackgroundResource(R.drawable.btnstyleblack);
            getCodeButton.setTextColor(getResources().getColor(R.color.textColor_aaaaaa));
            getCodeButton.setClickable(false);
            countDownTimer.start();

            HttpClient2.get(ApiUrls.SMS_CODE + phoneInput.getText().toString(),
                    getApplicationContext(), "login", true,
                    new ResponseCallback<String>() {

                        @Override
                        public void onResponse(String response) {
                            Logger.debug("gd", "getMsmCode:" + response);
                            if ("0".equals(response)) {
                                // Cancels the timer and calls onFinish directly, which restores
                                // the button, the label and the phone field at once instead of
                                // waiting the full 60 seconds.
                                countDownTimer.cancel();
                                countDownTimer.onFinish();
                            }

                            JSONObject result = null;
                            try {
                                // Shows the server's "result" text and moves focus to the code
                                // field. A reply that does not parse as a JSON object is only
                                // printed.
                                result = JSONObjectInstrumentation.init(response);
                                Toast.makeText(AutoAuthenticationGroupActivity.this, result.getString("result"), Toast.LENGTH_SHORT).show();
                                verifyCodeInput.requestFocus();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }

    /**
     * Runs 60 seconds with a tick every second. It is created with the activity, so every code
     * request reuses this one instance, and onDestroy cancels it.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division: millisUntilFinished = 59400 shows "(59)重新发送".
            getCodeButton.setText("(" + millisUntilFinished / 1000 + ")重新发送");
            // The phone field stays disabled for the whole countdown, so the number that was sent
            // cannot be edited until onFinish.
            phoneInput.setEnabled(false);
        }

        @Override
        public void onFinish() {
            getCodeButton.setBackgroundResource(R.drawable.shape_main_btn_enabled);
            getCodeButton.setTextColor(getResources().getColor(R.color.textColor_ffffffff));
            getCodeButton.setClickable(true);
            getCodeButton.setText("获取验证码");
            phoneInput.setEnabled(true);
            codeTimerRunning = false;
        }
    };

    //显示成功弹框
    private void showSuccessPopup(String groupName) {
        // Builds the popup at full width and height, fills in the confirmed group name, and wires
        // its finish button to this activity's onClick.
        View layout = getLayoutInflater().inflate(R.layout.bloc_auth_succeed, null);
        TextView groupText = (TextView) layout.findViewById(R.id.groupText);
        groupText.setText("申请认证的集团为【" + groupName + "】。");
        popupLayout = (LinearLayout) layout.findViewById(R.id.popup);
        popupWindow = new PopupWindow(this);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setContentView(layout);
        View anchor = (View) this.findViewById(R.id.viewLayout);
        finishButton = (Button) layout.findViewById(R.id.finish);
        finishButton.setOnClickListener(this);

        // Anchored at viewLayout with no offset, the popup drops down from that view.
        popupWindow.showAsDropDown(anchor, 0, 0);
    }

    //检查信息是否填写完整并提交认证
    private void submitAuth() {
        // All four trimmed fields must be non-empty. Otherwise a toast asks for complete
        // information and nothing is sent.
        if (isAnyEmpty(groupSnInput.getText().toString().trim(), userNameInput.getText().toString().trim(), phoneInput.getText().toString().trim(), verifyCodeInput.getText().toString().trim())) {
            Toast.makeText(this, "请填写完整信息!", Toast.LENGTH_SHORT).show();
        } else {
            // The POST body carries the token, the name, the phone number, the group serial and
            // the SMS code, all trimmed.
            Map<String, String> paramsMap = new HashMap<>();
            paramsMap.put("access_token", MyApplication.appUtil.getAccessToken());
            paramsMap.put("name", userNameInput.getText().toString().trim());
            paramsMap.put("phone_number", phoneInput.getText().toString().trim());
            paramsMap.put("sn", groupSnInput.getText().toString().trim());
            paramsMap.put("sms_code", verifyCodeInput.getText().toString().trim());

            HttpClient2.post(ApiUrls.GROUP_AUTH_URL, this, paramsMap, this.getClass().getSimpleName(), true, new ResponseCallback<String>() {
                @Override
                public void onResponse(String response) {
                    // Any reply other than "0" is parsed as a group object, and its "name" field
                    // goes into the success popup. A parse failure is only logged.
                    if (!response.equals("0")) {

                        JSONObject group;
                        try {
                            group = JSONObjectInstrumentation.init(response);
                            showSuccessPopup(group.getString("name"));
                        } catch (JSONException e) {
                            Log.i("gd" + this.getClass().getSimpleName(), e.getMessage());
                        }
                    }
                }
            });
        }
    }

    private boolean isAnyEmpty(String autoName, String userName, String phone, String code) {
        return TextUtils.isEmpty(autoName)
                || TextUtils.isEmpty(userName)
                || TextUtils.isEmpty(phone)
                || TextUtils.isEmpty(code);
    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown so that no onTick or onFinish touches the views after the activity
        // is destroyed.
        countDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //点击提交按钮
            case R.id.commit:
                submitAuth();
                break;
            //发送验证码
            case R.id.getMsmCodebtn:
                getMsmCode();
                break;
            //清除按钮图片
            case R.id.clear:
                phoneInput.setText("");
                break;
            case R.id.finish:
                // Closes the success popup before finishing, so the window is not left attached to
                // a finished activity.
                popupWindow.dismiss();
                finish();
                default:
                break;
        }
    }
}
