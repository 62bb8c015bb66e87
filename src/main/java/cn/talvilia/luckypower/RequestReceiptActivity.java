/*
 * Shows a receipt request, passed in as the "receiptInfo" bundle, for the user to confirm, and
 * then submits it. onCreate binds the views, then copies the bundle's title, content, amount,
 * type, email, order list and provider ID into the views and into fields that later clicks reuse.
 * Submitting posts the shown title and email together with the joined trade numbers. Any reply
 * other than "0" opens a full-screen popup that summarises the request. From that popup the user
 * can reopen the order list or return to MainActivity.
 */
package cn.talvilia.luckypower;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.talvilia.luckypower.network.ApiUrls;
import cn.talvilia.luckypower.network.HttpClient2;
import cn.talvilia.luckypower.network.ResponseCallback;
import cn.talvilia.luckypower.entity.MyApplication;
import cn.talvilia.luckypower.model.ReceiptOrder;
import cn.talvilia.luckypower.util.ActivityStack;
import cn.talvilia.luckypower.util.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 开票申请确认页面
 */
public class RequestReceiptActivity extends BaseActivity implements View.OnClickListener {
    private TextView titleView;//发票抬头
    private TextView contextView;//发票内容
    private TextView amountView;//发票金额
    private TextView typeView;//发票类型
    private TextView detailsCountView;//订单个数
    private TextView emailView;//发票邮箱
    private RelativeLayout detailsLayout;
    private Button submitButton;//确定提交按钮
    private TextView instructionsView;//开票说明
    private PopupWindow popupWindow = null;
    private RelativeLayout popupLayout;
    /**
     * Filled from the "receiptDetails" list in fillReceiptInfo. It feeds the order count, the
     * comma-joined trade numbers and the order-detail screen.
     */
    private ArrayList<ReceiptOrder> receiptOrders;//订单列表
    private Button finishButton;
    /**
     * Amount text as Float.toString writes it, kept for the success popup; for example 12.5f
     * becomes "12.5" and 30f becomes "30.0".
     */
    private String amountText;
    private String titleText;
    private String serviceProviderId;//服务商ID

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request_receipt);
        // The extras arrive nested under the "receiptInfo" key rather than directly on the intent;
        // a missing bundle makes fillReceiptInfo fail on its first line.
        Bundle bundle = getIntent().getBundleExtra("receiptInfo");
        setTitleText("开票申请确认");
        initViews();
        // Must run after initViews, because it writes into the views that initViews looks up.
        fillReceiptInfo(bundle);
    }

    /**
     * 初始化页面
     */
    private void initViews() {
        titleView = (TextView) findViewById(R.id.receipt_title);
        contextView = (TextView) findViewById(R.id.receipt_context);
        amountView = (TextView) findViewById(R.id.receipt_amount);
        typeView = (TextView) findViewById(R.id.receipt_type);
        detailsCountView = (TextView) findViewById(R.id.receipt_details);
        emailView = (TextView) findViewById(R.id.receipt_email_addressee);
        detailsLayout = (RelativeLayout) findViewById(R.id.receipt_details_relativeLayout);
        submitButton = (Button) findViewById(R.id.submitBtn);
        submitButton.setOnClickListener(this);
        detailsLayout.setOnClickListener(this);
        instructionsView = (TextView) findViewById(R.id.receipt_instructions);
        instructionsView.setOnClickListener(this);
    }

    /**
     * 填充发票申请信息
     */
    private void fillReceiptInfo(Bundle bundle) {
        receiptOrders = bundle.getParcelableArrayList("receiptDetails");
        titleView.setText(bundle.getString("receiptTitle"));
        titleText=bundle.getString("receiptTitle");
        contextView.setText(bundle.getString("receiptContext"));
        amountView.setText(Float.toString(bundle.getFloat("receiptAmount")));
        amountText=Float.toString(bundle.getFloat("receiptAmount"));
        typeView.setText(bundle.getString("receiptType"));
        // The count shown comes from the list size, not from a separate bundle value.
        detailsCountView.setText(receiptOrders.size() + " 个订单");
        emailView.setText(bundle.getString("receiptEmailAddressee"));
        serviceProviderId = bundle.getString("serviceProviderId");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.receipt_instructions:
                startActivity(new Intent(RequestReceiptActivity.this, ReceiptExplainActivity.class));
                break;
            case R.id.submitBtn:
                submitRequest();
                break;
            case R.id.receipt_details_relativeLayout:  //跳转订单详情页
                openReceiptDetails();
                break;
            default:
                break;
        }
    }

    //跳转订单详情页
    private void openReceiptDetails() {
        Intent intent = new Intent(RequestReceiptActivity.this, ReceiptContainsContentActivity.class);
        Bundle bundle = new Bundle();
        // The list goes out under the "orders" key inside a bundle stored under "bundle", which is
        // where the details screen must read it.
        bundle.putParcelableArrayList("orders", receiptOrders);
        intent.putExtra("bundle", bundle);
        startActivity(intent);
    }

    //提交开票申请
    private void submitRequest() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("access_token", MyApplication.appUtil.getAccessToken());
        // Title and email are read back from the views, which hold what fillReceiptInfo put there.
        params.put("title", titleView.getText().toString());
        params.put("email", emailView.getText().toString());
        params.put("trade_numbers", joinTradeNumbers());
        params.put("service_provider_id", serviceProviderId);

        HttpClient2.post(ApiUrls.REQUEST_RECEIPT, RequestReceiptActivity.this, params, "submitRequestReceipt"
        ,true, new ResponseCallback<String>() {
            @Override
            public void onResponse(String result) {
                // A reply of "0" is treated as no usable response and nothing is shown; any other
                // string counts as success.
                if (!("0".equals(result))) {

                    showSubmitSuccess();
                }
            }
        });
    }

    //提交成功
    private void showSubmitSuccess() {
        View view = getLayoutInflater().inflate(R.layout.receipt_submit_succee, null);
        TextView name = (TextView) view.findViewById(R.id.title_name);
        TextView ordersNumber = (TextView) view.findViewById(R.id.ordersNumber);
        TextView allMoney = (TextView) view.findViewById(R.id.allMoney);
        TextView money = (TextView) view.findViewById(R.id.receipt_title);
        TextView toItemOrders = (TextView) view.findViewById(R.id.toItemOrders);
        finishButton = (Button) view.findViewById(R.id.finish);

        name.setText("提交申请成功");
        // The popup view with ID receipt_title shows the receipt title, not an amount.
        money.setText(titleText);
        ordersNumber.setText(receiptOrders.size() + "个");
        allMoney.setText(amountText);

        popupLayout = (RelativeLayout) view.findViewById(R.id.popup);
        popupWindow = new PopupWindow(RequestReceiptActivity.this);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setContentView(view);
        View mview = findViewById(R.id.viewLayout);
        finishButton = (Button) view.findViewById(R.id.finish);
        finishButton.setOnClickListener(this);
        // Sized to match parent and anchored below viewLayout with no offset, so the popup covers
        // the screen beneath it.
        popupWindow.showAsDropDown(mview, 0, 0);
        toItemOrders.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openReceiptDetails();
            }
        });
        finishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes activities down to MainActivity, then the popup, so the user lands back
                // on the main screen.
                ActivityStack.getInstance().finishUntil("MainActivity");
                popupWindow.dismiss();

            }
        });


    }

    @Override
    protected void onDestroy() {
        // A popup still showing when the activity is destroyed would outlive its window, so it is
        // dismissed first.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        super.onDestroy();
    }

    //拼接tradeNumbers
    private String joinTradeNumbers() {
        StringBuffer tradeNumbers = new StringBuffer();

        for (ReceiptOrder order : receiptOrders) {
            tradeNumbers.append(order.getTradeNumber() + ",");
        }

        // Expects at least one order, since the loop leaves a trailing comma that this cut
        // removes; for trade numbers "A1" and "B2" the buffer holds "A1,B2," and the result is
        // "A1,B2".
        return tradeNumbers.substring(0, tradeNumbers.length() - 1);
    }
}
