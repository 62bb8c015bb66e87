/*
 * Shows the user's wallet. On every resume it asks WalletViewModel for wallet info using the
 * session access token, then writes the balance, reward balance and actual balance strings into
 * the bound text views. Five buttons each open another screen through ActivityNavigator by route
 * path. The binding and view model are created in onCreate, which runs before onResume first
 * reloads the figures.
 */
package cn.talvilia.personallibrary;

import android.content.Context;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import cn.talvilia.common.ActivityNavigator;
import cn.talvilia.common.BaseActivity;
import app.rx.SessionManager;
import cn.talvilia.coremodel.model.viewmodel.WalletViewModel;
import cn.talvilia.coremodel.callback.HttpCallback;
import cn.talvilia.luckypower.R;
import cn.talvilia.personallibrary.databinding.ActivityWalletBinding;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/personal/walletActivity")
public class WalletActivity extends BaseActivity {

    private ActivityWalletBinding binding;
    private WalletViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wallet);
        // The view model takes this activity as its context, and the binding exposes it to the
        // layout together with the title string.
        viewModel = new WalletViewModel(this);
        binding.setTitle(getResources().getString(R.string.wallet_title));
        binding.setViewModel(viewModel);
        bindClickListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume, not just in onCreate, shows updated figures after returning
        // from the top-up or withdrawal screens opened from here.
        loadBalance();
    }

    private void loadBalance() {
        viewModel.loadWalletInfo(SessionManager.getInstance().getAccessToken(), new HttpCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    // Values are shown exactly as the server's strings, with no number formatting.
                    // A JSONException is logged and leaves any later text views unchanged.
                    binding.balanceText.setText(response.getString("balance"));
                    binding.rewardBalanceText.setText(response.getString("reward_balance"));
                    binding.actualBalanceText.setText(response.getString("actual_balance"));
                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.d("WalletActivity", "JSONException:" + e.getMessage());
                }
            }
        });
    }

    private void bindClickListeners() {
        binding.topUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The simple class name of this activity is passed as the second argument for each
                // route.
                ActivityNavigator.navigate(WalletActivity.this, WalletActivity.this.getClass().getSimpleName(),
                        "/pay/topUpActivity");
            }
        });

        binding.operatorListButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.navigate(WalletActivity.this, WalletActivity.this.getClass().getSimpleName(),
                        "/common/operatorList");
            }
        });

        binding.couponButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.navigate(WalletActivity.this, WalletActivity.this.getClass().getSimpleName(),
                        "/common/couponActivity");
            }
        });

        binding.paymentDetailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.navigate(WalletActivity.this, WalletActivity.this.getClass().getSimpleName(),
                        "/personal/myWalletPaymentDetailActivity");
            }
        });

        binding.withdrawButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Unlike the other buttons, withdrawal passes a literal name and an empty Bundle.
                ActivityNavigator.navigate((Context) WalletActivity.this, "WalletActivity",
                        "/personal/withdrawApplyActivity", bundle);
            }
        });
    }
}
