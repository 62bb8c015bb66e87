/*
 * Edits the user's nickname held in the SessionManager reached through MyApplication.appUtil. The
 * field is refilled from it on each resume, and a watcher lets confirm be pressed only for a
 * non-empty, changed name. Confirm sends the new name by PUT. The stored nickname is replaced and
 * the screen closed only when the server answers with a "result" of "true".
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
import app.rx.SessionManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateNameActivity extends BaseActivity {

    private EditText nameInput;
    private ImageView clearButton;

    /**
     * Set in initViews, which onCreate calls. onResume and the watcher both read it, so initViews
     * must run before either.
     */
    private SessionManager userInfo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        super.setContentView(R.layout.activity_update_name);
        setTitleText(getString(R.string.update_name_activity));

        initViews();
    }

    public void confirm(View view) {
        InputMethodManager imm = (InputMethodManager) this
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(nameInput.getWindowToken(), 0);

        // There is no empty check here. An unchanged name sends nothing and leaves the screen open
        // without a message.
        if (!nameInput.getText().toString().equals(userInfo.getNickName())) {
            updateName();
        }
    }

    private void updateName() {

        String url = ApiUrls.USER_URL;
        Map<String, String> params = new HashMap<>();
        params.put("user[nick_name]", nameInput.getText().toString());

        HttpClient2.put(url, this, params, "UpdateNameActivity", true, new ResponseCallback<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject obj = new JSONObject(response);
                    // A body that is not JSON or lacks "result" throws JSONException and shows the
                    // same failure toast as a false result.
                    String result = obj.getString("result");

                    if (result.equals("true")) {
                        Toast toast = Toast.makeText(UpdateNameActivity.this, "修改成功",
                                Toast.LENGTH_LONG);
                        toast.show();

                        // The text is read again here rather than captured before the request, so
                        // the saved nickname is whatever the field holds when the response
                        // arrives.
                        userInfo.setNickName(nameInput.getText().toString());
                        UpdateNameActivity.this.finish();
                    } else {
                        Toast toast = Toast.makeText(UpdateNameActivity.this, "修改失败",
                                Toast.LENGTH_LONG);
                        toast.show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast toast = Toast.makeText(UpdateNameActivity.this, "修改失败",
                            Toast.LENGTH_LONG);
                    toast.show();
                }
            }
        });

    }

    @Override
    protected void onResume() {
        // Runs on every resume and replaces any unsent edit with the stored nickname. The watcher
        // then makes confirm unclickable because the text matches.
        nameInput.setText(userInfo.getNickName());

        super.onResume();
    }


    private void initViews() {
        nameInput = (EditText) findViewById(R.id.input);
        clearButton = (ImageView) findViewById(R.id.clear);
        userInfo = MyApplication.appUtil;
        nameInput.addTextChangedListener(new TextWatcher() {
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

                // Confirm is made unclickable when the field is empty or equals the stored
                // nickname. Both branches set the same colour, so only clickability differs.
                if (TextUtils.isEmpty(nameInput.getText())
                        || nameInput.getText().toString().equals(userInfo.getNickName())) {
                    ((TextView)findViewById(R.id.confirm)).setTextColor(getResources().getColor(R.color.primary_white));
                    ((TextView)findViewById(R.id.confirm)).setClickable(false);
                } else {
                    ((TextView)findViewById(R.id.confirm)).setTextColor(getResources().getColor(R.color.primary_white));
                    ((TextView)findViewById(R.id.confirm)).setClickable(true);
                }
            }
        });
    }

    public void clearPhone(View view) {
        nameInput.setText("");
    }

    private void updateClearButton() {
        // Trimmed, so a name of only spaces hides the clear icon even though it still counts as
        // non-empty for confirm.
        if (TextUtils.isEmpty(nameInput.getText().toString().trim())) {
            clearButton.setVisibility(View.INVISIBLE);
        } else {
            clearButton.setVisibility(View.VISIBLE);
        }
    }
}
