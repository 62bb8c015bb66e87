/*
 * Shows the outcome of a finished payment. onCreate reads whether a group balance paid, wires the
 * finish button, and fetches the order by tradeNumber. The response fills the view model's state
 * with the payable amount, energy, duration, amount and a discount label.
 */
package cn.talvilia.common.activity;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import cn.talvilia.common.ActivityNavigator;
import cn.talvilia.common.BaseActivity;
import cn.talvilia.luckypower.entity.MyApplication;
import cn.talvilia.coremodel.mvvm.model.ChargingViewState;
import cn.talvilia.coremodel.mvvm.viewmodel.ChargingViewModel;
import cn.talvilia.coremodel.callback.HttpCallback;
import cn.talvilia.coremodel.http.entities.OrdersTradeNumberData;
import app.util.DateUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import cn.talvilia.luckypower.R;
import com.example.lib_common.databinding.ActivityPayCompleteBinding;

@Route(path = "/common/payCompleteActivity")
public class PayCompleteActivity extends BaseActivity {
    private ActivityPayCompleteBinding binding;
    private ChargingViewModel viewModel;
    private ChargingViewState receiptModel;

    @Autowired(name = "tradeNumber")
    public String tradeNumber;
    @Autowired(name = "discountsName")
    public String discountsName;
    /**
     * Read straight from the intent extras rather than injected; Bundle.getBoolean yields false
     * when the key is absent.
     */
    public Boolean paidByGroupBalance;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_pay_complete);

        viewModel = new ChargingViewModel(this);
        binding.setViewModel(viewModel);
        receiptModel = viewModel.getState();

        binding.setTitle(getString(R.string.recharge_success_hint));

        paidByGroupBalance = getIntent().getExtras().getBoolean("isPaidByGroupBalance");

        setupViews();
        loadTradeNumberData();
    }

    private void setupViews() {
        // Auto-unboxed; it is assigned in onCreate before setupViews runs, so it holds a value
        // here.
        if (paidByGroupBalance) {
            binding.groupPayLabel.setText("集团实付");
        }
        binding.completeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.navigate(PayCompleteActivity.this, "PayCompleteActivity", "/personal/tordeRex");
                // Finishing after navigating removes this screen, so going back does not return to
                // it.
                finish();
            }
        });
    }

    private void loadTradeNumberData() {
        viewModel.fetchTradeNumber(new HttpCallback<OrdersTradeNumberData>() {
            @Override
            public void onSuccess(OrdersTradeNumberData pData) {
                receiptModel.payableAmount.set(pData.getPayableAmount());
                receiptModel.consumedPower.set(pData.getConsumedPower());
                // Elapsed time arrives in seconds and is shown as a formatted duration.
                receiptModel.elapsedTime.set(DateUtil.formatSecondsAsDuration(pData.getElapsedTime()));
                receiptModel.amount.set(pData.getAmount());
                bindDiscount(pData);
            }
        }, tradeNumber, MyApplication.appUtil.getAccessToken());
    }

    /**
     * A passed-in discountsName wins. Only when none was passed and the order lists at least one
     * rule usage is the generic group-discount label used; otherwise the label is set to null.
     */
    private void bindDiscount(OrdersTradeNumberData pData) {
        if (discountsName == null) {
            if (pData.getRuleUsages().size() > 0) {
                discountsName = getString(R.string.group_discount_hint);
            }
        }
        receiptModel.discountName.set(discountsName);
    }
}
