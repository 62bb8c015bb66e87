/*
 * Shows the result of a finished charging session and lets the user settle it by Alipay, WeChat,
 * balance or UnionPay. onCreate parses the order JSON held in MyApplication.registrationId into
 * chargeInfo and the amount views, then requests the discount rules for the charger that was used.
 * onResume runs after onCreate and again on every return to the screen, and each time it fetches
 * the user's balance, which either preselects balance payment or shows how much is missing. The
 * selection handlers store a method code in payMethod, and pay() later dispatches on that code, so
 * a method must be chosen before paying.
 */
package cn.talvilia.luckypower;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import cn.talvilia.luckypower.util.DiscountTagHelper;
import app.log.Logger;
import cn.talvilia.luckypower.util.TimeFormatter;
import cn.talvilia.luckypower.view.LoadingDialog;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/****
 * 充电结束后跳转的Activity(选择支付方式)
 */
public class ElectricizeEndActivity  extends UnionPayBaseActivity {

    /**
     * Created and registered in onCreate with the WeChat application id.
     */
    private IWXAPI wxApi;//微信

    private String orderJson;//主订单信息
    /**
     * Stays 0 until a method is chosen, and pay() does nothing while it is 0.
     */
    int payMethod = 0;//选择充值方式(1,支付宝，2，微信支付，3，余额支付, 4：银联支付)

    //充电信息
    Map<String,String> chargeInfo = new HashMap<>();

    private TextView chargeQuantityText;
    private TextView chargeTimeText;

    private ImageView wechatSelectIcon;//微信充值选择图片
    private ImageView alipaySelectIcon;//支付宝充值选择图片
    private ImageView balanceSelectIcon;//余额充值选择图片
    private ImageView unionpaySelectIcon;// 银联支付选择图

    private LoadingDialog loadingDialog;
    private Button payGoButton;//支付按钮
    private Button rechargeButton;//充值按钮
    private LinearLayout discountAmountLayout;//折扣金额
    private LinearLayout actualAmountLayout;//实际支付金额
    private TextView discountAmountText;
    private TextView actualAmountText;
    private TextView needBalanceText;//提示需要的余额
    private TextView balancePayTitle;//选择余额支付颜色
    private TextView orderAmountText;//订单金额字体

    /**
     * Set only when the fetched balance is below the order total, and handed to RechargeActivity
     * as the amount to top up; it stays 0.0 otherwise.
     */
    private double needAmount; //需要的金额 单位 ： 元.角.分


