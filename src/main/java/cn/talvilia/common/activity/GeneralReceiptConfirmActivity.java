/*
 * Shows a summary of a receipt application and submits it. readIntent takes the receipt title, the
 * selected orders, the total price and the operator id from the intent. bindViews then shows the
 * total and the order count and wires the buttons, so it depends on readIntent having run first.
 * Submitting sends the access token, the title id, the operator id and the comma-joined trade
 * numbers to the receipt-apply URL through the view model, and shows a toast when a non-null
 * response comes back.
 */
package cn.talvilia.common.activity;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import cn.talvilia.common.ActivityNavigator;
import cn.talvilia.common.BaseActivity;
import app.rx.SessionManager;
import cn.talvilia.coremodel.mvvm.model.ReceiptOrderItem;
import cn.talvilia.coremodel.mvvm.model.ReceiptTitleSummary;
import cn.talvilia.coremodel.mvvm.viewmodel.RequestReceiptViewModel;
import cn.talvilia.coremodel.callback.HttpCallback;
import cn.talvilia.coremodel.http.api.ApiUrls;
import app.util.ToastUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import cn.talvilia.luckypower.R;
import com.example.lib_common.databinding.ActivityGeneralReceiptConfirmBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@Route(path = "/common/generalReceiptConfirm")
public class GeneralReceiptConfirmActivity extends BaseActivity {
    private ActivityGeneralReceiptConfirmBinding binding;
    private RequestReceiptViewModel repository;
    public ReceiptTitleSummary receiptTitle;
    public ArrayList<ReceiptOrderItem> orders;
    /**
     * Defaults to 0 when the "totalPrice" extra is absent.
     */
    public double totalPrice;
    private String operatorId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_general_receipt_confirm);
        repository = new RequestReceiptViewModel(this);
        readIntent();
        bindViews();
        binding.setReceiptTitle(receiptTitle);
        binding.setTitle(getString(R.string.confirm_submit_title));
    }

    private void readIntent() {
        receiptTitle = (ReceiptTitleSummary) getIntent().getSerializableExtra("receiptTitle");
        orders = (ArrayList<ReceiptOrderItem>) getIntent().getSerializableExtra("orders");
        totalPrice = getIntent().getDoubleExtra("totalPrice", 0);
        operatorId = getIntent().getStringExtra("operatorId");
    }

    private void bindViews() {
        // The double is printed as Java formats it, so 12.5 shows as "12.5" followed by the money
        // unit.
        binding.totalPriceText.setText(totalPrice + getString(R.string.charge_money_unit));
        // Needs `orders` to be non-null, so the "orders" extra must be present.
        binding.orderCountText.setText(orders.size() + getString(R.string.order_count_hint2));

        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitReceipt();
            }
        });

        binding.explainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the explanation page, passing this class's simple name as the source.
                ActivityNavigator.navigate(GeneralReceiptConfirmActivity.this, GeneralReceiptConfirmActivity.this.getClass().getSimpleName(), "/common/explainActivity");
            }
        });
    }

    private void submitReceipt() {
        String url = ApiUrls.RECEIPT_APPLY_URL;
        Map<String, Object> params = new HashMap<>();
        params.put("access_token", SessionManager.getInstance().getAccessToken());
        params.put("receipt_title_id", receiptTitle.id.get());
        // The operator id from the intent is sent as the service provider id.
        params.put("service_provider_id", operatorId);
        params.put("trade_numbers", joinTradeNumbers());
        repository.create(url, params, new HttpCallback<String>() {
            @Override
            public void onSuccess(String data) {
                // A null response shows no message at all.
                if (data != null) {
                    ToastUtils.show("成功发起申请");

                }
            }
        });
    }

    /**
     * Each trade number is followed by a comma, including the last one, so "A1" and "B2" give
     * "A1,B2,", and no orders give an empty string.
     */
    private String joinTradeNumbers() {
        StringBuffer tradeNumbers = new StringBuffer();
        for (ReceiptOrderItem order : orders) {
            tradeNumbers.append(order.tradeNumber.get() + ",");
        }
        return tradeNumbers.toString();
    }
}
