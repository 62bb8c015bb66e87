/*
 * Lets the user request a refund for a trade passed in through the launching Intent. onCreate
 * binds the layout and attaches the presenter, then setupViews wires the amount field and the
 * refund-all and submit buttons. Typed amounts are capped at the payable amount, and they decide
 * whether submit is enabled. Submitting sends the form through the presenter; a success reply
 * closes this screen and opens the refund detail screen for the returned trade number.
 */
package cn.talvilia.wallet.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.base.BaseMVPActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.base.LoginRouter;

import presenters.ApplyRefundPresenter;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import app.rx.SessionManager;

import app.api.charging.BaseChargingApi;

import app.util.DecimalInputWatcher;
import app.util.ToastUtils;
import app.util.DebouncedClickListener;
import app.util.CouponFormatter;

import databinding.ActivityApplyRefundBinding;

public class ApplyRefundActivity extends BaseMVPActivity<ApplyRefundPresenter> implements BaseChargingApi.BaseChargingView {
    public ActivityApplyRefundBinding binding;
    public String tradeNumber;

    public final void setupViews() {
        // A missing extra yields 0, which then also serves as the input cap and the refund-all
        // value.
        final double payableAmount = getIntent().getDoubleExtra("payableAmount", 0);
        tradeNumber = getIntent().getStringExtra("tradeNumber");
        // Without a trade number no listeners are attached, so the buttons do nothing.
        if (tradeNumber == null) {
            return;
        }

        binding.amountEdit.setHint("0.01 (最多 " + payableAmount + ")");
        // The watcher limits the typed value to payableAmount and hands each result to
        // updateSubmitState, which enables submit only for a positive decimal.
        binding.amountEdit.addTextChangedListener(new DecimalInputWatcher(binding.amountEdit)
            .setMaxValue(payableAmount)
            .setResultConsumer(s -> updateSubmitState(s)));

        binding.refundAllButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                binding.amountEdit.setText(String.valueOf(payableAmount));
            }
        });
        binding.submitButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                if (binding.amountEdit.getText().toString().isEmpty()) {
                    ToastUtils.show("退款金额不能为0");
                    return;
                }
                // Converts to cents with truncation, so 0.005 becomes 0.5 and then 0, which is
                // rejected below; the request itself carries the typed text, not this cent value.
                int amount = (int) (Double.parseDouble(binding.amountEdit.getText().toString()) * 100);
                if (amount == 0) {
                    ToastUtils.show("退款金额不能为0");
                    return;
                }
                Map<String, String> params = new HashMap<>();
                params.put("amount", binding.amountEdit.getText().toString());
                params.put("reason_type", "bill_error");
                params.put("access_token", SessionManager.getInstance().getAccessToken());
                params.put("description", binding.descriptionEdit.getText().toString());
                params.put("trade_number", tradeNumber);
                presenter.applyRefund(params
                    , response -> onSubmitResult(response)
                    , error -> onSubmitError(error));
            }

            private void onSubmitResult(String response) {
                // Only a body shaped like a JSON object is parsed; any other reply, or a status
                // other than success, leaves the screen open without a message.
                if (response.startsWith("{") && response.endsWith("}")) {
                    JSONObject jsonObject = JSON.parseObject(response);
                    if (jsonObject.getString("status").equals("success")) {
                        finish();
                        // The returned trade_number is passed on as processNumber after this
                        // activity has been finished.
                        Intent intent = new Intent(ApplyRefundActivity.this, RefundRecordDetailActivity.class);
                        intent.putExtra("processNumber", jsonObject.getString("trade_number"));
                        LoginRouter.startActivity(ApplyRefundActivity.this, intent);
                        return;
                    }
                }
            }

            private void onSubmitError(Throwable error) { }
        });
    }

    private void updateSubmitState(String s) {
        if (CouponFormatter.isDecimal(s)) {
            double value = new BigDecimal(s).doubleValue();
            binding.submitButton.setEnabled(value > 0);
        } else {
            binding.submitButton.setEnabled(false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist and the presenter must be attached before setupViews, which reads
        // binding and whose submit path calls presenter.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_apply_refund);
        binding.setTitle(getString(R.string.apply_refund_hint));
        presenter = new ApplyRefundPresenter();
        presenter.attachView(this);
        setupViews();
    }
}
