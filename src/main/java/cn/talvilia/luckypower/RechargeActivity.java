/*
 * Lets the user pick a top-up amount and a payment method (Alipay, WeChat or UnionPay), then
 * submits the payment. The amount can come from two radio groups of preset amounts or from a typed
 * field. The amount and the chosen method live in the fields amount and paymentType2. The radio
 * listener, the text field listeners and the method selectors all write to these fields, and the
 * recharge button is enabled only when both look usable. The two radio groups act as one: checking
 * a button in either group clears the other and empties the text field. When started with a
 * "needAmount" extra, the typed field is prefilled with that value rounded up.
 */
package cn.talvilia.luckypower;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import cn.talvilia.luckypower.network.ApiUrls;
import cn.talvilia.luckypower.api.ChargerRequest;
import cn.talvilia.luckypower.entity.MyApplication;
import cn.talvilia.luckypower.unionpay.UnionPayBaseActivity;
import cn.talvilia.luckypower.unionpay.UnionPayHelper;
import app.util.DebouncedClickListener;
import cn.talvilia.luckypower.util.codec.BytesEncoder;
import cn.talvilia.luckypower.view.LoadingDialog;

import java.util.HashMap;
import java.util.Map;

public class RechargeActivity extends UnionPayBaseActivity implements RadioGroup.OnCheckedChangeListener {

    /**
     * Two groups holding the preset amounts; onCheckedChanged keeps at most one button checked
     * across both.
     */
    private RadioGroup rg_1, rg_2;
    private ImageView unionpay;
    private ImageView wechat;
    private ImageView alipay;
    private EditText rc_text6;
    private Button my_button13;
    private LoadingDialog loadingDialog;
    /**
     * Amount to charge in whole units, parsed from a radio label or the text field; 0 means no
     * amount and makes submitPayment stop with a toast.
     */
    private int amount = 100;

    /**
     * Chosen payment method: -1 none yet, 1 Alipay, 2 WeChat, 4 UnionPay; submitPayment dispatches
     * on these values and does nothing for any other.
     */
    private int paymentType2 = -1;
    /**
     * Set while onCheckedChanged clears the other radio group, so the callback that clearing
     * triggers skips its body.
     */
    private Boolean flag = false;

