/*
 * Shows a single payment record. onCreate reads the record id, initViews shows the loading dialog
 * and binds the views, and loadDetails fetches the record into detailJson before showDetails fills
 * the screen. A zero or negative amount is shown as a payment with an order row; a positive amount
 * is shown as a recharge with a transaction number. orderDetails builds an ApiRequestTask from the
 * trade_number in detailJson, so it needs loadDetails to have succeeded first. Its result arrives
 * in onTaskResult, which opens the charge record screen.
 */
package cn.talvilia.luckypower;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.talvilia.luckypower.network.ApiUrls;
import cn.talvilia.luckypower.network.HttpClient2;
import cn.talvilia.luckypower.network.ResponseCallback;
import cn.talvilia.luckypower.entity.MyApplication;
import cn.talvilia.luckypower.util.ApiRequestTask;
import cn.talvilia.luckypower.util.BaseActivity;
import cn.talvilia.luckypower.util.TaskResultListener;
import cn.talvilia.luckypower.util.TimeFormatter;
import cn.talvilia.luckypower.view.LoadingDialog;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentDetailsActivity extends BaseActivity implements TaskResultListener {

    private TextView moneyText;
    private TextView timeText;
    private TextView payerText;
    private TextView typeText;
    private TextView balanceText;
    private TextView transactionNumberText;
    private RelativeLayout transactionLayout;
    private LinearLayout orderLayout;
    private LoadingDialog loadingDialog;
    /**
     * Rebuilt on every orderDetails call. It is null when the trade number could not be read.
     */
    private ApiRequestTask orderTask;
    private String paymentId;

    /**
     * Assigned only by a successful loadDetails response. Both showDetails and requestOrder read
     * it.
     */
    JSONObject detailJson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_payment_details);
        // The caller must pass an "id" extra; loadDetails appends it to the detail URL as the path
        // segment before the query.
        paymentId = this.getIntent().getExtras().getString("id");
        // Views are bound before loadDetails, because its callback dismisses the dialog and writes
        // into the text views.
        initViews();
        loadDetails();
    }

    // 初始化 view
    public void initViews() {
        loadingDialog=new LoadingDialog(PaymentDetailsActivity.this);
        loadingDialog.showLoading();
        loadingDialog.setCanceledOnTouchOutside(false);
        moneyText = (TextView) findViewById(R.id.payment_money);
        transactionNumberText = (TextView) findViewById(R.id.transactionNumber);
        timeText = (TextView) findViewById(R.id.payment_time);
        payerText = (TextView) findViewById(R.id.payment_payer);
        typeText = (TextView) findViewById(R.id.payment_type);
        balanceText = (TextView) findViewById(R.id.payment_balance);
        orderLayout = (LinearLayout) findViewById(R.id.payment_order_lin);
        transactionLayout = (RelativeLayout) findViewById(R.id.transactionNumberLayout);
    }

    // 显示交易明细
    public void showDetails() {
        try {
            String money = detailJson.getString("amount");
            // Zero or below counts as a payment. For example, "-12.50" shows the order row and the
            // payment title and is displayed unchanged. "30" shows the recharge title and the
            // transaction number row, and becomes "+30" in blue.
            if(Double.parseDouble(money)<=0){
                orderLayout.setVisibility(View.VISIBLE);
                setTitleText(getString(R.string.title_activity_payment_details));
            }else {
                setTitleText(getString(R.string.title_activity_recharge_details));
                transactionLayout.setVisibility(View.VISIBLE);
                money="+"+money;
                moneyText.setTextColor(getResources().getColor(R.color.blue_background));
            }
            moneyText.setText(money);
            // created_at is read as a long and turned into display text by TimeFormatter.
            timeText.setText(TimeFormatter.formatTime(detailJson.getLong("created_at")));
            payerText.setText(detailJson.getString("service_provider"));
            typeText.setText(detailJson.getJSONObject("payment_type").getString("name"));
            balanceText.setText(detailJson.getString("user_balance")+" 元");
            transactionNumberText.setText(detailJson.getString("external_trade_number"));
        } catch (JSONException e1) {
            e1.printStackTrace();
        }

    }

    // 加载详情
    public void loadDetails() {
        // The access token travels in the query string, for example PAYMENT_DETAIL_URL + id +
        // "?access_token=" + token.
        String url = ApiUrls.PAYMENT_DETAIL_URL + paymentId + "?access_token=" + MyApplication.appUtil.getAccessToken();
        HttpClient2.get(url, this, "payment", true, new ResponseCallback<String>() {
            @Override
            public void onResponse(String data) {
                // The dialog is dismissed before the body is checked, so it closes even for a "0"
                // body, which is skipped and leaves the fields unfilled.
                loadingDialog.dismiss();
                if (!"0".equals(data)) {
                    try {
                        detailJson = JSONObjectInstrumentation.init(data);
                        showDetails();
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * 订单详情请求
     */
    public void orderDetails(View view) {
        // requestOrder leaves orderTask null when trade_number cannot be read from detailJson, so
        // execute runs only for a task that was actually built.
        requestOrder(false);
        if (orderTask != null) {
            orderTask.execute();
        }
    }

    public void requestOrder(boolean ifCache) {
        try {
            // The order lookup URL is BASE_URL + "/api/orders/" + trade_number, with the access
            // token as a query parameter.
            String url = ApiUrls.BASE_URL + "/api/orders/" + detailJson.getString("trade_number") + "?access_token=" + MyApplication.appUtil.getAccessToken();
            orderTask = new ApiRequestTask(url, "GET", ifCache, this);
            // Routes the task's result back into onTaskResult on this activity.
            orderTask.listener = this;
        } catch (JSONException e1) {
            orderTask = null;
            e1.printStackTrace();
        }
    }

    @Override
    public Void onTaskResult(String data) {
        JSONObject jsonObject;
        try {
            jsonObject = JSONObjectInstrumentation.init(data);
            Context context = getApplicationContext();
            Intent intent = new Intent(context, ChargeRecordDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("trade_number", jsonObject.getString("trade_number"));
            intent.putExtras(bundle);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);

        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        // The Void return type of TaskResultListener only admits null.
        return null;
    }
}
