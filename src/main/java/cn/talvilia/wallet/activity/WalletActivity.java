/*
 * Wallet screen that shows the balance fetched by the presenter on every resume and routes its
 * rows to top-up, refund records, billing and withdrawal through LoginRouter. Before withdrawal it
 * checks the cached personal-center data. When unpaid orders exist it shows a confirm dialog whose
 * PaymentDialogListener leads to payment instead.
 */
package cn.talvilia.wallet.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.api.charging.BaseChargingApi;
import app.databinding.WalletBinding;
import app.mvp.BalanceWithdrawPresenter;
import app.base.LoginRouter;
import app.util.DialogUtils;

import cn.talvilia.common.AppConfigManager;
import cn.talvilia.core.http.entities.PersonalCenterData;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.base.BaseMVPActivity;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

public class WalletActivity extends BaseMVPActivity<BalanceWithdrawPresenter> implements BaseChargingApi.BaseChargingView {
    public WalletBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (WalletBinding) DataBindingUtil.setContentView(this, R.layout.activity_wallet);
        binding.setTitle(getResources().getString(R.string.wallet_title));
        presenter = new BalanceWithdrawPresenter();
        // The presenter is attached in onCreate, before onResume calls loadBalance.
        presenter.attachView(this);

        setupListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadBalance();
    }

    private void setupListeners() {
        binding.topUpLayout.setOnClickListener(this::openTopUp);
        binding.refundSearchLayout.setOnClickListener(this::openRefundRecords);
        binding.paymentLayout.setOnClickListener(this::openBilling);
        binding.textViewWithdraw.setOnClickListener(this::onWithdrawClick);
    }

    private void openTopUp(View v) {
        LoginRouter.startActivity(this, new Intent(this, TopUpActivity.class));
    }

    private void openRefundRecords(View v) {
        LoginRouter.startActivity(this, new Intent(this, RefundRecordListActivity.class));
    }

    private void openBilling(View v) {
        LoginRouter.startActivity(this, new Intent(this, MyBillingTabActivity.class));
    }

    private void onWithdrawClick(View v) {
        PersonalCenterData personalCenterData = AppConfigManager.getInstance().getPersonalCenterData();
        // Null personal-center data counts as no unpaid orders, so the user goes straight to the
        // withdraw application.
        if (personalCenterData != null && personalCenterData.getUnpaidOrdersCount() > 0) {
            DialogUtils.showConfirmDialog(this, "无法提现", "去支付",
                    "尊敬的用户，您当前有未支付订单，暂不能提现，请先完成支付",
                    new PaymentDialogListener(this));
        } else {
            Bundle bundle = new Bundle();
            // The bundle is empty, so WithdrawApplyActivity gets no parameters from here.
            LoginRouter.startActivityWithParams(this, new Intent(this, WithdrawApplyActivity.class), bundle);
        }
    }

    public final void showBalance(JSONObject jsonObject) {
        try {
            // Shows the balance string exactly as received. A JSONException is only printed, which
            // leaves the previous balance text in place.
            binding.userBalance.setText(jsonObject.getString("balance"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public final void loadBalance() {
        // Runs from onResume, so the balance refreshes whenever this screen comes back into view.
        presenter.fetchBalance(this::showBalance);
    }
}
