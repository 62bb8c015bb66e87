/*
 * Shows the finished charge of the current trade. It displays a payment-method icon from the
 * "payment_type" extra, the charge records fetched from the server, an amount summary from intent
 * extras, and a barcode of the trade number, with the layout sliding in from above. The trade
 * number for both the request and the barcode comes from MyApplication.appUtil, so it must be set
 * before this screen opens. The record rows arrive asynchronously, while the summary and barcode
 * are filled synchronously in onCreate.
 */
package cn.talvilia.luckypower;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import cn.talvilia.luckypower.network.ApiUrls;
import cn.talvilia.luckypower.network.HttpClient2;
import cn.talvilia.luckypower.network.ResponseCallback;
import cn.talvilia.luckypower.adapter.ChargeDetailAdapter;
import cn.talvilia.luckypower.entity.MyApplication;
import cn.talvilia.luckypower.util.BaseActivity;
import app.util.DensityUtils;
import cn.talvilia.luckypower.util.TimeFormatter;
import app.util.QrCodeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChargeDetailActivity extends BaseActivity {

    private ImageView balanceIcon;
    /**
     * Number of records in the last response; it sets the ListView height.
     */
    private int recordCount;
    TranslateAnimation slideAnimation;

    private ImageView qrCodeImage;
    /**
     * onCreate expects isGroupDiscount and orderAmount here, plus actualAmount and discountAmount
     * when there is a group discount.
     */
    private Bundle extras;
    private TextView expenditureText;
    private TextView actualAmountText;
    private TextView discountAmountText;
    private ListView detailListView;
    private List<Map<String, String>> detailList;
    private ChargeDetailAdapter detailAdapter;
    private ScrollView scrollView;
    private Handler handler = new Handler();
    private LinearLayout mainLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charge_detail);
        qrCodeImage = (ImageView) findViewById(R.id.zxing);
        balanceIcon = (ImageView) findViewById(R.id.balanceIcon);
        detailListView = (ListView) findViewById(R.id.listView);
        scrollView = (ScrollView) findViewById(R.id.scrollView);
        expenditureText = (TextView) findViewById(R.id.expenditure);
        actualAmountText = (TextView) findViewById(R.id.actual_amount);
        discountAmountText = (TextView) findViewById(R.id.discount_amount);
        mainLayout = (LinearLayout) findViewById(R.id.mainLayout);

        detailList = new ArrayList<Map<String, String>>();
        extras = getIntent().getExtras();


        setPaymentIcon(getIntent().getStringExtra("payment_type"));
        loadChargeDetails();

        loadQrCode();
        startSlideAnimation();
    }

    /**
     * The payment_type extra must be present, because equals is called on it. Values other than
     * union_pay, wechat and alipay show the balance icon.
     */
    private void setPaymentIcon(String paymentType) {
        if (paymentType.equals("union_pay")) {
            balanceIcon.setImageDrawable(getResources().getDrawable(R.drawable.payment_unionpay));
        } else if (paymentType.equals("wechat")) {
            balanceIcon.setImageDrawable(getResources().getDrawable(R.drawable.payment_wechat));
        } else if (paymentType.equals("alipay")){
            balanceIcon.setImageDrawable(getResources().getDrawable(R.drawable.payment_alipay));
        } else {
            balanceIcon.setImageDrawable(getResources().getDrawable(R.drawable.balance_smaller_fee_detail));
        }
    }

    private void startSlideAnimation() {
        // Starts the layout one of its own heights above its place (-1, relative to self) and
        // slides it down to 0 over 3 seconds. Fill-after keeps it at the end position.
        slideAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_SELF, -1f,
                Animation.RELATIVE_TO_SELF, 0f);
        slideAnimation.setDuration(3000);
        slideAnimation.setFillAfter(true);
        mainLayout.setAnimation(slideAnimation);
    }


    private void loadChargeDetails() {
        // The access token is appended directly to the URL constant, and the trade number follows
        // as trade_number.
        HttpClient2.get(ApiUrls.CHARGE_DETAIL_URL + MyApplication.appUtil.getAccessToken() + "&trade_number=" + MyApplication.appUtil.getTradeNumber(), this, ChargeDetailActivity.this.getClass().getSimpleName(), false, new ResponseCallback<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONArray array = new JSONArray(response);
                    recordCount = array.length();
                    for (int i = 0; i < array.length(); i++) {
                        Map<String, String> orderItem = new HashMap<>();
                        JSONObject object = new JSONObject(array.getString(i));
                        orderItem.put("charge_price", object.getString("charge_price"));
                        orderItem.put("service_price", object.getString("service_price"));
                        orderItem.put("charge_amount", object.getString("charge_amount"));
                        orderItem.put("service_amount", object.getString("service_amount"));
                        orderItem.put("consumed_power", object.getString("consumed_power"));
                        // Start and finish times arrive as numeric strings, which are parsed to
                        // long before TimeFormatter formats them.
                        orderItem.put("time_started_at", TimeFormatter.formatTime(Long.parseLong(object.getString("time_started_at"))));
                        orderItem.put("time_finished_at", TimeFormatter.formatTime(Long.parseLong(object.getString("time_finished_at"))));
                        detailList.add(orderItem);
                    }
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) detailListView.getLayoutParams();
                    // Gives the list 30 dp per record so every row shows inside the ScrollView at
                    // full height. For example, 4 records make 120 dp, converted to pixels.
                    layoutParams.height = DensityUtils.dpToPx(ChargeDetailActivity.this, recordCount * 30f);//根据不同的记录数设置listview高度
                    detailListView.setLayoutParams(layoutParams);

                    detailAdapter = new ChargeDetailAdapter(ChargeDetailActivity.this, detailList);
                    detailListView.setAdapter(detailAdapter);
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(ChargeDetailActivity.this, "充电详情加载失败", Toast.LENGTH_SHORT).show();
                }
            }

        });

        // Runs right after the request is sent, not after its response, because it only uses
        // intent extras. With a group discount, the order, actual and discount amounts all show,
        // with the discount prefixed by "-". Otherwise only the order amount shows, the other two
        // rows are hidden, and the order row gets a 50 px bottom margin.
        if (extras.getBoolean("isGroupDiscount")) {
            expenditureText.setText(extras.getString("orderAmount"));
            actualAmountText.setText(extras.getString("actualAmount") + " 元");
            discountAmountText.setText("-" + extras.getString("discountAmount") + " 元");
        } else {
            ((TextView) findViewById(R.id.expenditure)).setText(extras.getString("orderAmount") + "元");
            ((ImageView) findViewById(R.id.balanceIcon)).setVisibility(View.VISIBLE);
            RelativeLayout discount_amount = (RelativeLayout) findViewById(R.id.discount_amount_Relative_layout);
            RelativeLayout actual_amount_layout = (RelativeLayout) findViewById(R.id.actual_amount_relative_layout);
            RelativeLayout order_amount = (RelativeLayout) findViewById(R.id.order_amount_relative_layout);

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) order_amount.getLayoutParams();
            layoutParams.bottomMargin = 50;
            order_amount.setLayoutParams(layoutParams);
            discount_amount.setVisibility(View.GONE);
            actual_amount_layout.setVisibility(View.GONE);
        }

    }

    private void loadQrCode() {
        // Encodes the trade number as a barcode 3500 px wide and 300 dp high, with the number under it.
        Bitmap bitmap = QrCodeUtil.createBarcodeBitmap(this, MyApplication.appUtil.getTradeNumber(), 3500, DensityUtils.dpToPx(this, 300f), true);
        qrCodeImage.setImageBitmap(bitmap);
    }
}
