/*
 * Submits a request for an ordinary receipt covering the chosen orders, under one receipt title
 * and one operator. All three come in as intent extras and must be present, since bindViews reads
 * orders and operator straight away. The screen shows the summed amount, the order count and the
 * operator's receipt content. Submitting posts the title id, operator id, content and joined trade
 * numbers to the receipt-order URL. On success it passes the orders and operator on to the success
 * screen, which reads them under the same keys.
 */
package cn.talvilia.common.activity;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import cn.talvilia.common.ActivityNavigator;
import cn.talvilia.common.BaseActivity;
import cn.talvilia.luckypower.entity.MyApplication;
import app.rx.SessionManager;
import cn.talvilia.coremodel.mvvm.model.OperatorModel;
import cn.talvilia.coremodel.mvvm.model.ReceiptOrderItem;
import cn.talvilia.coremodel.mvvm.model.ReceiptTitleModel;
import cn.talvilia.coremodel.mvvm.viewmodel.RequestReceiptViewModel;
import cn.talvilia.coremodel.callback.HttpCallback;
import cn.talvilia.coremodel.http.api.ApiUrls;
import app.util.BigDecimalUtils;
import app.util.ToastUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import cn.talvilia.luckypower.R;
import com.example.lib_common.databinding.ActivityRequestReceiptBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 普通发票申请页面
 **/
@Route(path = "/common/requestReceiptActivity")
public class RequestReceiptActivity extends BaseActivity {

    private ActivityRequestReceiptBinding binding;

    private OperatorModel operator;

    private RequestReceiptViewModel viewModel;

    /**
     * Read from the model extra and bound to the layout; only its id is sent in the request.
     */
    private ReceiptTitleModel titleModel;

    private ArrayList<ReceiptOrderItem> orders;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.lib_common_activity_request_receipt);

        orders = (ArrayList<ReceiptOrderItem>) getIntent().getSerializableExtra("orders");
        operator = (OperatorModel) getIntent().getSerializableExtra("operatorModel");
        titleModel = (ReceiptTitleModel) getIntent().getSerializableExtra("model");

        binding.setTitle(getString(R.string.request_receipt_hint));
        binding.setModel(titleModel);

        viewModel = new RequestReceiptViewModel(this);

        bindViews();
    }

    private void bindViews() {
        // The total is the double sum followed by the unit text; for example, 15.0 followed by the
        // unit.
        binding.totalAmountText.setText(totalAmount() + getString(R.string.charge_money_unit));

        binding.orderCountText.setText(orders.size() + getString(R.string.order_count_hint2));

        binding.receiptContentText.setText(operator.receiptContent.get());

        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitRequest();
            }
        });
        binding.instructionsLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle b = new Bundle();
                b.putString("url", "https://webapp.example/receipt_instructions.html");
                ActivityNavigator.navigate(RequestReceiptActivity.this, "RequestReceiptActivity", "/common/webAppActivity", b);
            }
        });
        // Tapping the order count lists the orders on the content screen under receiptOrderModels.
        binding.orderCountText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("receiptOrderModels", orders);
                ActivityNavigator.navigate(RequestReceiptActivity.this, "ReceiptSuccessSubmissionActivity", "/common/receiptContainContentActivity", bundle);
            }
        });
    }

    private void submitRequest() {
        String url = ApiUrls.RECEIPT_ORDERS;
        Map<String, String> params = new HashMap<>();
        params.put("access_token", SessionManager.getInstance().getAccessToken());
        params.put("receipt_title_id", titleModel.id.get());
        params.put("service_provider_id", operator.id.get());
        params.put("receipt_content", operator.receiptContent.get());
        params.put("trade_numbers", joinTradeNumbers());

        viewModel.create(url, params, new HttpCallback<String>() {
            @Override
            public void onSuccess(String data) {
                // A null response is treated as failure, and the user stays on this screen.
                if (data == null) {
                    ToastUtils.show(R.string.submit_receipt_fail_hint);
                } else {
                    ToastUtils.show(R.string.submit_receipt_success_hint);
                    //跳转申请成功页面
                    Bundle bundle = new Bundle();
                    // The keys orders and operatorModel match what the success screen reads in
                    // readExtras.
                    bundle.putSerializable("orders", orders);
                    bundle.putSerializable("operatorModel", operator);
                    ActivityNavigator.navigate(RequestReceiptActivity.this, "RequestReceiptActivity", "/common/receiptSuccessSubmissionActivity", bundle);
                }
            }
        });
    }

    /**
     * Each trade number is followed by a comma, so two orders give A,B, with the comma left at the
     * end.
     */
    private String joinTradeNumbers() {
        StringBuffer buffer = new StringBuffer();
        for (ReceiptOrderItem o : orders) {
            buffer.append(o.tradeNumber.get() + ",");
        }
        return buffer.toString();
    }

    /**
     * Parses each actualAmount as a double and adds it with BigDecimalUtils.add. A non-numeric
     * amount throws NumberFormatException, and an empty list gives 0.0.
     */
    private double totalAmount() {
        double total = 0;
        for (ReceiptOrderItem o : orders) {
            total = BigDecimalUtils.add(total, Double.parseDouble(o.actualAmount.get()));
        }
        return total;
    }
}
