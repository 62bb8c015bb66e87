/*
 * Shows one charger's details from a JSON string passed in the launching intent and starts a
 * charging session on it. onCreate parses the "data" extra into the shared json field, and
 * bindData fills the views from it, then starts a discount lookup over HTTP and builds the
 * supported car brand list. The start button goes through login when needed. startCharging then
 * posts the serial number: a trade number in the reply is routed through messageHandler to open
 * the in-progress screen, while a reply of "0" can lead to checkPendingOrder's dialog.
 * openFullChargingRate reads the same json field and checks it for null.
 */
package cn.talvilia.luckypower;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.talvilia.luckypower.network.ApiUrls;
import cn.talvilia.luckypower.network.HttpClient2;
import cn.talvilia.luckypower.network.ResponseCallback;
import cn.talvilia.luckypower.entity.CarBrand;
import cn.talvilia.luckypower.entity.MyApplication;
import cn.talvilia.luckypower.util.ActivityStack;
import cn.talvilia.luckypower.util.BaseActivity;
import cn.talvilia.luckypower.util.BillingRuleUtil;
import cn.talvilia.luckypower.util.ActivityHelper;
import cn.talvilia.luckypower.util.ChargeRateUtils;
import cn.talvilia.luckypower.util.DiscountTagHelper;
import app.log.Logger;
import app.rx.SessionManager;
import cn.talvilia.luckypower.view.LoadingDialog;
import cn.talvilia.luckypower.view.MessageDialog;
import cn.talvilia.charger.activity.FullChargerRateActivity;

import com.bumptech.glide.Glide;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The suppression covers the anonymous Handler subclass assigned to messageHandler further down.
 */
