/*
 * Confirms a submitted receipt request by showing the operator count, order count, total amount
 * and receipt title taken from intent extras. onCreate reads "orders", "operatorCount" and
 * "receiptTitlesData" before bindViews uses them, so that order is required. The two buttons and
 * back navigation trim the activity stack through ActivityStack. One button returns to
 * MainActivity, and the other also opens UserReceiptActivity with ShowBillRecord set.
 */
package cn.talvilia.invoice.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding.ReceiptSuccessSubmissionBinding;

import app.util.BigDecimalUtils;

import cn.talvilia.common.ActivityStack;
import cn.talvilia.common.BaseActivity;
import cn.talvilia.core.http.entities.ReceiptTitlesData;
import cn.talvilia.core.http.entities.SupportReceiptOrdersData;
import cn.talvilia.luckypower.R;

import java.util.ArrayList;

public class ReceiptSuccessSubmissionActivity extends BaseActivity {

    public ReceiptSuccessSubmissionBinding binding;

    public ArrayList<SupportReceiptOrdersData.EntitiesBean> orders;

    public String operatorCount;

    public ReceiptTitlesData receiptTitles;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_receipt_success_submission);
        binding.setTitle(getString(R.string.receipt_submission_success_hint));

        readIntentExtras();
        bindViews();
    }

    private void readIntentExtras() {
        // None of the extras is null-checked, and bindViews dereferences orders and receiptTitles,
        // so callers must send them.
        orders = getIntent().getParcelableArrayListExtra("orders");
        operatorCount = getIntent().getStringExtra("operatorCount");
        receiptTitles = getIntent().getParcelableExtra("receiptTitlesData");
    }

    private void bindViews() {
        binding.receiptRecordBtn.setOnClickListener(v -> openUserReceipts(v));
        binding.goMainBtn.setOnClickListener(v -> goToMain(v));

        // operatorCount is a caller-supplied string; if that extra is missing, string
        // concatenation prints "null" before the unit.
        binding.operatorName.setText(operatorCount + "个");
        binding.orderCount.setText(orders.size() + "个");
        binding.totalPrice.setText(computeTotalAmount());
        binding.receiptTitleName.setText(receiptTitles.getTitle());
    }

    private void openUserReceipts(View v) {
        // Activities above MainActivity are closed first, then UserReceiptActivity opens on top
        // with ShowBillRecord true.
        ActivityStack.getInstance().finishActivitiesAbove("MainActivity");
        Intent intent = new Intent(this, UserReceiptActivity.class);
        intent.putExtra("ShowBillRecord", true);
        startActivity(intent);
    }

    /**
     * Starts no activity; it only closes those above MainActivity.
     */
    private static void goToMain(View v) {
        ActivityStack.getInstance().finishActivitiesAbove("MainActivity");
    }

    public final String computeTotalAmount() {
        // Each step goes through BigDecimalUtils.add instead of plain +. The total is printed
        // with Double.toString, so 12.5 shows as "12.5", and no orders shows "0.0".
        double total = 0.0;
        for (SupportReceiptOrdersData.EntitiesBean order: orders) {
            // The running total starts at 0.0 and each order amount is folded in, one step at a
            // time.
            total = BigDecimalUtils.add(total, order.getAmount());
        }
        return total + getString(R.string.charge_money_unit);
    }

    @Override
    public void goBack(View v) {
        // super.goBack runs first, then every activity above UserReceiptActivity is closed.
        super.goBack(v);
        ActivityStack.getInstance().finishActivitiesAbove("UserReceiptActivity");
    }
}
