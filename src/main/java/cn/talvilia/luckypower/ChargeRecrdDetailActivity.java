/*
 * Shows one charging order fetched by its trade number: onCreate reads the intent extras, binds
 * the views, shows the loading dialog and sends a GET on the orders endpoint, whose reply goes to
 * an OrderResponseListener that holds this activity. showData fills the screen from the
 * chargeOrder field and colours the payment status by its status code; it reads chargeOrder
 * without a null check, so it must only run once that field is set. Taps open the station details,
 * request the chargers, or open the charge detail, payment or refund screens, passing amount and
 * order fields as extras.
 */
package cn.talvilia.luckypower;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.talvilia.luckypower.network.ApiUrls;
import cn.talvilia.luckypower.network.HttpClient2;
import cn.talvilia.luckypower.entity.MyApplication;
import cn.talvilia.luckypower.util.BaseActivity;
import cn.talvilia.luckypower.util.TimeFormatter;
import cn.talvilia.luckypower.util.ChargeRateUtils;
import cn.talvilia.luckypower.view.LoadingDialog;
import cn.talvilia.charger.activity.ChargerDetailsActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class ChargeRecrdDetailActivity extends BaseActivity implements Button.OnClickListener {

    /**
     * Created in initViews and shown by onCreate before the first order request.
     */
    cn.talvilia.luckypower.view.LoadingDialog loadingDialog;
    /**
     * Must hold "trade_number", which fetchOrder puts into the request path.
     */
    private Bundle extras;
    /**
     * Read by showData and by the station tap without null checks.
     */
    JSONObject chargeOrder;
    String stationSerial;
    private RelativeLayout stationsRelativeLayout;
    private RelativeLayout chargersRelativeLayout;
    private TextView consumedPowerText;
    private ImageView infoImageView;
    private TextView chargerStationText;
    private TextView startChargeTimeText;
    private TextView paymentBalanceText;
    private RelativeLayout payRelativeLayout;
    private RelativeLayout totalLayout;
    private TextView payStatusText;
    private TextView payStatusTipText;
    private TextView elapsedTimeText;
    private TextView totalText;
    private Button paymentGoButton;
    private TextView payIdText;
    private TextView chargerNameText;
    /**
     * Set by showData from the order's "amount" and sent to ChargeDetailActivity and
     * RefundActivity; it stays 0.0 until showData reaches that key.
     */
    private double amount;
    String paymentType;
    String chargeTimeText;
    String processNumber;
    Button refundButton;
    Button refundRequestButton;
    /**
     * When true, onResume requests the order one more time before its own unconditional request.
     */
    boolean showResumeLog = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_charge_recrd_detail);

        // refundButton in initViews looks up the same id, so both fields refer to this one button.
        refundRequestButton = (Button) findViewById(R.id.refundRequestBtn);
        infoImageView = (ImageView) findViewById(R.id.info_num);

        setTitleText(getString(R.string.title_activity_charge_recrd_detail));

        extras = getIntent().getExtras();
        // Must run before showLoading, because it creates loadingDialog.
        initViews();
        loadingDialog.showLoading();
        fetchOrder("onCreate");
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (showResumeLog) {
            fetchOrder("onResume");
        }

        // Runs on every resume, including the first one right after onCreate, so opening the
        // screen sends at least two order requests, and returning from the refund or payment
        // screen reloads the order.
        fetchOrder("refund");
    }

    /**
     * Builds ORDERS/<trade_number>?access_token=<token> and sends a GET. The "orders" tag and the
     * true flag go to HttpClient2 unchanged, and the stage argument does not enter the request.
     */
    private void fetchOrder(final String stage) {
        HttpClient2.get(ApiUrls.ORDERS + "/"
                        + extras.getString("trade_number") + "?access_token="
                        + MyApplication.appUtil.getAccessToken(), this,
                "orders", true, new OrderResponseListener(this));
    }

    /**
     * Sets colours and the pay row by status code, then fills the text fields. A missing key
     * throws JSONException, which is only logged, so every view after the failing key keeps its
     * old text.
     */
    public void showData() {

        try {
            switch (ChargeRateUtils.getStatusCode(chargeOrder.getString("status"))) {
                case 2: // closed order
                    infoImageView.setVisibility(View.INVISIBLE);
                    // A disabled row does not fire its click listener, so a closed order cannot
                    // open ChargeDetailActivity.
                    totalLayout.setEnabled(false);
                    payStatusTipText.setText("(已关闭订单，不会产生费用)");
                    payStatusText.setText(this.chargeOrder
                            .getString("status_name"));
                    payStatusText
                            .setTextColor(getResources().getColor(
                                    R.color.textColor_aaaaaa));
                    paymentBalanceText
                            .setTextColor(getResources().getColor(
                                    R.color.textColor_aaaaaa));
                    break;
                case 4: // awaiting payment
                    payRelativeLayout.setVisibility(View.VISIBLE);
                    payStatusText.setText(this.chargeOrder
                            .getString("status_name"));
                    payStatusText.setTextColor(Color.RED);
                    paymentBalanceText.setTextColor(Color.RED);
                    break;
                default:
                    // Any status code other than 2 and 4 shows as paid and hides the pay row.
                    payRelativeLayout.setVisibility(View.GONE);
                    payStatusText.setText("已支付");
                    payStatusText.setTextColor(getResources()
                            .getColor(R.color.green_background));
                    paymentBalanceText.setTextColor(getResources()
                            .getColor(R.color.green_background));
                    break;
            }

            chargerStationText.setText(this.chargeOrder
                    .getString("charge_station_name"));
            payIdText.setText(this.chargeOrder.getString("trade_number"));
            chargerNameText.setText(this.chargeOrder.getJSONObject("charger")
                    .getString("name"));
            // The start time arrives as a string and is parsed to a long before formatting; a
            // non-numeric value throws NumberFormatException, which this catch does not handle.
            startChargeTimeText.setText(TimeFormatter.formatDateTime(Long.parseLong(this.chargeOrder
                    .getString("charging_started_at"))));
            consumedPowerText.setText(this.chargeOrder.getString("consumed_power")
                    + "度");
            amount = this.chargeOrder.getDouble("amount");
            // Plain double concatenation, so 12.5 shows as "12.5元" and 12 shows as "12.0元".
            paymentBalanceText.setText(amount + "元");
            // Parsed as an int, so a value beyond the int range throws NumberFormatException.
            elapsedTimeText.setText(TimeFormatter.formatDuration(Integer.parseInt(this.chargeOrder
                    .getString("elapsed_time"))));
            totalText.setText("未支付订单需要先完成支付，才能继续使用"
                    + getResources().getString(R.string.app_name) + "App 充电。");
        } catch (JSONException e) {
            Log.i("gd_ChargeRecrdDetailActivity_showData()", e.getMessage());
        }
    }

    public void initViews() {

        loadingDialog = new LoadingDialog(this);
        stationsRelativeLayout = (RelativeLayout) findViewById(R.id.charge_stations_relative);
        chargersRelativeLayout = (RelativeLayout) findViewById(R.id.charge_chargers_relative);
        consumedPowerText = (TextView) findViewById(R.id.consumed_power);
        chargerStationText = (TextView) findViewById(R.id.charger_station);
        startChargeTimeText = (TextView) findViewById(R.id.start_charge_time);
        paymentBalanceText = (TextView) findViewById(R.id.payment_balance);
        payRelativeLayout = (RelativeLayout) findViewById(R.id.pay_relativeLa);
        totalLayout = (RelativeLayout) findViewById(R.id.totalLayout);
        payStatusText = (TextView) findViewById(R.id.pay_status);
        elapsedTimeText = (TextView) findViewById(R.id.elapsed_time);
        chargerNameText = (TextView) findViewById(R.id.chargerName);
        totalText = (TextView) findViewById(R.id.totas);
        paymentGoButton = (Button) findViewById(R.id.payment_go);
        payIdText = (TextView) findViewById(R.id.pay_id);
        payStatusTipText = (TextView) findViewById(R.id.pay_status_tisp);

        paymentGoButton.setOnClickListener(this);
        stationsRelativeLayout.setOnClickListener(this);
        chargersRelativeLayout.setOnClickListener(this);
        totalLayout.setOnClickListener(this);
        refundButton = (Button) findViewById(R.id.refundRequestBtn);
        refundButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent;

        switch (v.getId()) {
            case R.id.charge_stations_relative:
                intent = new Intent(this, ChargerDetailsActivity.class);
                try {
                    // If the station or its serial is missing, the error is only logged, and the
                    // details screen still opens without "serial_number".
                    intent.putExtra("serial_number",chargeOrder.getJSONObject("charge_station").getString("serial_number"));
                } catch (JSONException e) {
                    Log.i("gd2","ChargeRecrdDetailActivity onClick  //跳转充电站->"+e.getMessage());
                }
                startActivity(intent);
                break;
            case R.id.charge_chargers_relative:
                // A separate dialog from loadingDialog; it goes to ChargersResponseListener
                // together with this activity.
                final LoadingDialog loadingDialog1 = new LoadingDialog(this);
                loadingDialog1.setCanceledOnTouchOutside(false);
                loadingDialog1.showLoading();
                HttpClient2.get(ApiUrls.CHARGER_URL + stationSerial, getApplicationContext(),
                        "chargers", true, new ChargersResponseListener(this,loadingDialog1));
                break;
            case R.id.totalLayout:
                intent = new Intent(this, ChargeDetailActivity.class);
                intent.putExtra("paymentBalance", amount);
                intent.putExtra("payment_type", paymentType);
                startActivity(intent);
                break;
            case R.id.payment_go:
                openPayment();
                break;
            case R.id.refundRequestBtn:
                // Nothing in this class makes the button visible again.
                refundRequestButton.setVisibility(View.INVISIBLE);
                intent = new Intent(this, RefundActivity.class);
                // Passes the CharSequence from payIdText, which holds the trade number that
                // showData placed there.
                intent.putExtra("orderNumber", this.payIdText.getText());
                intent.putExtra("consumptionBalance", amount);
                intent.putExtra("processNumber", processNumber);
                startActivity(intent);
                break;

        }
    }

    private void openPayment() {
        Intent intent = new Intent(this, PaymentOrderActivity.class);
        startActivity(intent);
    }

}
