/*
 * Shows one charging order, identified by the tradeNumber intent extra, and reloads it from the
 * server on every resume. Each response goes through showDetail. First fillDetail sets the payable
 * amount, serial numbers and display fields. A refund link is then offered for orders in parsed
 * status 5 that allow a receipt, when the isReadyReceipt extra is false. Finally showDiscounts
 * computes the order and discount amounts. The click listeners read these fields and pass them to
 * the payment detail, station, charger, payment and web refund screens. fillDetail must set
 * payableAmount before showRefund and showDiscounts read it.
 */
package cn.talvilia.personallibrary.activity;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import cn.talvilia.common.ActivityNavigator;
import cn.talvilia.common.BaseActivity;
import cn.talvilia.luckypower.entity.MyApplication;
import cn.talvilia.coremodel.model.item.ChargingDetailItem;
import cn.talvilia.coremodel.model.viewmodel.ChargingRecordDetailViewModel;
import cn.talvilia.coremodel.callback.HttpCallback;
import cn.talvilia.coremodel.http.api.ApiUrls;
import cn.talvilia.coremodel.http.entities.ChargingRecordDetailData;
import cn.talvilia.personallibrary.R;
import cn.talvilia.personallibrary.databinding.ActivityChargingRecordDetailBinding;
import cn.talvilia.utils.ChargingStatusUtils;
import cn.talvilia.utils.DateUtils;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.List;

@Route(path = "/personal/chargingRecordDetail")
public class ChargingRecordDetailActivity extends BaseActivity {

