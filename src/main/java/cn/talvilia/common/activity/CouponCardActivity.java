/*
 * Shows a coupon card with two actions: the check button closes the card and opens CouponActivity
 * through LoginRouter, and the close icon only closes the card. onCreate must bind the layout
 * before setupClickListeners reads views from binding.
 */
package cn.talvilia.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.base.LoginRouter;
import app.databinding.CouponCardBinding;

import cn.talvilia.common.BaseActivity;
import cn.talvilia.luckypower.R;

public class CouponCardActivity extends BaseActivity {


  public CouponCardBinding binding;

  private void setupClickListeners() {
    this.binding.checkBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // finish() runs before the coupon list starts, so the card does not stay in the back stack
        // behind it.
        CouponCardActivity.this.finish();
        LoginRouter.startActivity(CouponCardActivity.this, new Intent(CouponCardActivity.this, CouponActivity.class));
      }
    });

    this.binding.closeIcon.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        CouponCardActivity.this.finish();
      }
    });
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.binding = (CouponCardBinding) DataBindingUtil.setContentView(this, R.layout.activity_coupon_card);
    this.setupClickListeners();
  }
}
