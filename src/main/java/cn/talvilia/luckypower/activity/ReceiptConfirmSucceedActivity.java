/*
 * Confirms that a receipt request was submitted. It reads a ReceiptModel parcel named "ordersInfo"
 * from the intent and shows the page count with the suffix "个", the tax number and the first
 * order's trade number. It attaches listeners to two buttons. The hardware Back key and goBack
 * both call ActivityStack's finishUntil with "MainActivity" instead of only closing this screen.
 */
package cn.talvilia.luckypower.activity;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.databinding.ReceiptSubmitSucceeBinding;
import cn.talvilia.luckypower.model.ReceiptModel;
import cn.talvilia.luckypower.util.ActivityStack;
import cn.talvilia.luckypower.util.BaseActivity;

public class ReceiptConfirmSucceedActivity extends BaseActivity {

    ReceiptModel receiptModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ReceiptSubmitSucceeBinding binding = DataBindingUtil.setContentView(this, R.layout.receipt_submit_succee);
        // getParcelableExtra returns null when the extra is missing, and the lines after it
        // dereference the model, so the launching screen must supply "ordersInfo".
        receiptModel = getIntent().getParcelableExtra("ordersInfo");
        binding.setTitle(getResources().getString(R.string.receipt_successd));
        // The count is joined to the suffix, so a pageCount of 3 is shown as "3个".
        binding.countView.setText(receiptModel.pageCount.get()+"个");
        binding.taxNumberView.setText(receiptModel.taxNumber.get());
        // Shows only the first order's number; the order list must be non-empty.
        binding.orderView.setText(receiptModel.getOrders().get(0).getTradeNumber());
        binding.firstButton.setOnClickListener(new ReceiptSucceedFirstClickListener(this));
        binding.secondButton.setOnClickListener(new ReceiptSucceedSecondClickListener(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) { // 监控/拦截/屏蔽返回键
        boolean result;
        // Back's key-down is consumed by returning true, so the system does not also finish only
        // this screen. Other keys go to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            // 按下的如果是BACK
            ActivityStack.getInstance().finishUntil("MainActivity");
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    @Override
    public void goBack(View view) {
        // The base goBack runs first, then the stack is unwound to the screen named
        // "MainActivity", matching the Back key path.
        super.goBack(view);
        ActivityStack.getInstance().finishUntil("MainActivity");
    }
}
