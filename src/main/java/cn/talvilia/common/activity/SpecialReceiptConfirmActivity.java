/*
 * Confirms and submits a special receipt request. The title summary, order list, precomputed total
 * and operator id all come from intent extras, read before bindViews shows the total and the
 * count. Submitting posts the title id, operator id and joined trade numbers to the receipt-order
 * URL. A non-null response shows a toast, and the screen stays open either way.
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
import com.example.lib_common.databinding.ActivitySpecialReceiptConfirmBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@Route(path = "/common/specialReceiptConfirm")
public class SpecialReceiptConfirmActivity extends BaseActivity {

    private ActivitySpecialReceiptConfirmBinding binding;

    private RequestReceiptViewModel viewModel;

    private ReceiptTitleSummary receiptTitle;

    private ArrayList<ReceiptOrderItem> orders;

    /**
     * Taken as given from the totalPrice extra, with 0 when it is absent; it is not recomputed
     * from orders.
     */
    private double totalPrice;

    /**
     * Sent as service_provider_id; getStringExtra gives null when the extra is missing.
     */
    private String operatorId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_special_receipt_confirm);
        viewModel = new RequestReceiptViewModel(this);
        readExtras();
        bindViews();
        // The model is bound after bindViews, which only sets text directly and does not read it.
        binding.setModel(receiptTitle);
        binding.setTitle(getString(R.string.receipt_title_create));
    }

    private void bindViews() {
        binding.totalAmountText.setText(totalPrice + getString(R.string.charge_money_unit));
        binding.orderCountText.setText(orders.size() + getString(R.string.order_count_hint2));
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitRequest();
            }
        });
        binding.explainLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityNavigator.navigate(SpecialReceiptConfirmActivity.this, SpecialReceiptConfirmActivity.this.getClass().getSimpleName(),
                        "/common/explainActivity");
            }
        });
    }

    private void submitRequest() {
        String url = ApiUrls.RECEIPT_ORDERS;
        // Unlike the ordinary request, no receipt_content is sent here.
        Map<String, String> params = new HashMap<>();
        params.put("access_token", SessionManager.getInstance().getAccessToken());
        params.put("receipt_title_id", receiptTitle.id.get());
        params.put("service_provider_id", operatorId);
        params.put("trade_numbers", joinTradeNumbers());

        viewModel.create(url, params, new HttpCallback<String>() {
            @Override
            public void onSuccess(String data) {
                // Only a non-null response gets a message; a null response shows nothing.
                if (data != null) {
                    ToastUtils.show("成功发起申请");
                }
            }
        });
    }

    private void readExtras() {
        receiptTitle = (ReceiptTitleSummary) getIntent().getSerializableExtra("receiptTitle");
        orders = (ArrayList<ReceiptOrderItem>) getIntent().getSerializableExtra("orders");
        totalPrice = getIntent().getDoubleExtra("totalPrice", 0);
        operatorId = getIntent().getStringExtra("operatorId");
    }

    /**
     * Each trade number gets a trailing comma, so two orders give A,B, as in the ordinary request.
     */
    private String joinTradeNumbers() {
        StringBuffer buffer = new StringBuffer();
        for (ReceiptOrderItem o : orders) {
            buffer.append(o.tradeNumber.get() + ",");
        }
        return buffer.toString();
    }

}