    /**
     * Rewritten for each rule in the discount response, so only the last rule's value remains
     * afterwards.
     */
    private String discountValue;//折扣叠加值
    private RelativeLayout balanceLayout;//余额支付layout
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_electricize_end);
        setTitleText(getString(R.string.title_activity_electricize_end));
        // The order JSON is read from this static field rather than from the Intent, so it must be
        // set before this screen opens.
        orderJson = MyApplication.registrationId;
        MyApplication.currentIndex = 5;
        initViews();
        loadChargeData();
        // Registration happens after the views are built, so it is complete before any button can
        // trigger a WeChat payment.
        wxApi = WXAPIFactory.createWXAPI(ElectricizeEndActivity.this, "YOUR_WECHAT_APP_ID" ,true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    private void initViews(){
        chargeQuantityText = (TextView)findViewById(R.id.chargeQuantityRec);
        chargeTimeText = (TextView)findViewById(R.id.chargeTimeRec);
        wechatSelectIcon = (ImageView)findViewById(R.id.wechat_select_icon);
        alipaySelectIcon = (ImageView)findViewById(R.id.alipay_select_icon);
        payGoButton = (Button)findViewById(R.id.pay_go);
        rechargeButton =(Button)findViewById(R.id.recBtn);
        discountAmountLayout = (LinearLayout)findViewById(R.id.discount_amount_linear_layout);
        actualAmountLayout = (LinearLayout)findViewById(R.id.actual_amount_linear_layout);
        needBalanceText = (TextView)findViewById(R.id.need_balance);
        balanceSelectIcon = (ImageView)findViewById(R.id.balance_select_icon);
        unionpaySelectIcon = (ImageView) findViewById(R.id.unionpay_select_icon);
        balancePayTitle = (TextView)findViewById(R.id.balance_pay_title);
        orderAmountText = (TextView)findViewById(R.id.orderAmount);
        discountAmountText = (TextView)findViewById(R.id.discountAmount);
        actualAmountText = (TextView)findViewById(R.id.actualAmount);
        balanceLayout = (RelativeLayout)findViewById(R.id.balance_layout);
        // Sets the shared index back to 5 before opening recharge, so returning follows the same
        // path as a fresh entry here; onResume then reloads the balance.
        rechargeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyApplication.currentIndex = 5;
                Intent intent = new Intent(ElectricizeEndActivity.this,RechargeActivity.class);
                intent.putExtra("needAmount",needAmount);
                startActivity(intent);
            }
        });
        // Returning false leaves the event unconsumed, so the click listener above still fires;
        // the text turns white on press and green again on release.
        rechargeButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch(event.getAction()){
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
        // pay() is started from onDebouncedClick instead of a plain onClick.
        payGoButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                ElectricizeEndActivity.this.pay();
            }
        });
    }

    private void loadChargeData(){
        // Filled from charger.serial_number inside the try; a parse failure returns early, so the
        // request below is only reached once this has been set.
        String chargerNum  = null;
        try {
            JSONObject chargeOrderObject = JSONObjectInstrumentation.init(orderJson);
            chargeInfo.put("chargeQuantity",chargeOrderObject.getString("consumed_power"));
            // elapsed_time arrives as a string and is parsed to an int before TimeFormatter turns
            // it into display text.
            chargeInfo.put("chargeTime", TimeFormatter.formatDuration(Integer.parseInt(chargeOrderObject.getString("elapsed_time"))));
            chargeInfo.put("totalFee",chargeOrderObject.getString("amount"));
            chargeInfo.put("balance",chargeOrderObject.getJSONObject("user").getString("balance"));
            chargerNum = chargeOrderObject.getJSONObject("charger").getString("serial_number");
            // The discount and actual-amount rows appear only when at least one rule was applied,
            // and only the first entry of rule_usages is used for the figures.
            if(chargeOrderObject.getJSONArray("rule_usages").length()>0){
                discountAmountLayout.setVisibility(View.VISIBLE);
                actualAmountLayout.setVisibility(View.VISIBLE);
                DecimalFormat df = new DecimalFormat("#0.00");

                actualAmountText.setText(chargeOrderObject.getString("amount") + " 元");//实际付款支出金额
                // The order amount is rebuilt as the paid amount plus the first rule's discount,
                // e.g. amount "8.50" with a rule amount of "1.50" gives 10.00, shown as "10.00 元".
                double orderAmount = Double.parseDouble(chargeOrderObject.getString("amount").toString())
                        + Double.parseDouble(JSONObjectInstrumentation.init( chargeOrderObject.getJSONArray("rule_usages").getString(0)  )
                        .getString("amount").toString());
                orderAmountText.setText(df.format(orderAmount) + " 元");//订单支出金额
                discountAmountText.setText(JSONObjectInstrumentation.init( chargeOrderObject.getJSONArray("rule_usages").getString(0)  )
                        .getString("amount").toString() + " 元");//优惠支出金额
            } else{
                orderAmountText.setText(chargeOrderObject.getString("amount") + " 元");//订单支出金额
            }
        } catch (JSONException e) {
            Logger.debug("BalanceDetailActivity", e.getMessage());
            // Closing and returning here also skips the discount request and the quantity and time
            // texts below.
            finish();
            return;
        }
        //获取折扣叠加值


        HttpClient2.get(ApiUrls.DISCOUNT_RULES_URL +"?access_token=" + MyApplication.appUtil.getAccessToken()+"&type=charger&sn="+chargerNum, ElectricizeEndActivity.this, "mainOrderPending", true,
                new ResponseCallback<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            // Every rule in the response adds a tag to the same order-amount
                            // layout, passing its config.value as the tag text.
                            JSONArray jsonArray = JSONArrayInstrumentation.init(response);
                            for (int j = 0;j < jsonArray.length();j++){
                                JSONObject adsObject = JSONObjectInstrumentation.init(jsonArray.getString(j));
                                //折扣金额
                                discountValue = adsObject.getJSONObject("config").getString("value");
                                //绑定折扣
                                RelativeLayout rechargeLayout = (RelativeLayout)findViewById(R.id.recharge_order_amout);
                                DiscountTagHelper.addDiscountTag(ElectricizeEndActivity.this
                                        ,rechargeLayout,R.id.balance_discount,R.drawable.order_discount,R.color.orange,R.id.tv_txet_img_text_order,discountValue);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
        // These lines run right after the request is sent, not when it answers; they use only
        // values parsed above.
        chargeQuantityText.setText((String)chargeInfo.get("chargeQuantity")+"度");
        chargeTimeText.setText(chargeInfo.get("chargeTime"));
    }

    //返回键
    @Override
    public void goBack(View view){
        // Charge records are opened first, then the base class handles the rest of going back.
        Intent intent = new Intent(ElectricizeEndActivity.this,ChargeRecordsActivity.class);
        startActivity(intent);
        super.goBack(view);
    }

    //重置方式图标
    private void resetPaymentIcons(){
        wechatSelectIcon.setImageResource(R.drawable.payment_unselected);
        alipaySelectIcon.setImageResource(R.drawable.payment_unselected);
        balanceSelectIcon.setImageResource(R.drawable.payment_unselected);
        unionpaySelectIcon.setImageResource(R.drawable.payment_unselected);
        // Each selection handler calls this first, so exactly one icon ends up marked and the pay
        // button is enabled again.
        payGoButton.setEnabled(true);
    }

    public void payByWechat(){

        String url = ApiUrls.WECHAT_PAY_URL +"access_token=" + MyApplication.appUtil.getAccessToken();

        Map<String,String> param  = new HashMap<>();

        param.put("body","充电消费");
        // total_fee is the integer from getTotalFee, so an order total of "12.80" is sent as "12".
        param.put("total_fee",getTotalFee()+"");

        ChargerRequest.wechat(ElectricizeEndActivity.this).request(ElectricizeEndActivity.this, url,param);
    }

    //=================总金额=====================================
    public int getTotalFee(){
        // The decimal part is cut off by the int cast, e.g. "12.80" becomes 12 and "0.99" becomes
        // 0.
        return (int)Double.parseDouble(chargeInfo.get("totalFee"));
    }

    @Override
    public void pay() {
        // The shared index is set to 0 only when a method has been chosen; with payMethod 0
        // neither this nor the switch does anything.
        if(payMethod!=0){
            MyApplication.currentIndex = 0;
        }
        switch (payMethod){
            case 1: payByAlipay(); break;
            case 2:payByWechat();break;
            case 3:payByBalance();break;
            case 4:unionpay();break;
            default:break;
        }
    }

    /**
     * 银联支付
     */
    public void unionpay() {
        // Called from pay() for code 4; the overload below that takes a View only records the
        // choice.
        UnionPayHelper.startPay(this);
    }

    /**
     * 银联支付方式
     */
    public void unionpay(View view) {
        // Choosing UnionPay sets code 4, which pay() routes to unionpay() without a View.
        resetPaymentIcons();
        payMethod =4;
        unionpaySelectIcon.setImageResource(R.drawable.payment_selected);
    }
    //选择支付宝
    public void alipay(View view){
        resetPaymentIcons();
        payMethod = 1;
        alipaySelectIcon.setImageResource(R.drawable.payment_selected);
    }

    //选择微信
    public void wechat(View view){
        resetPaymentIcons();
        payMethod = 2;
        wechatSelectIcon.setImageResource(R.drawable.payment_selected);
    }

    //=============支付宝充值=============================================
    private void payByAlipay(){
        Map<String,String> paraMap = new HashMap<>();
        // Only the access token is posted; the client sends no amount here, unlike the WeChat
        // request, which carries total_fee.
        String url = ApiUrls.BASE_URL+"/api/pay/order";
        paraMap.put("access_token", MyApplication.appUtil.getAccessToken());
        ChargerRequest.alipay(ElectricizeEndActivity.this).request(ElectricizeEndActivity.this, url,paraMap);
    }

    @Override
    protected void onResume() {
        super.onResume();//每次回到页面时获取最新的余额信息
        // Fetching here, not in onCreate, refreshes the balance after a return from
        // RechargeActivity, so a top-up can turn on balance payment.
        fetchBalance();
    }
    //===============余额支付====================
    //获取余额
    public void fetchBalance() {
        String url = ApiUrls.BALANCE_URL + "access_token=" + MyApplication.appUtil.getAccessToken();
        Logger.debug("Talvilia", "Balance request");
        HttpClient2.get(url, getApplicationContext(), "Balance", true, new ResponseCallback<String>() {
            @Override
            public void onResponse(String response) {
                // A response of "0" is skipped, leaving the earlier selection and shortfall text
                // unchanged.
                if (!"0".equals(response)) {
                    try {
                        JSONObject balanceObj = JSONObjectInstrumentation.init(response);
                        double needCharge = Double.parseDouble(chargeInfo.get("totalFee"));//需要支付的金额
                        double balance = balanceObj.getDouble("balance");
                        // With a total of 20.00 and a balance of 25.00, balance pay is
                        // preselected; with a balance of 12.50 the else branch runs instead.
                        if(balance>=needCharge){
                            selectBalancePay();
                        }else{
                            // For that case needAmount is 20.00 − 12.50 = 7.50 and the text reads
                            // "(还需7.50元)".
                            needAmount = needCharge - balance;
                            DecimalFormat df = new DecimalFormat("#0.00");
                            needBalanceText.setText("(还需"+df.format(needAmount)+"元)");
                        }

                    } catch (JSONException e) {
                        Log.d("Talvilia", "Balance" + response);
                    }
                }
            }
        });
    }

    /**
     * 选择余额支付
     */
    public void selectBalancePay(){
        resetPaymentIcons();
        needBalanceText.setVisibility(View.GONE);
        balanceSelectIcon.setVisibility(View.VISIBLE);
        balanceSelectIcon.setImageResource(R.drawable.payment_selected);
        rechargeButton.setVisibility(View.GONE);
        balancePayTitle.setTextColor(getResources().getColor(R.color.title_282828));
        payMethod = 3;
        // The click listener is attached only once the balance is known to cover the order, so
        // after switching to another method the user can pick balance again through this layout.
        balanceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetPaymentIcons();
                balanceSelectIcon.setImageResource(R.drawable.payment_selected);
                payMethod = 3;
            }
        });
    }
    /**
     * 余额支付
     */
    public void payByBalance(){
        // The dialog stays up until the callback answers, and both branches below dismiss it.
        loadingDialog = new LoadingDialog(ElectricizeEndActivity.this, "系统结算中，请稍后...");
        loadingDialog.showLoading();
        Map<String, String> paraMap = new HashMap<String, String>();
        paraMap.put("access_token", MyApplication.appUtil.getAccessToken());
        HttpClient2.post(ApiUrls.BALANCE_PAY_URL, ElectricizeEndActivity.this,
                paraMap, "balancePay", true, new ResponseCallback<String>() {
                    @Override
                    public void onResponse(String response) {
                        // A "0" response only closes the dialog, leaving the user on this screen
                        // to try again.
                        if ("0".equals(response)) {
                            loadingDialog.dismiss();
                            return;
                        }
                        // Any other response is treated as success without reading its content.
                        Toast.makeText(ElectricizeEndActivity.this,"结算成功",Toast.LENGTH_SHORT).show();
                        loadingDialog.dismiss();
                        Intent intent = new Intent(ElectricizeEndActivity.this,BalanceDetailActivity.class);
                        startActivity(intent);
                        finish();
                        // The shared unpaid-order flag is cleared last, after this screen has
                        // moved to the balance details and closed.
                        MyApplication.appUtil.setHasUnpaidOrder(false);
                    }
                });
    }
}
