/*
 * Changes the account's mobile number through an SMS code. The field starts with the stored
 * number. A get-code tap validates the number, starts a 60-second countdown that locks the phone
 * field, and asks the server to send a code. Watchers on both fields style the get-code and
 * confirm buttons, and codeVerified, set from the code field, gates confirm. Confirm sends number
 * and code together by PUT, and the stored mobile changes only when the response's "result" is
 * "true".
 */
package cn.talvilia.luckypower;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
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

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdatePhoneActivity extends BaseActivity {

    private EditText phoneInput;
    private EditText codeInput;
    private ImageView clearButton;
    /**
     * Set true by the code watcher for any non-empty code; the phone watcher re-reads the code
     * field when the phone field is emptied. confirm sends only while this is true.
     */
    private boolean codeVerified;

    /**
     * False while the phone watcher has left the get-code button enabled. The disabling branch
     * runs only then and sets it back to true, so it does not restyle the button on every
     * keystroke.
     */
    private boolean codeRequestReady = true;

    private TextView getCodeButton;
    private TextView confirmButton;

    /**
     * Read by the phone watcher, which enables the get-code button only while this is false;
     * onFinish sets it false.
     */
    private boolean codeCounting = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        super.setContentView(R.layout.activity_update_phone);

        initViews();

        // Called after initViews, so the watcher is attached when this text is set. With the
        // stored mobile in place, the watcher's enabling branch is skipped because the number is
        // unchanged.
        phoneInput.setText(MyApplication.appUtil.getMobile());
    }

    public void getMsmCode(View v) {

        if(!DateUtil.isValidPhone(phoneInput.getText().toString())){
            Toast.makeText(UpdatePhoneActivity.this,"你的手机号码有误，请查证！", Toast.LENGTH_SHORT).show();
        } else {

            // Disabling the button first stops repeat requests. onFinish re-enables it after the
            // 60 seconds, or at once when the server answers "0".
            getCodeButton.setBackgroundResource(R.drawable.btnstyleblack);
            getCodeButton.setTextColor(getResources().getColor(R.color.textColor_aaaaaa));
            getCodeButton.setClickable(false);

            countDownTimer.start();

            // get the message code.
            HttpClient2.get(ApiUrls.SMS_CODE + phoneInput.getText().toString(), UpdatePhoneActivity.this.getApplicationContext(),
                    "login", true, new ResponseCallback<String>() {
                        @Override
                        public void onResponse(String response) {
                            Logger.d("gd", "getMsmCode:" + response);

                            // cancel stops the timer without calling onFinish, so onFinish is
                            // called directly to unlock the button and the phone field at once.
                            if("0".equals(response)){
                                countDownTimer.cancel();
                                countDownTimer.onFinish();
                            }

                            try {
                                // A bare "0" is not a JSON object, so parsing throws and only the
                                // stack trace is printed. Otherwise the server's "result" text is
                                // shown as a toast and focus moves to the code field.
                                JSONObject obj = new JSONObject(response);
                                Toast.makeText(UpdatePhoneActivity.this,obj.getString("result"),Toast.LENGTH_SHORT).show();
                                codeInput.requestFocus();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelled so that no tick or finish callback touches the views of a destroyed activity.
        countDownTimer.cancel();
        super.onDestroy();
    }

    /**
     * Field initialisers run at construction, so the timer exists before onCreate even though it
     * is declared here. Ticks arrive about once a second, and the label shows whole seconds left
     * by integer division: 42500 ms gives "(42)重新发送".
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

            getCodeButton.setText("(" + millisUntilFinished / 1000 + ")" + "重新发送");
            // Disabled again on every tick, so the number cannot change while a code for it is
            // pending.
            phoneInput.setEnabled(false);

        }

        @Override
        public void onFinish() {
            getCodeButton.setBackgroundResource(R.drawable.shape_main_btn_enabled);
            getCodeButton.setTextColor(getResources().getColor(R.color.textColor_ffffffff));
            getCodeButton.setClickable(true);
            getCodeButton.setText("获取验证码");

            phoneInput.setEnabled(true);

            codeCounting = false;
        }
    };


    public void confirm(View view) {

        InputMethodManager imm = (InputMethodManager) this
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(UpdatePhoneActivity.this.phoneInput.getWindowToken(), 0);

        if(!DateUtil.isValidPhone(phoneInput.getText().toString())){
            Toast.makeText(UpdatePhoneActivity.this,"你的手机号码有误，请查证！", Toast.LENGTH_LONG).show();
        } else {
                // A bad number shows a message, but an empty code field makes the tap do nothing
                // at all.
                if (codeVerified) {
                    updatePhone();
                }
        }
    }

    private void updatePhone() {

        String url = ApiUrls.USER_URL;
        Map<String, String> params = new HashMap<>();
        params.put("user[mobile]", phoneInput.getText().toString());
        params.put("user[sms_code]", codeInput.getText().toString());

        HttpClient2.put(url, UpdatePhoneActivity.this, params, "UpdatePhoneActivity", true, new ResponseCallback<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject obj = new JSONObject(response);
                    String result = obj.getString("result");

                    if (result.equals("true")) {

                        // The phone field is read again at response time. It is not disabled while
                        // this request is pending, so the stored number is whatever the field then
                        // holds.
                        MyApplication.appUtil.setMobile(phoneInput.getText().toString());

                        Toast toast = Toast.makeText(UpdatePhoneActivity.this, "修改成功",
                                Toast.LENGTH_LONG);
                        toast.show();
                        UpdatePhoneActivity.this.finish();
                    } else {
                        Toast toast = Toast.makeText(UpdatePhoneActivity.this, "修改失败",
                                Toast.LENGTH_LONG);
                        toast.show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(UpdatePhoneActivity.this, "修改失败",
                            Toast.LENGTH_LONG).show();
                }
            }
        });
    }


    private void initViews() {
        phoneInput = (EditText) findViewById(R.id.input);
        clearButton = (ImageView) findViewById(R.id.clear);
        getCodeButton = (TextView) findViewById(R.id.getMsmCodebtn);
        codeInput = (EditText) findViewById(R.id.inputVerification);
        confirmButton = (TextView) findViewById(R.id.confirm);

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

                // Enables get-code only for a valid number that differs from the stored mobile,
                // and only while codeCounting is false. For example, typing a new valid number
                // enables the button and sets codeRequestReady false. Editing it into an invalid
                // number then fails this test and skips the empty branch, and because the flag is
                // false the button is disabled again.
                if (!codeCounting && DateUtil.isValidPhone(s.toString())
                        && !UpdatePhoneActivity.this.phoneInput.getText().toString().equals(MyApplication.appUtil.getMobile())
                        && (!TextUtils.isEmpty(UpdatePhoneActivity.this.phoneInput.getText()))) {
                    getCodeButton.setBackgroundResource(R.drawable.shape_main_btn_enabled);
                    getCodeButton.setTextColor(getResources().getColor(R.color.textColor_ffffffff));
                    getCodeButton.setClickable(true);
                    codeRequestReady = false;

                } else if (TextUtils.isEmpty(UpdatePhoneActivity.this.phoneInput.getText())) {
                    // Emptying the phone field recomputes codeVerified from the code field, so
                    // confirm stays pressable while a code is typed. confirm itself then rejects
                    // the empty number.
                    codeVerified = !TextUtils.isEmpty(codeInput.getText());
                    confirmButton.setTextColor(getResources().getColor(codeVerified ? R.color.primary_white : R.color.text_6b6b6b));
                    confirmButton.setClickable(codeVerified);
                } else if (!codeRequestReady) {
                    getCodeButton.setBackgroundResource(R.drawable.shape_main_btn_disable);
                    getCodeButton.setTextColor(getResources().getColor(R.color.textColor_ffffffff));
                    getCodeButton.setClickable(false);
                    codeRequestReady = true;
                }
            }
        });

        codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(codeInput.getText())) {
                    confirmButton.setTextColor(getResources().getColor(R.color.text_6b6b6b));
                    confirmButton.setClickable(false);
                    codeVerified = false;
                }else {
                    confirmButton.setTextColor(getResources().getColor(R.color.primary_white));
                    confirmButton.setClickable(true);
                    codeVerified = true;
                }
            }
        });
    }

    public void clearPhone(View view) {
        phoneInput.setText("");
    }

    private void updateClearButton() {
        // Trimmed, so a field holding only spaces hides the clear icon.
        if (TextUtils.isEmpty(phoneInput.getText().toString().trim())) {
            clearButton.setVisibility(View.INVISIBLE);
        } else {
            clearButton.setVisibility(View.VISIBLE);
        }
    }
}
