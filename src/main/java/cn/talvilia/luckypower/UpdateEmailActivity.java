/*
 * Lets the user change the account email. The field starts with the stored email, and a text
 * watcher keeps the clear icon and the confirm button in step with the field. Confirm checks the
 * text before sending it. A changed, well-formed address goes to the server by PUT, and the email
 * stored in MyApplication.appUtil is replaced only when the response reports success. An unchanged
 * address just closes the screen.
 */
package cn.talvilia.luckypower;

import android.content.Context;
import android.os.Bundle;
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

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateEmailActivity extends BaseActivity {

    private EditText emailInput;
    private ImageView clearButton;
    private TextView confirmButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_email);
        setTitleText(getString(R.string.update_email_activity));

        initViews();
    }

    @Override
    protected void onResume() {
        // Runs on every resume, so any text typed before the screen was left is replaced whenever
        // an email is stored. setText fires the watcher, which then greys the confirm button
        // because the field now equals the stored value.
        if (!TextUtils.isEmpty(MyApplication.appUtil.getEmail())) {
            emailInput.setText(MyApplication.appUtil.getEmail());
        }

        super.onResume();
    }

    private void initViews() {
        emailInput = (EditText) findViewById(R.id.input);
        clearButton = (ImageView) findViewById(R.id.clear);
        confirmButton = (TextView) findViewById(R.id.confirm);

        // The clear icon follows the trimmed text, so a field of only spaces hides it. The confirm
        // state instead compares the untrimmed text with the stored email.
        emailInput.addTextChangedListener(new TextWatcher() {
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

                // Confirm is disabled for an empty field or for one equal to the stored email,
                // such as the current address typed again exactly. A trailing space makes the text
                // differ and enables the button.
                if (TextUtils.isEmpty(emailInput.getText())
                        || emailInput.getText().toString().equals(MyApplication.appUtil.getEmail())) {
                    confirmButton.setTextColor(getResources().getColor(R.color.text_6b6b6b));
                    confirmButton.setClickable(false);
                } else {
                    confirmButton.setTextColor(getResources().getColor(R.color.blue_background));
                    confirmButton.setClickable(true);
                }
            }
        });
    }

    public void clearPhone(View view) {
        emailInput.setText("");
    }

    public void confirm(View view) {

        InputMethodManager imm = (InputMethodManager) this
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(UpdateEmailActivity.this.emailInput.getWindowToken(), 0);

        if (!emailInput.getText().toString().trim().equals("")) {

            if (!isValidEmail(emailInput.getText().toString())) {
                Toast toast = Toast.makeText(UpdateEmailActivity.this, "邮箱格式有误,请重新输入",
                        Toast.LENGTH_LONG);
                toast.show();
            } else {
                if (!emailInput.getText().toString().equals(MyApplication.appUtil.getEmail())) {
                    // The local email is stored and the screen is finished only after the
                    // server response handled in updateEmail reports success.
                    updateEmail();
                } else {
                    // The valid address equals the stored one, so there is nothing to send.
                    UpdateEmailActivity.this.finish();
                }
            }
        }

    }

    /**
     * PUTs the field as user[email]. Success needs a JSON body whose "result" is the string
     * "true". A non-JSON body, as a failed request gives, shows the failure toast.
     */
    private void updateEmail() {

        String url = ApiUrls.USER_URL;
        Map<String, String> params = new HashMap<>();
        // Captured as final before the request, so the value stored on success is the one that was
        // sent, even if the field changes while the request is pending.
        final String email = emailInput.getText().toString();
        params.put("user[email]", email);

        HttpClient2.put(url, UpdateEmailActivity.this, params, "UpdateEmailActivity", true, new ResponseCallback<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject obj = new JSONObject(response);
                    // getString throws JSONException when "result" is absent, which ends in the
                    // same failure toast as an unparsable body.
                    String result = obj.getString("result");

                    if (result.equals("true")) {
                        MyApplication.appUtil.setEmail(email);
                        Toast toast = Toast.makeText(UpdateEmailActivity.this, "修改成功",
                                Toast.LENGTH_LONG);
                        toast.show();
                        UpdateEmailActivity.this.finish();
                    } else {
                        Toast toast = Toast.makeText(UpdateEmailActivity.this, "修改失败",
                                Toast.LENGTH_LONG);
                        toast.show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast toast = Toast.makeText(UpdateEmailActivity.this, "修改失败",
                            Toast.LENGTH_LONG);
                    toast.show();
                }
            }
        });

    }

    private void updateClearButton() {
        if (TextUtils.isEmpty(emailInput.getText().toString().trim())) {
            clearButton.setVisibility(View.INVISIBLE);
        } else {
            clearButton.setVisibility(View.VISIBLE);
        }
    }


    public boolean isValidEmail(String target) {
        String emailPattern = "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$";

        Pattern pattern = Pattern.compile(emailPattern);
        Matcher matcher = pattern.matcher(target);
         return matcher.matches();
    }
}