@SuppressLint("HandlerLeak")
public class ElectricizeActivity extends BaseActivity {
    private ImageView typeIcon;
    private TextView statusText, typeText, powerText, carBrandsText, chargerTypeText, operatorText, explainText;
    private TextView feeText;
    private Button goButton;
    /**
     * Raw JSON text of the charger taken from the intent extra "data"; it is parsed once, into
     * json.
     */
    private String rawData;
    /**
     * Set in bindData; used as the discount lookup's sn parameter and passed to the car brand
     * screen.
     */
    private String serialNumber;
    private List<CarBrand> carBrands;
    /**
     * Stays null when onCreate fails to parse rawData; openFullChargingRate checks for that case.
     */
    private JSONObject json;
    private LineChart chart;
    private TextView fullRateButton;
    LoadingDialog progressDialog;
    private SessionManager userSession;
    /**
     * Overwritten for each discount entry, so after the loop it holds the last entry's config
     * value.
     */
    private String chargerDiscountValue;
    /**
     * Used as the request code when the login screen is started for a result.
     */
    private final int initialState = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_electricize);
        rawData = this.getIntent().getStringExtra("data");

        // Views must be looked up before bindData runs, because bindData and updateStatus write to
        // them.
        initViews();
        try {
            // If parsing throws, bindData is skipped and every view keeps its layout default.
            json = JSONObjectInstrumentation.init(rawData);
            bindData();
        } catch (JSONException e1) {
            Logger.error("gd", "onCreate JSONException--" + e1.getMessage());
        }
        // userSession is the same object as MyApplication.appUtil; Eloctrocize_go reads the login
        // state through it.
        userSession = MyApplication.appUtil;
        if (MyApplication.appUtil.isLoggedIn()) {
            ActivityHelper.setup(this);
        }
    }

    public void initViews() {
        goButton = (Button) findViewById(R.id.ele_go);
        typeIcon = (ImageView) findViewById(R.id.type_icon);
        statusText = (TextView) findViewById(R.id.status_electricize);
        feeText = (TextView) findViewById(R.id.fee_electricize);
        typeText = (TextView) findViewById(R.id.type);
        powerText = (TextView) findViewById(R.id.power_electricize);
        carBrandsText = (TextView) findViewById(R.id.car_brands);
        explainText = (TextView) findViewById(R.id.electricize_explain);
        chargerTypeText = (TextView) findViewById(R.id.charger_type);
        chart = (LineChart) findViewById(R.id.spreadLineChart);
        fullRateButton = (TextView) findViewById(R.id.showFullChargingRateBtn);
        fullRateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFullChargingRate();
            }
        });
        operatorText = (TextView) findViewById(R.id.operator_electricize);
    }

    public void bindData() {
        try {
            // Every getString or getJSONObject here throws JSONException when its key is missing,
            // and the single catch below ends the method. A missing key therefore leaves all later
            // fields unset, including the discount and car brand loads.
            setTitleText(json.getString("name"));

            // The server's status name is shown first; for the codes that updateStatus knows, it
            // replaces this text with its own label and colour.
            statusText.setText(json.getJSONObject("status").getString("name"));
            String status = json.getJSONObject("status").getString("code");
            updateStatus(status);

            typeText.setText(json.getJSONObject("plug_type").getString("name"));
            // The rated power is shown as sent with a unit added, e.g. "60" becomes "60 kW".
            powerText.setText(json.getString("rated_power") + " kW");
            loadTypeIcon(json.getJSONObject("plug_type").getString("icon_url"));
            chargerTypeText.setText(json.getJSONObject("charger_type").getString("name"));
            serialNumber = json.getString("serial_number");
            loadChargerDiscount(serialNumber);
            loadCarBrands();
            // Both the chart and the current price come from the same today_billing_rule string.
            LineData chartData = BillingRuleUtil.buildChartData(json.getString("today_billing_rule"), this);

            BillingRuleUtil.setupChart(this, chart, chartData, "(元)");

            float fee = BillingRuleUtil.currentPrice(json.getString("today_billing_rule"));
            // A price of 0 or less counts as no data: the text becomes "暂无数据" and the explanation
            // is hidden. A price of 1.2 shows as "1.2 元/度".
            if (fee > 0) {
                feeText.setText(fee + " 元/度");
                explainText.setVisibility(View.VISIBLE);
            } else {
                feeText.setText("暂无数据");
                explainText.setVisibility(View.GONE);
            }

            // The provider is read last, so a failure anywhere above leaves the operator text
            // unset.
            JSONObject operator = json.getJSONObject("service_provider");

            operatorText.setText(operator.getString("name"));

        } catch (JSONException e) {
            Logger.error("gd", "ElectricizeActivity" + e.getMessage());
        }
    }

    private void loadChargerDiscount(String chargerSn) {
        // The query carries the access token, type=charger and the charger's serial number as sn.
        String url = ApiUrls.DISCOUNT_RULES_URL + "?access_token=" + MyApplication.appUtil.getAccessToken() + "&type=charger";
        url += "&sn=" + chargerSn;
        HttpClient2.get(url, this, "mainOrderPending", true, new ResponseCallback<String>() {
            @Override
            public void onResponse(String responseBody) {
                try {
                    // The reply is read as a JSON array. Each element is re-parsed from its string
                    // form, and its config.value is passed on as a discount tag.
                    JSONArray jsonArray = JSONArrayInstrumentation.init(responseBody);
                    for (int i = 0; i < jsonArray.length(); ++i) {
                        JSONObject orderJson = JSONObjectInstrumentation.init(jsonArray.getString(i));
                        chargerDiscountValue = orderJson.getJSONObject("config").getString("value");
                        RelativeLayout chargerInfoContainer = (RelativeLayout) findViewById(R.id.activity_charger_info);

                        // The same container and view ids are passed for every entry; only the
                        // value text differs.
                        DiscountTagHelper.addDiscountTag(ElectricizeActivity.this, chargerInfoContainer, R.id.group_discount_charger, R.drawable.group_discount, R.color.wheat, R.id.tv_txet_img_text, chargerDiscountValue);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void loadCarBrands() {
        // The list is rebuilt from scratch on each call, from the car_brands array in json.
        this.carBrands = new ArrayList<>();
        try {
            JSONArray brandsJson = json.getJSONArray("car_brands");
            for (int i = 0; i < brandsJson.length(); i++) {
                CarBrand carBrand = new CarBrand();
                JSONObject brandJson = brandsJson.getJSONObject(i);
                carBrand.setBrandsName(brandJson.getString("name"));
                carBrand.setIconUrl(brandJson.getString("icon_url"));

                this.carBrands.add(carBrand);
            }
            // Builds "共支持N种车型" and colours the count. With 3 brands the text is "共支持3种车型" and the
            // match "3" turns green. The text is also shown when N is 0.
            carBrandsText.setText(highlightMatches(getResources().getColor(R.color.green_background), "共支持" + this.carBrands.size() + "种车型", this.carBrands.size() + ""));

            // The click handler is only attached when at least one brand exists. The next screen
            // gets the serial number and "charging", not the parsed list.
            if (this.carBrands.size() > 0) {
                carBrandsText.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Intent intnet = new Intent(ElectricizeActivity.this, ShowCarBrandsActivity.class);
                        intnet.putExtra("serial_number", serialNumber);
                        intnet.putExtra("apiUrl", "charging");
                        startActivity(intnet);
                    }
                });
            }
        } catch (JSONException e) {
            Logger.error("gd", "setCarBrands JSONException--" + e.getMessage());
        }
    }

    // 高亮显示匹配内容
    public static SpannableString highlightMatches(int resId, String originalText, String pattern) {
        // resId is used directly as the span colour; the caller passes a resolved colour value.
        // The pattern is compiled as a regex and every match is coloured: for "共支持12种车型" with
        // "12", the span runs from 3 to 5.
        SpannableString mSpannableString = new SpannableString(originalText);
        Matcher m = Pattern.compile(pattern).matcher(mSpannableString);

        while (m.find()) {
            int start = m.start();
            int end = m.end();
            mSpannableString.setSpan(new ForegroundColorSpan(resId), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return mSpannableString;
    }

    private void loadTypeIcon(String url) {
        // The null placeholder leaves the icon empty while loading. DiskCacheStrategy.ALL stores
        // both the source image and the resized result.
        Glide.with(this).load(url).crossFade().placeholder((Drawable) null).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).centerCrop().into(typeIcon);
    }

    private void updateStatus(String status) {
        // The mapped code sets the label and colour: 1 is offline, 2 idle, 3 plugged in, 5
        // charging. Only 2 and 3 enable the button with "开始充电"; any other code leaves the button
        // as the layout set it.
        switch (ChargeRateUtils.parseChargerStatus(status)) {
            case 1:
                statusText.setText("未联网");
                statusText.setTextColor(getResources().getColor(R.color.primary_gray));
                break;
            case 2:
                statusText.setText("空闲中");
                statusText.setTextColor(getResources().getColor(R.color.status_green));
                goButton.setText("开始充电");
                goButton.setEnabled(true);
                break;
            case 3:
                statusText.setText("已插枪");
                statusText.setTextColor(getResources().getColor(R.color.status_green));
                goButton.setText("开始充电");
                goButton.setEnabled(true);
                break;
            case 5:
                statusText.setText("充电中");
                statusText.setTextColor(getResources().getColor(R.color.charge_record_charing));
                break;
            default:
                break;
        }
    }

    public void Eloctrocize_go(View v) {
        // A logged-out user is sent to LoginActivity for a result, and charging resumes from
        // onActivityResult.
        if (!userSession.isLoggedIn()) {
            Toast.makeText(this, "用户未登录", Toast.LENGTH_LONG).show();
            Intent intentLogin = new Intent(this, LoginActivity.class);
            startActivityForResult(intentLogin, initialState);
        } else {
            startCharging();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Charging starts whenever the returned result code equals 1; the request code is not
        // compared.
        if (resultCode == 1) {
            startCharging();
        }
    }

    private void startCharging() {
        // The loading dialog stays up until the request's callback, which dismisses it in both
        // branches, even after a parse error.
        progressDialog = new LoadingDialog(ElectricizeActivity.this, "正在准备开始充电，请稍后...");
        progressDialog.showLoading();
        progressDialog.setCanceledOnTouchOutside(false);
        String url = ApiUrls.START_CHARGING;
        Map<String, String> params = new HashMap<>();
        try {
            // The serial is read again from json, not from serialNumber. If it is missing, the
            // request is still sent without it.
            params.put("serial_number", json.getString("serial_number"));
        } catch (JSONException e) {
            Logger.error("gd", "Eloctrocize_go JSONException--" + e.getMessage());
        }
        HttpClient2.post(url, getApplicationContext(), params, "wechatPay", true, new ResponseCallback<String>() {

            @Override
            public void onResponse(String responseBody) {
                // A body of "0" means no trade was started. Any other body is parsed for
                // trade_number, which is handed to messageHandler instead of opening the screen
                // here.
                if (!("0").equals(responseBody)) {
                    try {
                        JSONObject jsonObject = JSONObjectInstrumentation.init(responseBody);
                        Message msg = new Message();
                        msg.obj = jsonObject.getString("trade_number");
                        msg.what = 1;
                        messageHandler.sendMessage(msg);

                    } catch (JSONException e) {
                        Logger.error("gd", "Eloctrocize_go  httpPostHelper JSONException--" + e.getMessage());
                    }

                } else {
                    // The pending order check is skipped while the app-level flag disables it.
                    if (!MyApplication.appUtil.isPendingCheckDisabled()) {
                        checkPendingOrder();
                    }
                }

                progressDialog.dismiss();
            }

        });
    }

    /**
     * Created without a Looper argument, so it is bound to the thread that builds the activity.
     * what 1 carries the trade number in obj.
     */
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // 查看充电状态
                    Intent intentElectricize = new Intent(ElectricizeActivity.this, ElectricizeIngActivity.class);
                    intentElectricize.putExtra("trade_number", msg.obj.toString());
                    ElectricizeActivity.this.startActivity(intentElectricize);
                    // The activity registered as "MainActivity" is closed, while this screen stays
                    // on the stack.
                    ActivityStack.getInstance().finishActivity("MainActivity");
                    break;
                default:
                    break;
            }
        }

    };

    // 显示是否有旧订单
    private void checkPendingOrder() {
        // Asks the server for an existing order; a body of "0" means none, and nothing is shown.
        String url = ApiUrls.PENDING_ORDER + "?access_token=" + MyApplication.appUtil.getAccessToken();

        HttpClient2.get(url, this, "pending", true, new ResponseCallback<String>() {

            @Override
            public void onResponse(String responseBody) {
                if (!"0".equals(responseBody)) {
                    try {
                        final JSONObject jsonObject = JSONObjectInstrumentation.init(responseBody);
                        String status = jsonObject.getString("status");
                        MessageDialog.AlertDialogBuilder ad = new MessageDialog.AlertDialogBuilder(ElectricizeActivity.this);
                        ad.setStyle(3);
                        ad.setNegativeButton("取消", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface arg0, int arg1) {
                                arg0.dismiss();
                            }
                        });
                        // The mapped status picks the dialog. 4 is an unpaid order, with a button
                        // to its record detail. 0 is a session in progress, with a button to the
                        // charging screen. Any other code still shows the dialog with only the
                        // cancel button set here.
                        switch (ChargeRateUtils.getStatusCode(status)) {
                            case 4:
                                ad.setTitle("存在未支付订单");
                                ad.setMessage("您需要先支付未支付订单，\n才可继续扫码充电");
                                ad.setPositiveButton("去支付", new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface arg0, int arg1) {
                                        Intent intent = new Intent(ElectricizeActivity.this, ChargeRecordDetailActivity.class);
                                        Bundle bundle = new Bundle();
                                        try {
                                            // trade_number is read from the captured reply when
                                            // the button is tapped. If it is missing, the detail
                                            // screen opens without it.
                                            bundle.putString("trade_number", jsonObject.getString("trade_number"));
                                        } catch (JSONException e) {
                                            Log.i("sam", "getOldOrder  ad.setNegativeButton JSONException--" + e.getMessage());
                                        }
                                        intent.putExtras(bundle);
                                        ElectricizeActivity.this.startActivity(intent);
                                        arg0.dismiss();
                                    }
                                });
                                break;
                            case 0:
                                ad.setTitle("正在充电中");
                                ad.setMessage("您正在充电中，点击<查看>即可查看充电状态。");
                                ad.setPositiveButton("查看", new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface arg0, int arg1) {
                                        // No trade number is passed here, unlike the start path
                                        // through messageHandler.
                                        Intent jumpIntent = new Intent(ElectricizeActivity.this, ElectricizeIngActivity.class);
                                        ElectricizeActivity.this.startActivity(jumpIntent);
                                        arg0.dismiss();
                                    }
                                });
                                break;
                            default:
                                break;
                        }
                        ad.create().show();
                    } catch (

                            JSONException e)

                    {
                        Log.i("sam", "getOldOrder  JSONException--" + e.getMessage());
                    }

                }
            }
        });
    }

    public void openFullChargingRate() {
        Intent intent = new Intent(this, FullChargerRateActivity.class);
        // Without parsed charger data, the rate screen opens with no billing rules.
        if (json == null) {
            startActivity(intent);
            return;
        }
        try {
            // The three rules are read in order: holiday, weekend, weekday. A missing key stops
            // the remaining extras, but the screen still opens with those already added.
            intent.putExtra("holidayBillingRule", json.getString("holiday_billing_rule"));
            intent.putExtra("weekendBillingRule", json.getString("weekend_billing_rule"));
            intent.putExtra("weekdayBillingRule", json.getString("weekday_billing_rule"));
        } catch (JSONException e) {
            Logger.error("gd", "showCompleteRate  httpPostHelper JSONException--" + e.getMessage());
        }
        startActivity(intent);

    }

}
