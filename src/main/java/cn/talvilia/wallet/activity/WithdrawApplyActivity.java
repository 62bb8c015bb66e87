/*
 * Withdraw screen built on data binding and a BalanceWithdrawPresenter. onCreate inflates the
 * layout, attaches the presenter and asks it for the balance; showBalance stores that answer and
 * displays it. The withdraw-all link copies the stored balance into the amount field. submit posts
 * the typed amount as a form field, and on success onSubmitted opens the application's detail
 * screen and closes this one.
 */
package cn.talvilia.wallet.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.api.charging.BaseChargingApi;
import app.databinding.WithdrawApplyBinding;
import app.mvp.BalanceWithdrawPresenter;
import app.base.LoginRouter;
import app.rx.SessionManager;
import app.util.ToastUtils;

import cn.talvilia.core.http.entities.UserInfoData;
import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.base.BaseMVPActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import okhttp3.FormBody;

/**
 * Withdraw application. It shows the available balance, fills in the whole balance on "全部提现",
 * and posts the amount as a withdraw application; on success the application's detail opens.
 */
public class WithdrawApplyActivity extends BaseMVPActivity<BalanceWithdrawPresenter> implements BaseChargingApi.BaseChargingView {
    public WithdrawApplyBinding binding;
    /**
     * The last balance showBalance received, kept as the server's string; fillAll copies it
     * unchanged, so before the answer arrives it fills in "0".
     */
    private String balance = "0";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (WithdrawApplyBinding) DataBindingUtil.setContentView(this, R.layout.activity_whitdraw_apply);
        binding.setTitle(getString(R.string.withdraw_hint));
        presenter = new BalanceWithdrawPresenter();
        presenter.attachView(this);

        // The review tips come from the cached session; without a user or without tips, the
        // layout's own text stays.
        UserInfoData userInfo = SessionManager.getInstance().getUserInfo();
        if (userInfo != null && userInfo.getWithdrawReviewTips() != null) {
            binding.withdrawTipsTv.setText(userInfo.getWithdrawReviewTips());
        }
        binding.textViewWithdrawAll.setText("全部提现");
        // Method references keep each click handler as a private method of this activity.
        binding.textViewWithdrawAll.setOnClickListener(this::fillAll);
        binding.buttonWithdrawApply.setText("申请提现");
        binding.buttonWithdrawApply.setOnClickListener(this::submit);
        presenter.fetchBalance(this::showBalance);
    }

    public final void showBalance(JSONObject jsonObject) {
        balance = jsonObject.getString("balance");
        binding.textViewAvailableWithdrawAmount.setText("可提现余额" + balance + "元");
    }

    private void fillAll(View v) {
        binding.editTextInputWithdrawAmount.setText(balance);
    }

    private void submit(View v) {
        String amount = binding.editTextInputWithdrawAmount.getText().toString().trim();
        // Only an empty field is rejected here, with a toast; any other text is sent as typed
        // after trimming.
        if (amount.isEmpty()) {
            ToastUtils.showMessageShort("请输入提现金额");
            return;
        }
        FormBody body = new FormBody.Builder().add("amount", amount).build();
        presenter.submitWithdraw(body, this::onSubmitted, e -> {
        });
    }

    /**
     * The answer carries the new application's id; its detail screen replaces this one.
     */
    private void onSubmitted(String result) {
        ToastUtils.showMessageShort("提现申请已提交");
        JSONObject json = JSON.parseObject(result);
        Intent intent = new Intent(this, WithDrawDetailActivity.class);
        // The detail screen receives the id as a string under the "id" extra.
        intent.putExtra("id", json.getString("id"));
        // Started through LoginRouter; finish then removes this screen, so going back does not
        // return to the filled form.
        LoginRouter.startActivity(this, intent);
        finish();
    }
}
