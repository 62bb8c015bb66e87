/*
 * Shows the details of one charging order, fetched by the "trade_number" extra from the launching
 * intent. onCreate binds the views and shows a loading dialog. Each onResume fetches the order
 * again through HttpClient2, and the callback does three things: it reads the refund history to
 * set the refund button, stores the serial numbers, payment type and refund process number in
 * fields, and calls showData to fill in status, amounts and times. onClick later reads those
 * fields to build the extras for the station, charger, refund, payment and charge-detail screens.
 * Until the first response arrives they are still null, zero or false.
 */
package cn.talvilia.luckypower;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.talvilia.luckypower.network.ApiUrls;
import cn.talvilia.luckypower.network.HttpClient2;
import cn.talvilia.luckypower.network.ResponseCallback;
import cn.talvilia.luckypower.entity.MyApplication;
import cn.talvilia.luckypower.util.BaseActivity;
import cn.talvilia.luckypower.util.ChargeRateUtils;
import cn.talvilia.luckypower.util.TimeFormatter;
import cn.talvilia.luckypower.view.LoadingDialog;
import cn.talvilia.charger.activity.ChargerDetailsActivity;

import java.text.DecimalFormat;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the click listener for its own rows and buttons, so every tap goes through the single
 * switch in onClick.
 */