    /**
     * Read from the intent in onCreate and used in the detail URL, the payment detail bundle and
     * the refund request link.
     */
    public String tradeNumber;
    private ActivityChargingRecordDetailBinding binding;
    private ChargingRecordDetailViewModel viewModel;
    private ChargingDetailItem detailViewModel;
    private String stationSerialNumber;
    private String chargerSerialNumber;
    private String refundHint;
    private String refundUrl;
    private double payableAmount;
    private double orderAmount;
    private boolean hasGroupDiscount;
    private double discountAmount;
    /**
     * When true, the refund link is skipped; it stays false when the extra is absent.
     */
    private boolean readyReceipt = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_charging_record_detail);
        viewModel = new ChargingRecordDetailViewModel(this, getString(R.string.charging_detail_title));
        detailViewModel = viewModel.getDetailItem();
        binding.setViewModel(viewModel);
        tradeNumber = getIntent().getStringExtra("tradeNumber");
        readyReceipt = getIntent().getBooleanExtra("isReadyReceipt", false);
        bindClickListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadDetail();
    }

    private void bindClickListeners() {
        binding.paymentDetailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // payableAmount is 0 until the first response arrives, so taps before then, or on
                // orders with a zero or negative payable amount, do nothing.
                if (payableAmount <= 0) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("tradeNumber", tradeNumber);
                bundle.putDouble("totalPrices", payableAmount);
                bundle.putBoolean("isGroupDiscount", hasGroupDiscount);
                bundle.putDouble("discountAmount", discountAmount);
                bundle.putDouble("orderAmount", orderAmount);
                ActivityNavigator.navigate((Context) ChargingRecordDetailActivity.this,
                        ChargingRecordDetailActivity.this.getClass().getSimpleName(),
                        "/personal/paymentDetails", bundle);
            }
        });
        binding.stationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("serialNumber", stationSerialNumber);
                ActivityNavigator.navigate((Context) ChargingRecordDetailActivity.this,
                        ChargingRecordDetailActivity.this.getClass().getSimpleName(),
                        "/chargerstation/newChargerStationDetailActivity", bundle);
            }
        });
        binding.payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Takes the trade number from the detail item, which fillDetail fills from the
                // tradeNumber field.
                bundle.putString("tradeNumber", detailViewModel.tradeNumber.get());
                ActivityNavigator.navigate((Context) ChargingRecordDetailActivity.this, "ChargingRecordDetailActivity",
                        "/common/chargingCompleteActivity", bundle);
            }
        });
        // refundUrl is set only by setRefundStatusHint and setRefundRequestHint, so the opened URL
        // is whichever of them ran last.
        binding.refundText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("url", refundUrl);
                ActivityNavigator.navigate((Context) ChargingRecordDetailActivity.this,
                        "ChargingRecordDetailActivity",
                        "/common/webAppActivity", bundle);
            }
        });
        binding.chargerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("serialNumber", chargerSerialNumber);
                ActivityNavigator.navigate((Context) ChargingRecordDetailActivity.this,
                        "ChargingRecordDetailActivity", "/chargerstation/chargerDetails", bundle);
            }
        });
    }

    private void loadDetail() {
        // Only a non-null successful response is shown; anything else leaves the previous values
        // on screen.
        viewModel.requestDetail(buildDetailUrl(), new HttpCallback<ChargingRecordDetailData>() {
            @Override
            public void onSuccess(ChargingRecordDetailData responseData) {
                if (responseData != null) {
                    showDetail(responseData);
                }
            }
        });
    }

    private void showDetail(ChargingRecordDetailData responseData) {
        fillDetail(responseData);
        // The refund link needs all three conditions: parsed status 5, the server's receipt flag,
        // and isReadyReceipt being false.
        if (ChargingStatusUtils.parseStatus(responseData.getStatus()) == 5
                && responseData.isIfCanReceipt() && !readyReceipt) {
            showRefund(responseData);
        }
        // Runs after fillDetail because it reads payableAmount for the arrow visibility.
        showDiscounts(responseData);
    }

    private void showDiscounts(ChargingRecordDetailData responseData) {
        // Without a payment object, orderAmount, discountAmount and the arrow keep their earlier
        // state.
        if (responseData.getPayment() == null) {
            return;
        }

        try {
            // Taking the absolute value turns a signed string such as "-12.50" into 12.5. A string
            // that does not parse gives 0.
            orderAmount = Math.abs(Double.parseDouble(responseData.getAmount()));
        } catch (NumberFormatException e) {
            Log.i("initOrderDiscounts", e.getMessage());
            orderAmount = 0;
        }

        // INVISIBLE keeps the arrow's space in the layout; only an exact 0 hides it.
        binding.paymentDetailArrow.setVisibility(payableAmount == 0 ? View.INVISIBLE : View.VISIBLE);

        List<ChargingRecordDetailData.RuleUsagesBean> ruleUsagesBeans = responseData.getRuleUsages();
        ChargingRecordDetailData.OrderDiscountBean orderDiscountBean = responseData.getOrderDiscount();
        try {
            // A rule usage takes precedence: its first entry sets the group flag and the amount,
            // and the order discount is read only when there are no usages. For example, usages
            // [{amount "3"}] plus an order discount of "5" give discountAmount 3 and
            // hasGroupDiscount true.
            if (ruleUsagesBeans.size() > 0) {
                ChargingRecordDetailData.RuleUsagesBean rulesItem = ruleUsagesBeans.get(0);
                hasGroupDiscount = true;
                discountAmount = Double.parseDouble(rulesItem.getAmount());
            } else if (orderDiscountBean != null) {
                discountAmount = Double.parseDouble(orderDiscountBean.getAmount());
            }
        } catch (NumberFormatException e) {
            Log.i("initOrderDiscounts", e.getMessage());
            // A bad amount string resets discountAmount to 0 but leaves hasGroupDiscount as
            // already set.
            discountAmount = 0;
        }
    }

    private void showRefund(ChargingRecordDetailData responseData) {
        if (payableAmount <= 0) {
            return;
        }
        binding.refundText.setVisibility(View.VISIBLE);
        List<ChargingRecordDetailData.RefundBean> refunds = responseData.getRefund();
        // With no refund records, the link offers a new refund request.
        if (refunds == null || refunds.size() == 0) {
            setRefundRequestHint(responseData);
            binding.refundText.setText(refundHint);
            return;
        }
        // Picks the refund with the largest startedAt. Starting from 0 means a record is chosen
        // only if its startedAt is positive, and ties keep the earlier record. For example,
        // startedAt values 100, 250, 250 select the second record.
        int maxStartedAt = 0;
        ChargingRecordDetailData.RefundBean maxStartedAtRefund = null;
        for (ChargingRecordDetailData.RefundBean bean : refunds) {
            if (bean.getStartedAt() > maxStartedAt) {
                maxStartedAtRefund = bean;
                maxStartedAt = bean.getStartedAt();
            }
        }
        // Parsed refund statuses 1 and 2 point to the progress page for that refund's task number,
        // and 3 and 4 to a new request. Any other status leaves refundHint and refundUrl as they
        // were.
        switch (ChargingStatusUtils.parseRefundStatus(maxStartedAtRefund.getStatus())) {
            case 1:
            case 2:
                setRefundStatusHint(maxStartedAtRefund.getTaskNumber());
                break;
            case 3:
            case 4:
                setRefundRequestHint(responseData);
                break;
            default:
                break;
        }
        binding.refundText.setText(refundHint);
    }

    private void setRefundStatusHint(String taskNumber) {
        refundHint = getString(R.string.check_refund_progress_hint);
        // The access token and the task number are appended as path segments after the web app's
        // hash route.
        refundUrl = "https://webapp.example/#/refund/refund_status/"
                + MyApplication.instance.getAccessToken() + "/" + taskNumber;
    }

    private void setRefundRequestHint(ChargingRecordDetailData responseData) {
        refundHint = getString(R.string.refund_request_hint);
        // The path segments are, in order: the token, the trade number, the raw amount string as
        // returned, and a trailing dash.
        refundUrl = "https://webapp.example/#/refund/refund_request/"
                + MyApplication.instance.getAccessToken() + "/" + tradeNumber + "/" + responseData.getAmount() + "/-";
    }

    private void fillDetail(ChargingRecordDetailData responseData) {
        // Parsed first because showRefund, showDiscounts and the payment detail click handler all
        // depend on it.
        payableAmount = Double.parseDouble(responseData.getPayableAmount());
        stationSerialNumber = responseData.getChargeStation().getSerial_number();
        chargerSerialNumber = responseData.getCharger().getSerial_number();
        detailViewModel.tradeNumber.set(tradeNumber);
        detailViewModel.stationName.set(responseData.getChargeStationName());
        detailViewModel.chargerName.set(responseData.getCharger().getName());
        detailViewModel.statusText.set(ChargingStatusUtils.getStatusText(responseData.getStatus()));
        detailViewModel.consumedPower.set(responseData.getConsumedPower() + getString(R.string.consumed_power_unit));
        // Start and finish values are cast to long for formatting, while the duration is their
        // difference passed to formatDuration.
        detailViewModel.startTime.set(DateUtils.formatDateTime((long) responseData.getChargingStartedAt()));
        detailViewModel.finishTime.set(DateUtils.formatDateTime((long) responseData.getChargingFinishedAt()));
        detailViewModel.duration.set(DateUtils.formatDuration((responseData.getChargingFinishedAt() - responseData.getChargingStartedAt())));
        detailViewModel.statusColor.set(getResources().getColor(
                ChargingStatusUtils.getStatusColor(responseData.getStatus())
        ));

        // Unpaid orders show the pay button and a zero amount. For other statuses, the amount and
        // reward come from the payment object; without one, they keep their earlier values.
        if ("unpaid".equals(responseData.getStatus())) {
            binding.payButton.setVisibility(View.VISIBLE);
            detailViewModel.amount.set("0.00" + getString(R.string.payable_amount_unit));
        } else {
            binding.payButton.setVisibility(View.GONE);
            if (responseData.getPayment() != null) {
                // The reward row is only ever made visible here, and only for a positive absolute
                // reward; this method never hides it again.
                double rewardAmount = Math.abs(Double.parseDouble(responseData.getPayment().getRewardAmount()));
                if (rewardAmount > 0) {
                    binding.rewardLabel.setVisibility(View.VISIBLE);
                    binding.rewardValue.setVisibility(View.VISIBLE);
                    detailViewModel.rewardAmount.set(rewardAmount + getString(R.string.payable_amount_unit));
                }
                // Uses Java's default double text, so an amount of "-12.50" is shown as 12.5
                // followed by the unit string.
                detailViewModel.amount.set(Math.abs(Double.parseDouble(responseData.getAmount()))
                        + getString(R.string.payable_amount_unit));
            }
        }
    }

    private String buildDetailUrl() {
        // The trade number follows the base path directly, with the access token added as a query
        // parameter.
        return ApiUrls.CHARGING_RECORD_DETAIL_URL
                + tradeNumber + "?access_token=" + MyApplication.instance.getAccessToken();
    }

}
