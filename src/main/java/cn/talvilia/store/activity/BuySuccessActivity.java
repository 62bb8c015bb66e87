/*
 * Shows the purchase-success screen for the order id passed in as "orderId". All three exits
 * (back, return to shop and view order) first finish the activities above MainActivity in the
 * shared ActivityStack. The order button then hands ProductOrderDetailActivity, with the order id
 * in a bundle, to LoginRouter.startIfLoggedIn.
 */
package cn.talvilia.store.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.base.LoginRouter;
import app.databinding.BuyEbagSuccessBinding;
import app.util.DensityUtils;

import cn.talvilia.common.ActivityStack;
import cn.talvilia.common.BaseActivity;
import cn.talvilia.luckypower.R;

public class BuySuccessActivity extends BaseActivity {
    public BuyEbagSuccessBinding binding;
    public String orderId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderId = getIntent().getStringExtra("orderId");

        binding = DataBindingUtil.setContentView(this, R.layout.activity_buy_ebag_success);
        binding.setTitle("购买成功");
        binding.backShopBtn.setOnClickListener(BuySuccessActivity::goToMainActivity);
        binding.goOrderlistBtn.setOnClickListener(this::openOrderDetail);
        DensityUtils.setViewSize(binding.topLayout, 355.0f, 144.0f, true);

    }

    /**
     * The stack is trimmed before the detail screen is started, so the new screen is not among the
     * activities finished.
     */
    private void openOrderDetail(View view) {
        ActivityStack.getInstance().finishActivitiesAbove("MainActivity");
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        LoginRouter.startIfLoggedIn(this, new Intent(this, ProductOrderDetailActivity.class), bundle);
    }

    @Override
    public void goBack(View view) {
        super.goBack(view);
        ActivityStack.getInstance().finishActivitiesAbove("MainActivity");
    }

    /**
     * Static because it uses no instance state; the shop button only trims the stack and starts no
     * activity.
     */
    private static void goToMainActivity(View view) {
        ActivityStack.getInstance().finishActivitiesAbove("MainActivity");
    }
}
