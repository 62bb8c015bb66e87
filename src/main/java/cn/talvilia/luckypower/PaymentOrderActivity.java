/*
 * Pays the user's pending order. onCreate registers the WeChat API, shows the loading dialog,
 * binds the views and fetches the pending order into orderJson and payAmount, then calls
 * loadBalance. When the balance covers the amount, loadBalance preselects balance pay; otherwise
 * it shows the shortfall, which the recharge button passes to RechargeActivity. The selector
 * methods set payMethod, and the debounced pay button calls pay, which dispatches on it. Each
 * route out sets MyApplication.currentIndex first: 6 for the Alipay, WeChat and UnionPay payment
 * routes, 7 for recharge.
 */
package cn.talvilia.luckypower;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.talvilia.luckypower.network.ApiUrls;
import cn.talvilia.luckypower.api.ChargerRequest;
import cn.talvilia.luckypower.network.HttpClient2;
import cn.talvilia.luckypower.network.ResponseCallback;
import cn.talvilia.luckypower.entity.MyApplication;
import cn.talvilia.luckypower.unionpay.UnionPayBaseActivity;
import cn.talvilia.luckypower.unionpay.UnionPayHelper;
import app.util.DebouncedClickListener;
import app.log.Logger;
import cn.talvilia.luckypower.view.LoadingDialog;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentOrderActivity extends UnionPayBaseActivity {
    
    // 控件
    private ImageView balanceIcon;
    private ImageView wechatIcon;
    private ImageView alipayIcon;
    private ImageView unionpayIcon;
    private TextView balancePayTitle;
    private TextView paymentMoneyText;
    private TextView balanceHintText;
    private Button payButton;
    private Button rechargeButton;
    private RelativeLayout balanceLayout;
    /**
     * Set to payAmount minus balance only when the balance falls short; otherwise it stays 0. It
     * is sent as the "needAmount" extra.
     */
    private double shortfall;
    private double payAmount;
    /**
     * Payment method codes: 0 none, 1 Alipay, 2 WeChat, 3 balance, 4 UnionPay. pay() does nothing
     * while the value is 0.
     */
    int payMethod = 0;
    private LoadingDialog loadingDialog;
    /**
     * The pending order from the onCreate request. payBalance reads trade_number from it after the
     * balance payment succeeds.
     */
    private JSONObject orderJson;

    // wxapi
    private IWXAPI wxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_order);
        setTitleText(getString(R.string.title_activity_payment_order));

        // wxapi
        wxApi = WXAPIFactory.createWXAPI(PaymentOrderActivity.this, "WECHAT_APP_ID_PLACEHOLDER", true);
        wxApi.registerApp("WECHAT_APP_ID_PLACEHOLDER");
        loadingDialog = new LoadingDialog(PaymentOrderActivity.this,"正在加载数据，请稍后...");
        loadingDialog.showLoading();
        initViews();
        // Must run after initViews, because it attaches listeners to rechargeButton, which
        // initViews binds.
        setupRecharge();

        // The balance is requested only after the order amount has been parsed, so loadBalance
        // compares against the real payAmount.
        HttpClient2.get(ApiUrls.PENDING_ORDER+"?access_token="+ MyApplication.appUtil.getAccessToken(), this, "PaymentOrder", true, new ResponseCallback<String>() {
            @Override
            public void onResponse(String data) {
                if(!"0".equals(data)){
                    try {
                        orderJson = JSONObjectInstrumentation.init(data);
                            payAmount = orderJson.getDouble("amount");
                        paymentMoneyText.setText(payAmount+"");
                        loadBalance();
                    } catch (JSONException e) {
                        // On a parse failure loadBalance is never reached, so the dialog it would
                        // dismiss is closed here instead.
                        loadingDialog.dismiss();
                        Log.i("PaymentOrderActivity",data+"");
                    }
                    Log.i("yny",data+"");
                }
            }
        });
    }

    public void initViews() {
        balanceHintText = (TextView) findViewById(R.id.need_balance);
        balanceIcon = (ImageView) findViewById(R.id.balance_select_icon);
        wechatIcon = (ImageView) findViewById(R.id.wechat_select_icon);
        alipayIcon = (ImageView) findViewById(R.id.alipay_select_icon);
        unionpayIcon =(ImageView)findViewById(R.id.unionpay_select_icon);
        balancePayTitle = (TextView) findViewById(R.id.balance_pay_title);
        paymentMoneyText = (TextView) findViewById(R.id.payment_money);
        payButton = (Button) findViewById(R.id.pay_go);
        rechargeButton = (Button) findViewById(R.id.recBtn);
        balanceLayout=(RelativeLayout)findViewById(R.id.balance_layout);
        
        payButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                pay();
            }
        });
    }

    public void setupRecharge() {
        rechargeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                MyApplication.currentIndex = 7;
                Intent intent = new Intent(PaymentOrderActivity.this,RechargeActivity.class);
                // Still 0 unless loadBalance found the balance short of payAmount.
                intent.putExtra("needAmount", shortfall);

                PaymentOrderActivity.this.startActivity(intent);
            }
        });
        rechargeButton.setOnTouchListener(new View.OnTouchListener() {
            @SuppressWarnings("deprecation")
            public boolean onTouch(View v, MotionEvent event) {
                // Turns the text white on press and green on release. Returning false lets the
                // OnClickListener still receive the click.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        rechargeButton.setTextColor(getResources().getColor(R.color.primary_white));
                        break;
                    case MotionEvent.ACTION_UP:
                        rechargeButton.setTextColor(getResources().getColor(R.color.green_background));
                        break;
                }
                return false;
            }
        });
    }

    public void alipay(View view) {
        // Each selector first clears every icon and re-enables the pay button, then marks its own
        // icon and sets its code.
        resetPaySelection();
        payMethod = 1;
        alipayIcon.setImageResource(R.drawable.payment_selected);
    }

    public void unionpay(View view) {
        resetPaySelection();
        payMethod = 4;
        unionpayIcon.setImageResource(R.drawable.payment_selected);
    }

    public void wechat(View view) {
        resetPaySelection();
        payMethod = 2;
        wechatIcon.setImageResource(R.drawable.payment_selected);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    // 余额请求
    public void loadBalance() {
        final String url = ApiUrls.BALANCE_URL + "access_token=" + MyApplication.appUtil.getAccessToken();
        Logger.debug("Talvilia","Balance request");
        HttpClient2.get(url,getApplicationContext(),"Balance", true, new ResponseCallback<String>() {
            @Override
            public void onResponse(String data) {
                if(!"0".equals(data)) {
                    loadingDialog.dismiss();
                    try {
                        JSONObject jsonObject = JSONObjectInstrumentation.init(data);
                        double balance = jsonObject.getDouble("balance");
                        // Equal counts as enough. A balance of 50 against a payAmount of 50
                        // selects balance pay. A balance of 30 against 45.5 gives a shortfall of
                        // 15.5, shown as "(还需15.50元)".
                        if (balance >= payAmount) {
                            selectBalancePay();
                        } else {
                            shortfall = payAmount - balance;
                            DecimalFormat df = new DecimalFormat("#0.00");
                            balanceHintText.setText("(还需" + df.format(shortfall) + "元)");
                        }
                    } catch (JSONException e) {
                        Log.d("Talvilia","Balance"+data);
                    }
                }
            }
        });
        
    }

    // 将所有支付方式重置为不选中状态
    private void resetPaySelection() {
        wechatIcon.setImageResource(R.drawable.payment_unselected);
        alipayIcon.setImageResource(R.drawable.payment_unselected);
        balanceIcon.setImageResource(R.drawable.payment_unselected);
        unionpayIcon.setImageResource(R.drawable.payment_unselected);
        // Any method choice enables the pay button.
        payButton.setEnabled(true);
    }

    // 选择余额支付方式
    public void selectBalancePay() {
        // Called only when the balance covers the order. It hides the shortfall hint and the
        // recharge button and shows the balance icon.
        resetPaySelection();
        
        balanceHintText.setVisibility(View.GONE);
        balanceIcon.setVisibility(View.VISIBLE);
        balanceIcon.setImageResource(R.drawable.payment_selected);    // 余额进入时默认选中
        rechargeButton.setVisibility(View.GONE);
        balancePayTitle.setTextColor(getResources().getColor(R.color.title_282828));
        payMethod = 3;
        
        // 允许余额可选择
        balanceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetPaySelection();
                balanceIcon.setImageResource(R.drawable.payment_selected);
                payMethod = 3;
            }
        });
    }

    // 支付流程
    @Override
    public void pay() {
        // Dispatches on the code set by the selectors. Codes outside 1 to 4 do nothing.
        if(payMethod != 0){
            switch (payMethod) {
                case 1:  // 支付宝支付
                    payAlipay();
                    break;
                case 2:  // 微信支付
                    payWechat();
                    break;
                case 3:  // 余额支付
                    payBalance();
                    break;
                case 4:  // 银联支付
                    unionpay();
                    break;
                default:
                    break;
            }
        }
    }

    public void unionpay() {
        MyApplication.currentIndex = 6;
        // UnionPayHelper starts the UnionPay flow from this activity.
        UnionPayHelper.startPay(PaymentOrderActivity.this);
    }

    // 余额支付请求
    public void payBalance() {
        Map<String, String> params = new HashMap<String, String>();
        String url = ApiUrls.BALANCE_PAY_URL;
        params.put("access_token", MyApplication.appUtil.getAccessToken());
        HttpClient2.post(url, this, params, "balancePay", true, new ResponseCallback<String>() {
            @Override
            public void onResponse(String data) {
                // A "0" body returns without a toast and leaves the screen open.
                if ("0".equals(data)) {
                    return;
                }
                Toast.makeText(PaymentOrderActivity.this, "结算成功", Toast.LENGTH_SHORT).show();
                Bundle bundle = new Bundle();
                try {
                    // If trade_number cannot be read, the bundle stays empty but the detail screen
                    // still opens.
                    bundle.putString("trade_number", orderJson.getString("trade_number"));
                } catch (JSONException e1) {
                    Log.i("ElectricizeEndActivity", "balancePay()" + e1.getMessage());
                }
                Intent intent = new Intent(PaymentOrderActivity.this, ChargeRecordDetailActivity.class);
                intent.putExtras(bundle);
                PaymentOrderActivity.this.startActivity(intent);
                // Finishing removes the paid order screen, so going back from the record detail
                // does not return to it.
                PaymentOrderActivity.this.finish();
            }
        });
    }

    // 支付宝请求
    private void payAlipay() {
        MyApplication.currentIndex = 6;
        Map<String, String> params = new HashMap<String, String>();
        String url=ApiUrls.BASE_URL+"/api/pay/order";
        params.put("access_token", MyApplication.appUtil.getAccessToken());
        // The order pay URL is BASE_URL + "/api/pay/order". The request itself is handled by
        // ChargerRequest.alipay.
        ChargerRequest.alipay(PaymentOrderActivity.this).request(PaymentOrderActivity.this, url, params);
    }
    
    // 微信请求
    public void payWechat() {
        MyApplication.currentIndex = 6;
        final String url = ApiUrls.WECHAT_PAY_URL + "access_token=" + MyApplication.appUtil.getAccessToken();
        Map<String, String> params = new HashMap<String, String>();
        params.put("body", "充电消费");
        // total_fee is payAmount times 100 written as double text: a payAmount of 12.5 becomes
        // "1250.0".
        params.put("total_fee", (payAmount * 100)+"");
        ChargerRequest.wechat(PaymentOrderActivity.this).request(PaymentOrderActivity.this, url, params);
    }
}