    /**
     * True while onCheckedChanged empties the text field, so the TextWatcher does not reset amount
     * to 0 and disable the button for that programmatic change.
     */
    private boolean ignoreExchange = false;
    private double needAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_recharge);
        String title = getString(R.string.title_activity_recharge);
        setTitleText(title);
        initViews();
        // -1.0 is the default when the extra is missing and means no prefill.
        needAmount = getIntent().getDoubleExtra("needAmount", -1.0);
        if (needAmount != -1.0) {
            fillNeedAmount();
        }
    }

    public void initViews() {
        loadingDialog = new LoadingDialog(this);
        rg_1 = (RadioGroup) findViewById(R.id.radio1);
        rg_2 = (RadioGroup) findViewById(R.id.radio2);
        wechat = (ImageView) findViewById(R.id.wechat_select_icon);
        alipay = (ImageView) findViewById(R.id.alipay_select_icon);

        rg_1.setOnCheckedChangeListener(this);
        rg_2.setOnCheckedChangeListener(this);
        rc_text6 = (EditText) findViewById(R.id.radio_sticky6);

        unionpay = (ImageView) findViewById(R.id.unionpay_select_icon);
        my_button13 = (Button) findViewById(R.id.rechargeBtn);
        my_button13.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                submitPayment();
            }
        });

        // Tapping the custom field drops any preset selection; returning false lets the EditText
        // still handle the touch and take focus.
        rc_text6.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                rc_text6.setFocusableInTouchMode(true);
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    rg_1.clearCheck();
                    rg_2.clearCheck();

                    // If the field holds no positive number, the preset amount just cleared no
                    // longer applies, so amount becomes 0 and the button stays disabled until text
                    // is typed.
                    if (!(rc_text6.getText().length() > 0
                            && Integer.parseInt(rc_text6.getText().toString()) > 0)) {
                        amount = 0;
                        my_button13.setEnabled(false);
                    }

                }
                return false;
            }
        });

        rc_text6.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // A lone "0" is wiped at once; the setText("") re-enters this callback with empty
                // text, which sets amount to 0 and disables the button.
                if ("0".equals(s.toString())) {
                    rc_text6.setText("");
                } else {
                    // Typed text becomes the amount, but the button is enabled only once a method
                    // is chosen, e.g. typing 50 with WeChat chosen gives amount 50 and an enabled
                    // button.
                    if (s.length() != 0 && !ignoreExchange) {
                        amount = Integer.parseInt(rc_text6.getText().toString());
                        if (paymentType2 != -1)
                            my_button13.setEnabled(true);
                    }
                    if (s.length() == 0 && !ignoreExchange) {
                        amount = 0;
                        my_button13.setEnabled(false);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Reached through the debounced button listener; a zero amount only shows a toast, otherwise
     * the call goes to the method stored in paymentType2.
     */
    public void submitPayment() {
        if (amount == 0) {
            Toast.makeText(getBaseContext(), "充值金额不能为0", Toast.LENGTH_SHORT).show();
        } else {
            switch (paymentType2) {
                case 1:
                    alipay();
                    break;
                case 2:
                    payWithWechat();
                    break;
                case 4:
                    unionpay();
                    break;
            }
        }
    }

    public void goAgreeMent(View view) {
        startActivity(new Intent(this, AgreementActivity.class));
    }

    /**
     * Records WeChat, then select resets all three icons and the button before this icon is marked
     * selected.
     */
    public void wechat(View v) {
        paymentType2 = 2;
        select();
        wechat.setImageResource(R.drawable.payment_selected);
    }

    public void unionpay(View view) {
        select();
        paymentType2 = 4;
        unionpay.setImageResource(R.drawable.payment_selected);
    }

    public void unionpay() {
        UnionPayHelper.startPayment(this, amount, "充值");
    }

    public void payWithWechat() {
        // The access token travels in the URL query string, not in orderParam.
        String url = ApiUrls.WECHAT_PAY_URL + "access_token=" + MyApplication.appUtil.getAccessToken();

        Map<String, String> orderParam = new HashMap<>();
        orderParam.put("body", "充值");
        // total_fee is the amount scaled by 100 and sent as a string, e.g. amount 50 gives "5000".
        orderParam.put("total_fee", amount * 100 + "");

        ChargerRequest.wechat(this).request(this, url, orderParam);
    }

    public void alipay(View v) {
        paymentType2 = 1;
        select();
        alipay.setImageResource(R.drawable.payment_selected);
    }

    public void alipay() {
        Map<String, String> orderParam = new HashMap<>();
        // The order is hand-built JSON text with the amount inserted as a bare number, e.g. amount
        // 50 gives total_fee 50; its bytes are passed through BytesEncoder and sent as the single
        // field "info".
        String body = "{ \"subject\": \"充值\", \"total_fee\": " + amount + ", \"body\": \"充值" + amount + "元\"}";

        orderParam.put("info", BytesEncoder.encode(body.getBytes()));

        String url = ApiUrls.ALIPAY_PAY_URL;

        ChargerRequest.alipay(this).request(this, url, orderParam);
    }

    /**
     * Shared by the three method selectors: clears every selection icon and enables the button
     * only for a positive amount, leaving the caller to mark its own icon.
     */
    private void select() {
        wechat.setImageResource(R.drawable.payment_unselected);
        alipay.setImageResource(R.drawable.payment_unselected);
        unionpay.setImageResource(R.drawable.payment_unselected);
        my_button13.setEnabled(amount > 0);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // clearCheck calls back with checkedId -1, and flag is also set around the cross-group
        // clear, so only a real check by the user gets past this test.
        if (group != null && checkedId > -1 && !flag) {
            if (paymentType2 != -1)
                my_button13.setEnabled(true);
            ignoreExchange = true;
            RadioButton checkRb = (RadioButton) findViewById(checkedId);
            String choose = checkRb.getText().toString();
            // The amount is the button's label minus its last character, so a label of 100
            // followed by one unit character parses to 100.
            amount = Integer.parseInt(choose.substring(0, choose.length() - 1));
            // Emptying the field while ignoreExchange is set keeps the amount just parsed; the
            // field then loses focusability until onTouch restores touch focus.
            rc_text6.setText("");
            if (group == rg_1) {
                flag = true;
                rg_2.clearCheck();
                flag = false;
                rc_text6.setFocusable(false);
            } else if (group == rg_2) {
                flag = true;
                rg_1.clearCheck();
                flag = false;
                rc_text6.setFocusable(false);
            }
        }
        // Reset on every call, including calls that skipped the body.
        ignoreExchange = false;
    }

    /**
     * Clears the presets, focuses the field and writes the need rounded up, e.g. 12.3 becomes
     * "13"; the TextWatcher then sets amount to 13.
     */
    public void fillNeedAmount() {
        rg_1.clearCheck();
        rg_2.clearCheck();
        rc_text6.setFocusable(true);
        rc_text6.setFocusableInTouchMode(true);
        rc_text6.requestFocus();
        rc_text6.setText((int) Math.ceil(needAmount) + "");
    }
}
