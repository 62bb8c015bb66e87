/*
 * Shows one invoice fetched by the id passed in the "id" extra. It fills the text views, remembers
 * the file URL and type, the provider phone and the parsed order list for later clicks, and adapts
 * the action button to the invoice status. Clicks open the invoice file, list the covered orders,
 * offer to call the provider, and either cancel a pending request or open the resend screen. A
 * successful resend starts a 15-minute countdown that keeps the resend button disabled.
 */
package cn.talvilia.luckypower;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Parcelable;
import androidx.cardview.widget.CardView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.talvilia.luckypower.network.ApiUrls;
import cn.talvilia.luckypower.network.HttpClient2;
import cn.talvilia.luckypower.network.ResponseCallback;
import cn.talvilia.luckypower.entity.MyApplication;
import cn.talvilia.luckypower.model.ReceiptOrder;
import cn.talvilia.luckypower.util.BaseActivity;
import app.util.StatusMappings;
import cn.talvilia.luckypower.util.TimeFormatter;
import cn.talvilia.luckypower.view.LoadingDialog;
import cn.talvilia.luckypower.view.MessageDialog;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReceiptDetailActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout operatorStatusLayout;
    private RelativeLayout recipientImageLayout;
    private LoadingDialog loadingDialog;
    private TextView operatorStatusText;
    private TextView operatorTimeText;
    private TextView emailAddresseeText;
    private TextView titleText;
    private TextView amountText;
    private TextView detailsText;
    private TextView createdAtText;
    private LinearLayout detailsLayout;
    private TextView operatorText;
    private RelativeLayout operatorInfoLayout;
    private CardView submitButtonCard;
    private Button resendButton;
    private TextView contextText;

    /**
     * receiptId comes from the intent; fileUrl, fileType and servicePhone stay null until
     * bindReceiptDetail succeeds, and onClick reads them as they are.
     */
    private String receiptId;
    private String fileUrl;
    private String fileType;
    private String servicePhone;

    /**
     * Built by parseOrders as an ArrayList, which the Parcelable list cast in onClick depends on.
     */
    private List<ReceiptOrder> orders;

    /**
     * Created only after a confirmed resend; onDestroy cancels it so ticks stop touching the
     * button.
     */
    private CountDownTimer resendTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receipt_detail);
        receiptId = getIntent().getStringExtra("id");
        setTitleText("发票详情");
        initViews();
        loadReceiptDetail();
    }

    private void initViews() {
        operatorStatusLayout = (RelativeLayout) findViewById(R.id.detail_operator_status_info_layout);
        operatorStatusText = (TextView) findViewById(R.id.detail_operator_status);
        operatorTimeText = (TextView) findViewById(R.id.detail_operator_time);
        emailAddresseeText = (TextView) findViewById(R.id.detail_receipt_email_addressee);
        titleText = (TextView) findViewById(R.id.detail_receipt_title);
        amountText = (TextView) findViewById(R.id.detail_receipt_amount);
        detailsText = (TextView) findViewById(R.id.detail_receipt_details);
        createdAtText = (TextView) findViewById(R.id.detail_receipt_created_at);
        detailsLayout = (LinearLayout) findViewById(R.id.detail_receipt_details_relativeLayout);
        operatorText = (TextView) findViewById(R.id.detail_operator);
        operatorInfoLayout = (RelativeLayout) findViewById(R.id.detail_operator_info);
        recipientImageLayout = (RelativeLayout) findViewById(R.id.show_recipient_image);
        submitButtonCard = (CardView) findViewById(R.id.submit_button_CardView);
        resendButton = (Button) findViewById(R.id.resend_receipt_material_btn);
        contextText = (TextView) findViewById(R.id.detail_receipt_context);

        // All five views start clickable; updateStatusView later removes or re-adds the status-row
        // listener depending on status.
        resendButton.setOnClickListener(this);
        submitButtonCard.setOnClickListener(this);
        operatorInfoLayout.setOnClickListener(this);
        operatorStatusLayout.setOnClickListener(this);
        detailsLayout.setOnClickListener(this);
    }

    private void loadReceiptDetail() {
        loadingDialog = new LoadingDialog(this);
        loadingDialog.showLoading();
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.showLoading();
        // The invoice id is appended to the path and the token goes in the query string; the
        // request tag is empty.
        HttpClient2.get(ApiUrls.receiptDetailUrl + receiptId + "?" + "access_token=" + MyApplication.appUtil.getAccessToken(), this, "", true, new ResponseCallback<String>() {
            @Override
            public void onResponse(String response) {
                loadingDialog.dismiss();
                // A literal "0" reply is treated as no data and leaves the views unfilled.
                if (!"0".equals(response)) {
                    try {
                        JSONObject jsonObject = JSONObjectInstrumentation.init(response);
                        bindReceiptDetail(jsonObject);
                    } catch (JSONException e) {
                        Log.i("ReceiptDetailActivity", "loadReceiptDetail-JSONException:" + e.getMessage());
                    }
                }
            }
        });
    }

    /**
     * The steps run in order, and any missing key throws out of the method. Views and fields after
     * the failing key keep their previous values; orders is assigned last, so it stays unset if
     * any earlier read fails.
     */
    private void bindReceiptDetail(JSONObject jsonObject) throws JSONException {
        String status = jsonObject.getString("status");
        // The raw status is mapped to a string resource for the hint, while updateStatusView below
        // uses the raw value to pick the layout.
        operatorStatusText.setText(StatusMappings.receiptStatusHintRes(status));
        createdAtText.setText(TimeFormatter.formatDateTime(jsonObject.getLong("created_at")));
        emailAddresseeText.setText(jsonObject.getString("email"));
        titleText.setText(jsonObject.getString("title"));
        amountText.setText(jsonObject.getString("amount"));
        JSONArray jsonArray = jsonObject.getJSONArray("orders");
        // Only the count of orders is shown here; the full list is parsed separately below.
        detailsText.setText(jsonArray.length() + "个订单");
        operatorText.setText(jsonObject.getJSONObject("service_provider").getString("short_name"));
        fileUrl = jsonObject.getJSONObject("file").getString("url");
        fileType = jsonObject.getJSONObject("file").getString("content_type");
        servicePhone = jsonObject.getJSONObject("service_provider").getString("phone");
        contextText.setText(jsonObject.getString("content"));
        updateStatusView(status);
        orders = parseOrders(jsonObject.getJSONArray("orders"));

    }


    /**
     * Only "pending" and "passed" change the layout; other statuses keep the listeners from
     * initViews and the layout's default visibilities.
     */
    private void updateStatusView(String status) {
        switch (status) {
            case "pending":
                operatorStatusText.setTextColor(getResources().getColor(R.color.status_green));
                operatorTimeText.setText("30个工作日内发送");
                // A pending invoice has no file yet, so the status row stops opening the viewer.
                operatorStatusLayout.setOnClickListener(null);
                recipientImageLayout.setVisibility(View.GONE);
                // The tag switches the shared button into cancel mode, which onClick checks before
                // deciding between cancel and resend.
                resendButton.setTag("cancelReceiptRequest");
                resendButton.setText("取消开票");
                submitButtonCard.setVisibility(View.VISIBLE);
                break;
            case "passed":
                // Restores the listener in case it was cleared, so the row opens the issued file.
                operatorStatusLayout.setOnClickListener(this);
                recipientImageLayout.setVisibility(View.VISIBLE);
                submitButtonCard.setVisibility(View.VISIBLE);
                break;
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.detail_operator_status_info_layout:
                Intent intent = new Intent(ReceiptDetailActivity.this, ReceiptPdfDisplayActivity.class);
                intent.putExtra("fileUrl", fileUrl);
                intent.putExtra("fileType", fileType);
                startActivity(intent);
                break;
            case R.id.detail_receipt_details_relativeLayout:
                Intent detailIntent = new Intent(this, ReceiptContainsContentActivity.class);
                Bundle bundle = new Bundle();
                // The cast holds because parseOrders returns an ArrayList of ReceiptOrder;
                // ReceiptContainsContentActivity reads the same "bundle"/"orders" keys.
                bundle.putParcelableArrayList("orders", (ArrayList<? extends Parcelable>) orders);
                detailIntent.putExtra("bundle", bundle);
                startActivity(detailIntent);
                break;

            case R.id.detail_operator_info:
                callNumber(servicePhone);
                break;

            case R.id.resend_receipt_material_btn:
                // Only the tag set for pending invoices leads to the cancel dialog; any other
                // state opens the resend screen.
                if ("cancelReceiptRequest".equals((String) resendButton.getTag())) {
                    MessageDialog.AlertDialogBuilder builder = new MessageDialog.AlertDialogBuilder(this);
                    builder.setTitle(getResources().getString(R.string.receipt_cancel));
                    builder.setMessage(getResources().getString(R.string.receipt_cancle_message));
                    builder.setStyle(4);
                    builder.setPositiveButton(getResources().getString(R.string.button_confirm), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Inside the anonymous listener, getClass() names that listener class,
                            // and getSimpleName() of an anonymous class is empty, so the tag is
                            // "cancel".
                            HttpClient2.post(ApiUrls.cancelReceiptUrl + receiptId + "?" + "access_token=" + MyApplication.appUtil.getAccessToken(), ReceiptDetailActivity.this, getClass().getSimpleName() + "cancel", true, new ResponseCallback<String>() {
                                @Override
                                public void onResponse(String response) {
                                    // An empty reply body is taken as a successful cancel and
                                    // closes the screen; any other reply leaves it open.
                                    if ("".equals(response)) {
                                        ReceiptDetailActivity.this.finish();
                                    }
                                }
                            });
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                } else {
                    Intent resendIntent = new Intent(ReceiptDetailActivity.this, ReceiptResendActivity.class);
                    resendIntent.putExtra("receiptId", receiptId);
                    resendIntent.putExtra("receiptEmailAddress", emailAddresseeText.getText());
                    // Request code 200 is the one onActivityResult checks to start the resend
                    // countdown.
                    startActivityForResult(resendIntent, 200);
                }
                break;
        }
    }

    /**
     * Asks for confirmation before dialing. The positive button is labelled 取消 and only dismisses,
     * while the negative button labelled 拨打 places the call.
     */
    public void callNumber(final String phone) {
        MessageDialog.AlertDialogBuilder builder = new MessageDialog.AlertDialogBuilder(this);
        builder.setMessage("拨打客服电话\n\n\n" + phone);
        builder.setStyle(1);
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("拨打", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // ACTION_CALL dials directly rather than opening the dialer, which Android allows
                // only with the CALL_PHONE permission.
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                startActivity(intent);
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Parses each element, given as a string, into a ReceiptOrder. Any missing key throws and
     * discards the whole list.
     */
    private List<ReceiptOrder> parseOrders(JSONArray jsonArray) throws JSONException {
        List<ReceiptOrder> result = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject object = JSONObjectInstrumentation.init(jsonArray.getString(i));
            ReceiptOrder item = new ReceiptOrder();
            item.setTradeNumber(object.getString("trade_number"));
            item.setConsumedPower(object.getString("consumed_power"));
            item.setAmount(object.getString("amount"));
            item.setStatus(object.getString("status"));
            // elapsed_time must be an int, while the money and power values are kept as strings.
            item.setElapsedTime(object.getInt("elapsed_time"));
            item.setOrderType(object.getString("order_type"));
            item.setChargeStationName(object.getJSONObject("charge_station").getString("name"));
            item.setChargingFinishedAt(object.getLong("charging_finished_at"));
            // The remark is the single character at index 4 of the formatted finish date.
            item.setRemark(TimeFormatter.formatDate(object.getLong("charging_finished_at")).subSequence(4, 5).toString());
            // Every parsed order starts unsettled.
            item.setSettled(false);
            result.add(item);
        }
        return result;
    }

    @Override
    protected void onDestroy() {
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 200:
                if (resultCode == RESULT_OK) {
                    boolean isSendResendReceipt = data.getBooleanExtra("isSendResendReceipt", false);
                    if (isSendResendReceipt) {
                        // Runs for 15 * 60 * 1000 = 900000 ms with a tick each second.
                        resendTimer = new CountDownTimer(15 * 60 * 1000, 1000) {

                            public void onTick(long millisUntilFinished) {
                                // Disabled on every tick so the button can't be pressed until
                                // onFinish re-enables it.
                                resendButton.setEnabled(false);
                                // Minutes are the whole minutes left and seconds are the
                                // remainder; for example 754000 ms gives 12 minutes and 754 - 720
                                // = 34 seconds, shown as "(12:34)".
                                resendButton.setText(String.format("重发电子发票 (%d:%02d)",
                                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                            }

                            public void onFinish() {
                                resendButton.setEnabled(true);
                                resendButton.setText("重发电子发票");
                            }
                        }.start();
                    }
                }
                break;
        }
    }
}
