/*
 * Confirms a submitted receipt request by showing the operator name, the order count and the total
 * charged, and offers two onward routes. readExtras must run before bindClicks, because bindClicks
 * reads operator and orders to fill the text views. One button passes the orders on to the
 * content-listing screen; the other opens the list of receipt requests.
 */
package cn.talvilia.common.activity;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import cn.talvilia.common.ActivityNavigator;
import cn.talvilia.common.BaseActivity;
import cn.talvilia.coremodel.mvvm.model.OperatorModel;
import cn.talvilia.coremodel.mvvm.model.ReceiptOrderItem;
import app.util.BigDecimalUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import cn.talvilia.luckypower.R;
import app.databinding.ReceiptSuccessSubmissionBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 发票申请成功
 **/
@Route(path = "/common/receiptSuccessSubmissionActivity")
public class ReceiptSuccessSubmissionActivity extends BaseActivity {

    private ReceiptSuccessSubmissionBinding binding;

    private OperatorModel operator;

    /**
     * Read from the orders extra as an ArrayList, and cast to Serializable again when it is
     * forwarded.
     */
    private List<ReceiptOrderItem> orders;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_receipt_success_submission);
        binding.setTitle(getString(R.string.receipt_submission_success_hint));
        readExtras();
        bindClicks();
    }

    /**
     * 两个按钮的点击事件
     **/
    private void bindClicks() {
        binding.goMainBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转发票内容查询
                Bundle bundle = new Bundle();
                // The list is put back under receiptOrderModels, the key the content screen
                // receives it under.
                bundle.putSerializable("receiptOrderModels", (Serializable) orders);
                ActivityNavigator.navigate(ReceiptSuccessSubmissionActivity.this, "ReceiptSuccessSubmissionActivity", "/common/receiptContainContentActivity", bundle);
            }
        });
        binding.receiptRecordBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转发票申请记录
                ActivityNavigator.navigate(ReceiptSuccessSubmissionActivity.this, "ReceiptSuccessSubmissionActivity", "/common/receiptListActivity");
            }
        });
        binding.operatorName.setText(operator.name.get());
        // The text is the number of orders followed by the order_count_hint2 string; for example,
        // 3 orders give 3 followed by that text.
        binding.orderCount.setText(orders.size() + getString(R.string.order_count_hint2));
        binding.totalPrice.setText(calculateTotal());
    }

    /**
     * 计算总金额
     **/
    private String calculateTotal() {
        // Parses each order's actualAmount as a double and adds it with BigDecimalUtils.add. A
        // non-numeric amount throws NumberFormatException. For example, 10.5 and 4.5 give 15.0,
        // which is then shown followed by the unit text.
        double total = 0;
        for (ReceiptOrderItem o : orders) {
            total = BigDecimalUtils.add(total, Double.parseDouble(o.actualAmount.get()));
        }
        return total + getString(R.string.charge_money_unit);
    }

    /**
     * 获取传递参数
     **/
    private void readExtras() {
        operator = (OperatorModel) getIntent().getSerializableExtra("operatorModel");
        orders = (ArrayList<ReceiptOrderItem>) getIntent().getSerializableExtra("orders");
    }

}
