/*
 * Shows the user's wallet balance and four entries that each open another screen: recharge,
 * receipts, refund query and payment details. onCreate lays out the views and makes this activity
 * the click listener of every entry and the touch listener of three of them. It then shows a
 * loading dialog and starts the balance request, whose callback fills the balance text and closes
 * the dialog. Touch events only recolor the pressed row; because onTouch returns false, the click
 * still arrives, and onClick picks the target screen from the view id.
 */
package cn.talvilia.luckypower;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.talvilia.luckypower.network.ApiUrls;
import cn.talvilia.luckypower.network.HttpClient2;
import cn.talvilia.luckypower.network.ResponseCallback;
import cn.talvilia.luckypower.entity.MyApplication;
import cn.talvilia.luckypower.util.BaseActivity;
import app.log.Logger;
import cn.talvilia.luckypower.view.LoadingDialog;

import org.json.JSONException;
import org.json.JSONObject;

public class WalletActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener {
    private TextView receiptText = null;
    private TextView refundQueryText = null;
    private TextView paymentDetailsText = null;
    private TextView balanceText = null;
    private LinearLayout rechargeLayout = null;
    private RelativeLayout receiptLayout = null;
    private RelativeLayout refundQueryLayout = null;
    private RelativeLayout paymentDetailsLayout = null;
    private ImageView receiptImage = null;
    private ImageView receiptDisclosure = null;
    private ImageView refundQueryImage = null;
    private ImageView refundQueryDisclosure = null;
    private ImageView paymentDetailsImage = null;
    private ImageView paymentDetailsDisclosure = null;
    private View receiptLine = null;
    private View refundLine = null;
    /**
     * Created and shown in onCreate, and closed in the balance callback.
     */
    private LoadingDialog loadingDialog;
    /**
     * Set by each onClick before the screen starts; as a field it keeps the last chosen class
     * between clicks.
     */
    Class<?> targetActivity = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_wallet);
        setTitleText(getString(R.string.title_activity_wallet));
        initView();

        // The dialog must exist before loadBalance runs, since the response callback dismisses it.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.showLoading();
        loadBalance();
    }

    /**
     * Binds the views by id. Each row's icon, label, arrow and divider are kept so highlightItem
     * and restoreItem can recolor them. The recharge layout gets a click listener but no touch
     * listener, so it is never highlighted.
     */
    private void initView() {
        receiptLayout = (RelativeLayout) findViewById(R.id.toReceipt);
        refundQueryLayout = (RelativeLayout) findViewById(R.id.toRefundQuery);
        paymentDetailsLayout = (RelativeLayout) findViewById(R.id.toPaymentDetails);
        rechargeLayout = (LinearLayout) findViewById(R.id.toRecharge);

        receiptText = (TextView) findViewById(R.id.receiptText);
        refundQueryText = (TextView) findViewById(R.id.refundQueryText);
        paymentDetailsText = (TextView) findViewById(R.id.PaymentDetailsText);

        receiptImage = (ImageView) findViewById(R.id.receiptImage);
        receiptDisclosure = (ImageView) findViewById(R.id.receiptDisclosure);
        refundQueryImage = (ImageView) findViewById(R.id.refundQueryImage);
        refundQueryDisclosure = (ImageView) findViewById(R.id.refundQueryDisclosure);
        paymentDetailsImage = (ImageView) findViewById(R.id.PaymentDetailsImage);
        paymentDetailsDisclosure = (ImageView) findViewById(R.id.PaymentDetailsDisclosure);

        receiptLine = (View) findViewById(R.id.receiptLine);
        refundLine = (View) findViewById(R.id.refundLine);



        receiptLayout.setOnClickListener(this);
        refundQueryLayout.setOnClickListener(this);
        paymentDetailsLayout.setOnClickListener(this);
        rechargeLayout.setOnClickListener(this);

        receiptLayout.setOnTouchListener(this);
        refundQueryLayout.setOnTouchListener(this);
        paymentDetailsLayout.setOnTouchListener(this);
    }

    /**
     * Requests the balance with the stored access token appended to BALANCE_URL as a query
     * parameter. A reply of "0" leaves the text unchanged. Any other reply is parsed as JSON and
     * its "balance" string is shown, so {"balance":"12.50"} displays 12.50. A reply that is not
     * such JSON is only logged. Each time onResponse runs, the loading dialog is closed.
     */
    private void loadBalance() {
        balanceText = (TextView) findViewById(R.id.wallet_money);
        String requestBalanceUrl = ApiUrls.BALANCE_URL + "access_token=" + MyApplication.appUtil.getAccessToken();
        Logger.log("Talvilia", "Balance");
        HttpClient2.get(requestBalanceUrl, getApplicationContext(), "Balance", true, new ResponseCallback<String>() {
            @Override
            public void onResponse(String data) {
                if (!"0".equals(data)) {
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        balanceText.setText(jsonObject.getString("balance"));
                    } catch (JSONException e) {
                        Log.d("Talvilia", "Balance" + data);
                    }
                }
                loadingDialog.dismiss();
            }
        });
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.toRecharge:
                targetActivity = RechargeActivity.class;
                // currentIndex is set to 1 only for recharge, before that screen starts.
                MyApplication.currentIndex = 1;
                break;
            case R.id.toReceipt:
                targetActivity = ReceiptActivity.class;
                break;
            case R.id.toRefundQuery:
                targetActivity = RefundQueryActivity.class;
                break;
            // Control falls into default, which breaks, so the effect is the same as a break here.
            case R.id.toPaymentDetails:
                targetActivity = PaymentDetailsAllActivity.class;
            default:
                break;
        }
        // The intent carries no extras; only the target class differs between entries.
        startActivity(intent.setClass(this, targetActivity));
    }


    /**
     * Highlights the row on finger down and restores it on finger up. Returning false leaves the
     * event unconsumed, so the view's own click handling still runs and onClick fires.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:

                highlightItem(v);
                break;
            case MotionEvent.ACTION_UP:

                restoreItem(v);
                break;
        }

        return false;
    }

    /**
     * Paints the pressed row and swaps in its selected icon and arrow. Receipts and refund query
     * also have a divider, which takes the row background color so it blends in; payment details
     * has no divider. The final else stands for the payment details row, the only other view that
     * gets this listener.
     */
    private void highlightItem(View v) {
        v.setBackgroundColor(getResources().getColor(R.color.wallet_item_back));
        if (v == receiptLayout) {
            receiptImage.setImageDrawable(getResources().getDrawable(R.drawable.receipt_selected));
            receiptLine.setBackgroundColor(getResources().getColor(R.color.wallet_item_back));
            highlightLabel(receiptText, receiptDisclosure);
        } else if (v == refundQueryLayout) {
            refundQueryImage.setImageDrawable(getResources().getDrawable(R.drawable.refund_query_selected));
            refundLine.setBackgroundColor(getResources().getColor(R.color.wallet_item_back));
            highlightLabel(refundQueryText, refundQueryDisclosure);
        } else {
            paymentDetailsImage.setImageDrawable(getResources().getDrawable(R.drawable.transactions_selected));
            highlightLabel(paymentDetailsText, paymentDetailsDisclosure);
        }
    }

    /**
     * Green text and the selected arrow mark a pressed row; restoreLabel undoes both.
     */
    private void highlightLabel(TextView textView, ImageView imageView) {
        textView.setTextColor(getResources().getColor(R.color.green_background));
        imageView.setImageDrawable(getResources().getDrawable(R.drawable.disclosure_selected));
    }

    private void restoreLabel(TextView textView, ImageView imageView) {
        textView.setTextColor(getResources().getColor(R.color.text_787878));
        imageView.setImageDrawable(getResources().getDrawable(R.drawable.disclosure));
    }

    /**
     * Mirror of highlightItem: resets the background, icon, label, arrow and divider color.
     */
    private void restoreItem(View v) {
        v.setBackgroundColor(getResources().getColor(R.color.wallet_item_recover));
        if (v == receiptLayout) {
            receiptImage.setImageDrawable(getResources().getDrawable(R.drawable.receipt));
            restoreLabel(receiptText, receiptDisclosure);
            receiptLine.setBackgroundColor(getResources().getColor(R.color.rate_fillalpha_bg));
        } else if (v == refundQueryLayout) {
            refundQueryImage.setImageDrawable(getResources().getDrawable(R.drawable.refund_query));
            refundLine.setBackgroundColor(getResources().getColor(R.color.rate_fillalpha_bg));
            restoreLabel(refundQueryText, refundQueryDisclosure);
        } else {
            paymentDetailsImage.setImageDrawable(getResources().getDrawable(R.drawable.transactions));
            restoreLabel(paymentDetailsText, paymentDetailsDisclosure);
        }
    }
}
