/*
 * Fetches the bill list for the order whose id arrives in the "id" intent extra, parses the JSON
 * into PaymentDetailsData, and fills the page with one electricity row and one service-fee row per
 * bill period. An idle-fee section is added when the response carries an idle-fee bill. onCreate
 * must set binding, presenter, orderId and layoutParams before loadBills runs, because the
 * callback renderPaymentDetails reads binding and layoutParams. The electricity and service totals
 * come from the response, but the grand total is the "totalPrices" intent extra shown as passed.
 */
package cn.talvilia.charger.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import cn.talvilia.core.http.entities.PaymentDetailsData;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.base.BaseMVPActivity;

import com.alibaba.fastjson.JSON;

import app.api.charging.BaseChargingApi;
import app.databinding.PaymentDetailsBinding;
import app.mvp.NewTransactionRecordPresenter;
import app.util.DateUtil;
import app.util.CouponFormatter;

import java.util.List;

/**
 * 订单费用明细页
 */
public class ChargingPaymentDetailActivity extends BaseMVPActivity<NewTransactionRecordPresenter> implements BaseChargingApi.BaseChargingView {

    public PaymentDetailsBinding binding;
    /**
     * Read from the "id" extra in onCreate; String.format turns a null id into the text "null"
     * inside the URL.
     */
    public String orderId;
    /**
     * One shared instance is applied to every inflated fee row. It gives each row match-parent
     * width and zero margins.
     */
    public LinearLayout.LayoutParams layoutParams;

    private String getOrderBillsUrl() {
        // Example: orderId "42" gives "/api/v3/orders/42/order_bills".
        return String.format("/api/v3/orders/%s/order_bills", orderId);
    }

    private void loadBills() {
        String url = getOrderBillsUrl();
        // The presenter hands the raw response body, as a string, to onBillsLoaded, which renders
        // it.
        presenter.fetchRecordsString(url, this::onBillsLoaded);
    }

    public final void onBillsLoaded(String result) {
        renderPaymentDetails(result);
    }

    public final void renderPaymentDetails(String result) {
        PaymentDetailsData bean = JSON.parseObject(result, PaymentDetailsData.class);
        List<PaymentDetailsData.ResultsBean> results = bean.getResults();

        binding.electricAmountTv.setText(String.valueOf(bean.getTotalChargeAmount()));
        binding.serviceAmountTv.setText(String.valueOf(bean.getTotalServiceAmount()));
        // The grand total is not summed from the bills below; it is whatever text the caller put
        // in the intent.
        binding.totalAmountTv.setText(getIntent().getStringExtra("totalPrices"));

        for (PaymentDetailsData.ResultsBean bill : results) {
            // Inflating with a null parent drops the root layout params from the XML, so the
            // shared layoutParams are set explicitly before the row is added.
            View electricView = LayoutInflater.from(this).inflate(R.layout.fee_item, null);
            electricView.setLayoutParams(layoutParams);
            TextView electricTimeTv = electricView.findViewById(R.id.time_tv);
            electricTimeTv.setText(DateUtil.formatTime(bill.getBeginTime()) + "-" + DateUtil.formatTime(bill.getEndTime()));
            TextView electricPriceTv = electricView.findViewById(R.id.value1_tv);
            electricPriceTv.setText("电价" + CouponFormatter.format2(bill.getChargePrice()) + "元/度 X 充电" + CouponFormatter.formatTrimmed3(bill.getConsumedPower()) + "度");
            TextView electricAmountTv = electricView.findViewById(R.id.value2_tv);
            electricAmountTv.setText(CouponFormatter.format2(bill.getChargeAmount()) + "元");
            binding.electricLayout.addView(electricView);

            View serviceView = LayoutInflater.from(this).inflate(R.layout.fee_item, null);
            serviceView.setLayoutParams(layoutParams);
            TextView serviceTimeTv = serviceView.findViewById(R.id.time_tv);
            serviceTimeTv.setText(DateUtil.formatTime(bill.getBeginTime()) + "-" + DateUtil.formatTime(bill.getEndTime()));
            TextView servicePriceTv = serviceView.findViewById(R.id.value1_tv);
            servicePriceTv.setText("服务费" + CouponFormatter.format2(bill.getServicePrice()) + "元/度 X 充电" + CouponFormatter.formatTrimmed3(bill.getConsumedPower()) + "度");
            TextView serviceAmountTv = serviceView.findViewById(R.id.value2_tv);
            // The service row amount is computed here as servicePrice × consumedPower, for example
            // 0.8 × 10 = 8 before formatting. The electricity row instead uses the server's
            // chargeAmount.
            serviceAmountTv.setText(CouponFormatter.format2(bill.getServicePrice() * bill.getConsumedPower()) + "元");
            binding.serviceLayout.addView(serviceView);
        }

        // The idle-fee views are only switched on here; without an idle-fee bill they keep the
        // visibility set in the layout.
        if (bean.getIdleFeeBill() != null) {
            binding.feeTitleTv.setText("电费 + 服务费 + 超时占位费");
            binding.idleLine.setVisibility(View.VISIBLE);
            binding.idleLayout.setVisibility(View.VISIBLE);
            binding.idleTimeTv.setVisibility(View.VISIBLE);
            binding.idleValueTv.setVisibility(View.VISIBLE);

            // The paid marker appears only when the caller passed "idle_Paid" as true; the default
            // is false.
            if (getIntent().getBooleanExtra("idle_Paid", false)) {
                binding.paidLine.setVisibility(View.VISIBLE);
            }

            binding.idleAmountTv.setText(CouponFormatter.format2(bean.getIdleFeeBill().getIdleFeeAmount()));
            binding.idleTimeTv.setText(DateUtil.formatDateTime(bean.getIdleFeeBill().getIdleFeeBeginAt()) + " - " + DateUtil.formatDateTime(bean.getIdleFeeBill().getIdleFeeFinishedAt()));

            // The metering period is truncated to int. A value of 1 produces per-minute wording,
            // and any other value, such as 15, is printed as "元/15分钟". Both branches append the
            // duration between the idle begin and finish times.
            if ((int) bean.getIdleFeeBill().getIdleFeeMeteringPeriod() == 1) {
                binding.idleValueTv.setText("占位费 " + CouponFormatter.format2(bean.getIdleFeeBill().getIdleFeePrice()) + "元/分钟, 占位" +
                        DateUtil.formatDurationBetween(bean.getIdleFeeBill().getIdleFeeBeginAt(), bean.getIdleFeeBill().getIdleFeeFinishedAt()));
            } else {
                binding.idleValueTv.setText("占位费 " + CouponFormatter.format2(bean.getIdleFeeBill().getIdleFeePrice()) + "元/" +
                        (int) bean.getIdleFeeBill().getIdleFeeMeteringPeriod() + "分钟, 占位" +
                        DateUtil.formatDurationBetween(bean.getIdleFeeBill().getIdleFeeBeginAt(), bean.getIdleFeeBill().getIdleFeeFinishedAt()));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_details);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_details);
        binding.setTitle(getString(R.string.payment_detail_title));

        // The presenter must be attached before loadBills, which calls it right away.
        presenter = new NewTransactionRecordPresenter();
        presenter.attachView(this);

        orderId = getIntent().getStringExtra("id");
        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 0, 0);

        loadBills();
    }
}
