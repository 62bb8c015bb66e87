/*
 * Shows the summary after a charging session: energy used, elapsed time, the account balance and
 * the order amount, with a discount breakdown when one applies. The order JSON comes from
 * MyApplication.registrationId. loadBalance fetches the balance, and only when that succeeds does
 * showOrderDetail parse the order, which in turn calls loadDiscount with the charger serial to add
 * discount tags. A balance failure therefore leaves the order fields unfilled.
 */
package cn.talvilia.luckypower;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.talvilia.luckypower.network.ApiUrls;
import cn.talvilia.luckypower.network.HttpClient2;
import cn.talvilia.luckypower.network.ResponseCallback;
import cn.talvilia.luckypower.entity.MyApplication;
import cn.talvilia.luckypower.util.BaseActivity;
import cn.talvilia.luckypower.util.DiscountTagHelper;
import app.log.Logger;
import cn.talvilia.luckypower.util.TimeFormatter;
import cn.talvilia.common.activity.MainActivity;

import com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.text.DecimalFormat;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BalanceDetailActivity extends BaseActivity {
    private TextView chargeQuantityView, chargeTimeView, balanceView, orderAmountView, discountAmountView, actualAmountView;
    private String orderJson, tradeNumber;
    private LinearLayout discountLayout, actualLayout;
    private String discountText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_balance_detail);
        super.setTitleText(this.getString(R.string.title_activity_balance_detail));

        // showOrderDetail later parses this string as an order object.
        this.orderJson = MyApplication.registrationId;

        initViews();
        loadBalance();

    }


    private void loadDiscount(String sn) {
        // Requests the charger-type discount rules for this serial number with the access token.
        // The reply is expected to be a JSON array of rules.
        HttpClient2.get(ApiUrls.DISCOUNT_RULES_URL+"?access_token="+ MyApplication.appUtil.getAccessToken()+"&type=charger&sn="+sn, BalanceDetailActivity.this, "mainOrderPending", true, new ResponseCallback<String>() {
            @Override
            public void onResponse(String response) {
                JSONArray rules;

                try {
                    rules = JSONArrayInstrumentation.init(response);
                    // Adds one tag for each rule, each holding that rule's config value.
                    // discountText ends up holding the last rule's value.
                    for (int i = 0; i < rules.length(); i++) {
                        JSONObject rule = JSONObjectInstrumentation.init(rules.getString(i));
                        discountText = rule.getJSONObject("config").getString("value");
                        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.activity_balance_detail);
                        DiscountTagHelper.addDiscountTag(BalanceDetailActivity.this,relativeLayout,R.id.enough_balance_discount,R.drawable.order_discount,R.color.orange,R.id.tv_txet_img_text_order,discountText);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    public void initViews() {
        chargeQuantityView = (TextView) findViewById(R.id.chargeQuantityDetail);
        chargeTimeView = (TextView) findViewById(R.id.chargeTimeDetail);
        balanceView = (TextView) findViewById(R.id.balanceDetail);
        discountLayout = (LinearLayout) findViewById(R.id.discount_amount_linear_layout);
        actualLayout = (LinearLayout) findViewById(R.id.actual_amount_linear_layout);
        orderAmountView = (TextView) findViewById(R.id.orderAmount);
        discountAmountView = (TextView) findViewById(R.id.discountAmount);
        actualAmountView = (TextView) findViewById(R.id.actualAmount);

    }

    private void showOrderDetail() {
        try {
            Log.i("sam6", "充电结束---->" + orderJson);
            JSONObject order = JSONObjectInstrumentation.init(orderJson);
            tradeNumber = order.getString("trade_number");
            MyApplication.appUtil.setChargeStatus(order.getString("status"));
            chargeQuantityView.setText(order.getString("consumed_power") + "度");
            // elapsed_time is parsed as an integer before TimeFormatter.formatDuration formats it.
            chargeTimeView.setText(TimeFormatter.formatDuration(Integer.parseInt(order.getString("elapsed_time"))));

            String chargerSn = order.getJSONObject("charger").getString("serial_number");
            loadDiscount(chargerSn);
            // A non-empty rule_usages array shows the discount and actual-amount rows. Only the
            // first usage is read.
            if (order.getJSONArray("rule_usages").length() > 0) {
                discountLayout.setVisibility(View.VISIBLE);
                actualLayout.setVisibility(View.VISIBLE);

                DecimalFormat decimalFormat = new DecimalFormat("#0.00");
                actualAmountView.setText(order.getString("amount") + " 元");
                // 订单金额 = 实付金额 + 优惠金额
                double orderAmount = Double.parseDouble(order.getString("amount").toString()) + Double.parseDouble(JSONObjectInstrumentation.init(order.getJSONArray("rule_usages").getString(0)).getString("amount").toString());
                orderAmountView.setText(decimalFormat.format(orderAmount) + " 元");
                discountAmountView.setText(JSONObjectInstrumentation.init(order.getJSONArray("rule_usages").getString(0)).getString("amount").toString() + " 元");
            } else {
                // With no discount applied, the order amount is simply the charged amount, and the
                // other two rows keep their layout visibility.
                orderAmountView.setText(order.getString("amount") + " 元");
            }

        } catch (JSONException e) {
            Logger.debug("BalanceDetailActivity", e.getMessage());
        }
    }

    public void loadBalance() {
        String url = ApiUrls.BALANCE_URL
                + "access_token=" + MyApplication.appUtil.getAccessToken();
        Logger.debug("Talvilia", "Balance request");
        HttpClient2.get(url, getApplicationContext(), "Balance", true,
                new ResponseCallback<String>() {

                    @Override
                    public void onResponse(String response) {
                        JSONObject result;

                        // A "0" response leaves the balance blank and skips the order details
                        // entirely.
                        if (!"0".equals(response)) {
                            try {
                                result = JSONObjectInstrumentation.init(response);

                                double balance = result.getDouble("balance");
                                // The double is concatenated as Java prints it, so 12.5 shows as
                                // "12.5元" rather than two decimals.
                                balanceView.setText(balance + "元");
                                showOrderDetail();


                            } catch (JSONException e) {
                                Log.d("Talvilia", "Balance" + response);
                            }

                        }
                    }
                });
    }

    public void goMain(View view) {
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP returns to an existing MainActivity, removes the activities
        // above it and delivers the intent to that instance instead of creating a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }
}