public class ChargeRecordDetailActivity extends BaseActivity implements
        View.OnClickListener {

    private ImageView infoImage;

    private TextView payStatusTip;

    /**
     * Set from the order's "amount" in showData and sent to the refund screen as
     * "consumptionBalance". It stays 0 until an order has been shown.
     */
    private double amount;

    private RelativeLayout payLayout;

    private RelativeLayout totalLayout;

    private TextView totalText;

    /**
     * Holds the discounted price when the order has rule usages; otherwise showData blanks it.
     */
    private TextView paymentBalance2;
    /**
     * Must contain "trade_number", because loadOrder builds the request URL from it.
     */
    private Bundle extras;
    private TextView chargeStation;
    private TextView payId;
    private TextView chargerName;
    private TextView startChargeTime;
    private TextView consumedPower;
    private TextView paymentBalance;
    private RelativeLayout chargeStationsLayout;
    private RelativeLayout chargersLayout;
    private LoadingDialog loadingDialog;
    private TextView payStatus;
    private TextView elapsedTime;
    private Button paymentGoButton;
    private Button refundButton;
    /**
     * Holds the last parsed order body. A non-null value is the only condition for loadOrder to
     * call showData.
     */
    private JSONObject orderJson;
    private Button refundRequestButton;
    private String chargeStationSerialNumber;
    private String chargerSerialNumber;
    /**
     * Holds the process number of the latest refund when that refund is pending. It is cleared
     * when a new refund can be requested.
     */
    private String refundProcessNumber;
    private String orderAmount;
    private String discountAmount;
    private String actualAmount;
    private String paymentType;
    /**
     * True when the order has at least one rule usage. It is forwarded to the charge detail screen
     * with the three amount strings above.
     */
    private boolean isGroupDiscount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_charge_recrd_detail);
        // Looks up the same view id as refundRequestButton in initViews, so both fields refer to
        // one button.
        refundButton=(Button)findViewById(R.id.refundRequestBtn);
        infoImage=(ImageView)findViewById(R.id.info_num);
        setTitleText(getString(R.string.title_activity_charge_recrd_detail));

        extras = getIntent().getExtras();
        initViews();

        // The dialog created in initViews is dismissed in the order callback. onResume always
        // follows onCreate, so a fetch is already on its way.
        loadingDialog.showLoading();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching again on every resume restores the refund button after returning from
        // RefundActivity, because onClick hides it before launching that screen.
        loadOrder();
    }

    private void loadOrder() {
        // The URL is ORDERS + "/" + trade number + "?access_token=" + the current token.
        HttpClient2.get(cn.talvilia.luckypower.network.ApiUrls.ORDERS + "/" +
                extras.getString("trade_number") + "?access_token=" + MyApplication.appUtil.getAccessToken(), this, "orders", true, new ResponseCallback<String>() {
            @Override
            public void onResponse(String json_data) {
                loadingDialog.dismiss();
                // A body of "0" means no usable order: the screen is left as it was, and the
                // dialog is already gone.
                if ("0".equals(json_data)) {
                    return;
                }
                try {
                    orderJson = new JSONObject(json_data);
                    chargeStationSerialNumber = orderJson.getJSONObject("charge_station").getString("serial_number");
                    chargerSerialNumber = orderJson.getJSONObject("charger").getString("serial_number");
                    paymentType = orderJson.getJSONObject("payment").getJSONObject("payment_type").getString("code");
                    // Keeps only the refund entry with the greatest "started_at". For example,
                    // entries at 100 (closed) and 200 (pending) give result "pending" and the
                    // process number of the 200 entry. An empty array, or only values of 0 or
                    // less, leaves result null.
                    JSONArray jsonArray = orderJson.getJSONArray("refund");
                    long t = 0;
                    String result = null;
                    for (int i = 0; i < jsonArray.length(); i++) {
                        long t1 = jsonArray.getJSONObject(i).getLong("started_at");
                        // Because the comparison is strict, when two entries share a time the
                        // first one in the array wins.
                        if (t1 > t) {
                            result = jsonArray.getJSONObject(i).getString("status");
                            if ("pending".equals(result)) {
                                refundProcessNumber = jsonArray.getJSONObject(i).getString("process_number");
                            }
                            t = t1;
                        }
                    }
                    // Only the exact text "0.0" counts as a zero amount here. A false
                    // "if_can_receipt" also hides the button.
                    if ("0.0".equals(orderJson.getString("amount")) || !orderJson.getBoolean("if_can_receipt")) {
                        refundButton.setVisibility(View.INVISIBLE);
                    } else {
                        // No refund history, or a latest refund that is closed, means a new refund
                        // can be requested. The process number is dropped so RefundActivity
                        // receives null for it.
                        if (result == null || result.equals("closed")) {
                            // 可申请退款
                            refundProcessNumber = null;
                            refundButton.setText("我要退款");
                            refundButton.setVisibility(View.VISIBLE);
                        }else if ("pending".equals(result)){
                            // 退款中
                            refundButton.setText("查看退款进度");
                            refundButton.setVisibility(View.VISIBLE);
                        }else {
                            refundButton.setVisibility(View.INVISIBLE);
                        }
                    }
                    // This is reached only if every read above succeeded. A JSONException earlier
                    // skips it.
                    MyApplication.appUtil.setTradeNumber(orderJson.getString("trade_number"));
                } catch (JSONException e) {
                    Log.i("gd_ChargeRecrdDetailActivity_initData()", e.getMessage());
                }
                // This runs even if parsing above threw, once any order body has been parsed.
                // Fields parsed before the failure stay set.
                if (orderJson != null) {
                    showData();
                }
            }
        });
    }

    public void showData() {
        try {
            // Code 2 hides the pay row and shows the text in grey. Code 4 shows the pay row in
            // red. Any other code labels the order as paid in green and leaves the pay row and
            // info image as they were.
            switch (ChargeRateUtils.getStatusCode(orderJson.getString("status"))) {
                case 2:
                    payLayout.setVisibility(View.GONE);
                    infoImage.setVisibility(View.INVISIBLE);
                    totalLayout.setEnabled(false);
                    payStatusTip.setText("(已关闭订单，不会产生费用)");
                    payStatus.setText(orderJson.getString("status_name"));
                    payStatus.setTextColor(getResources().getColor(R.color.textColor_aaaaaa));
                    paymentBalance.setTextColor(getResources().getColor(R.color.textColor_aaaaaa));
                    paymentBalance2.setTextColor(getResources().getColor(R.color.textColor_aaaaaa));
                    break;
                case 4:
                    infoImage.setVisibility(View.INVISIBLE);
                    totalLayout.setEnabled(false);
                    payLayout.setVisibility(View.VISIBLE);
                    payStatus.setText(orderJson.getString("status_name"));
                    payStatus.setTextColor(Color.RED);
                    paymentBalance.setTextColor(Color.RED);
                    paymentBalance2.setTextColor(Color.RED);
                    break;
                default:
                    payStatus.setText("已支付");
                    payStatus.setTextColor(getResources().getColor(R.color.green_background));
                    paymentBalance.setTextColor(getResources().getColor(R.color.green_background));
                    paymentBalance2.setTextColor(getResources().getColor(R.color.green_background));
                    break;
            }

            chargeStation.setText(orderJson.getString("charge_station_name"));
            payId.setText(orderJson.getString("trade_number"));
            chargerName.setText(orderJson.getJSONObject("charger").getString("name"));
            String startTime = orderJson.getString("charging_started_at");
            // "charging_started_at" is read as a string and parsed to a long before it is
            // formatted.
            startChargeTime.setText(TimeFormatter.formatDateTime(Long.parseLong(startTime)));
            consumedPower.setText(orderJson.getString("consumed_power") + "度");
            amount = orderJson.getDouble("amount");
            if (orderJson.getJSONArray("rule_usages").length() > 0) {
                // The original price is the paid amount plus the first rule usage's amount. For
                // example, 8.5 + 1.5 = 10.0, which shows struck through as "10.00 元" above "8.5
                // 元". The rule usage entry is read as a string and parsed into its own JSONObject.
                double originamount = amount + Double.parseDouble(new JSONObject(orderJson.getJSONArray("rule_usages").getString(0)).getString("amount"));
                String testStr = new DecimalFormat("#0.00").format(originamount) + " 元";
                SpannableString spannableString = new SpannableString(testStr);
                StrikethroughSpan span = new StrikethroughSpan();
                spannableString.setSpan(span, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                paymentBalance.setText(spannableString);
                paymentBalance2.setText(String.valueOf(amount)+" 元");
                // In this branch orderAmount includes the " 元" suffix; in the else branch it is
                // the bare number.
                orderAmount = String.valueOf(spannableString);
                // Parsing and printing the value again normalises it, so "1.50" becomes "1.5".
                discountAmount = String.valueOf(Double.parseDouble(new JSONObject(orderJson.getJSONArray("rule_usages").getString(0)).getString("amount")));
                actualAmount = String.valueOf(amount);
                isGroupDiscount = true;
            } else {
                orderAmount = String.valueOf(amount);
                // Clearing the second line leaves only one price visible when there is no
                // discount.
                paymentBalance2.setText("");
                paymentBalance.setText(amount + " 元");
            }

            // "elapsed_time" must parse as an int before formatDuration receives it.
            elapsedTime.setText(TimeFormatter.formatDuration(Integer.parseInt(orderJson.getString("elapsed_time"))));
            totalText.setText("未支付订单需要先完成支付，才能继续使用" +
                    getResources().getString(R.string.app_name) + "App 充电。");

        } catch (JSONException e) {
            Log.i("gd_ChargeRecrdDetailActivity_showData()", e.getMessage());
        }
    }


    /**
     * Must run before loadingDialog.showLoading in onCreate and before any order callback, because
     * both use the dialog and views created here.
     */
    public void initViews() {

        loadingDialog = new LoadingDialog(this);

        consumedPower = (TextView) findViewById(R.id.consumed_power);

        chargeStation = (TextView) findViewById(R.id.charger_station);

        startChargeTime = (TextView) findViewById(R.id.start_charge_time);

        paymentBalance = (TextView) findViewById(R.id.payment_balance);
        paymentBalance2 = (TextView) findViewById(R.id.payment_balance2);
        //支付金额的整体布局
        payLayout = (RelativeLayout) findViewById(R.id.pay_relativeLa);

        totalLayout = (RelativeLayout) findViewById(R.id.totalLayout);

        payStatus = (TextView) findViewById(R.id.pay_status);

        elapsedTime = (TextView) findViewById(R.id.elapsed_time);

        chargerName = (TextView) findViewById(R.id.chargerName);

        totalText = (TextView) findViewById(R.id.totas);

        paymentGoButton = (Button) findViewById(R.id.payment_go);

        payId = (TextView) findViewById(R.id.pay_id);

        payStatusTip = (TextView) findViewById(R.id.pay_status_tisp);

        paymentGoButton.setOnClickListener(this);

        chargeStationsLayout = (RelativeLayout) findViewById(R.id.charge_stations_relative);
        chargersLayout = (RelativeLayout) findViewById(R.id.charge_chargers_relative);

        chargeStationsLayout.setOnClickListener(this);
        chargersLayout.setOnClickListener(this);

        totalLayout.setOnClickListener(this);
        refundRequestButton = (Button) findViewById(R.id.refundRequestBtn);
        refundRequestButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Several cases depend on fields that loadOrder and showData fill, so a tap before the
        // order loads sends null or zero values.
        switch (view.getId()) {
            case R.id.charge_stations_relative:
                Intent intent = new Intent(this, ChargerDetailsActivity.class);
                intent.putExtra("serialNumber", chargeStationSerialNumber);
                startActivity(intent);
                break;
            case R.id.charge_chargers_relative:
                // Uses its own dialog, which an outside touch cannot cancel. Both response
                // branches dismiss it.
                final LoadingDialog dialog = new LoadingDialog(this);
                dialog.setCanceledOnTouchOutside(false);
                dialog.showLoading();
                // The charger serial is appended directly to CHARGER_URL with no separator. The
                // raw response body goes to ElectricizeActivity unparsed as "data".
                HttpClient2.get(cn.talvilia.luckypower.network.ApiUrls.CHARGER_URL + chargerSerialNumber, this
                        .getApplicationContext(), "chargers", true, new ResponseCallback<String>() {
                    @Override
                    public void onResponse(String s) {
                        if ("0".equals(s)) {
                            dialog.dismiss();
                        } else {
                            Intent intent = new Intent(ChargeRecordDetailActivity.this, ElectricizeActivity.class);
                            intent.putExtra("data", s);
                            startActivity(intent);
                            dialog.dismiss();
                        }

                    }
                });
                break;

            case R.id.payment_go:
                startPaymentActivity();
                break;

            case R.id.refundRequestBtn:
                // The button stays hidden until the next onResume reloads the order and decides
                // its state again.
                refundButton.setVisibility(View.INVISIBLE);
                Intent intent1 = new Intent(this, RefundActivity.class);
                // Sends the displayed trade number, the paid amount, and the pending process
                // number, which is null when a new refund is being requested.
                intent1.putExtra("orderNumber", payId.getText());
                intent1.putExtra("consumptionBalance", amount);
                intent1.putExtra("processNumber", refundProcessNumber);
                startActivity(intent1);
                break;

            case R.id.totalLayout:
                // Forwards the amount strings and flag set by showData, plus the payment type code
                // from loadOrder.
                Intent intent2 = new Intent(this, ChargeDetailActivity.class);
                intent2.putExtra("orderAmount", orderAmount);
                intent2.putExtra("discountAmount", discountAmount);
                intent2.putExtra("actualAmount", actualAmount);
                intent2.putExtra("isGroupDiscount", isGroupDiscount);
                intent2.putExtra("payment_type", paymentType);
                startActivity(intent2);
                break;
        }
    }

    /**
     * Starts PaymentOrderActivity without any extras.
     */
    private void startPaymentActivity() {
        Intent intent = new Intent(this, PaymentOrderActivity.class);
        startActivity(intent);
    }
}
