/*
 * Opens the balance detail screen. It inflates the layout, builds a BalanceDetailViewModel on the
 * binding, then sets the title and binds the view model.
 */
package cn.talvilia.luckypower.activity;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;

import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.databinding.ActivityBalanceDetailBinding;
import cn.talvilia.luckypower.util.BaseActivity;
import cn.talvilia.luckypower.viewmodel.BalanceDetailViewModel;

public class BalanceDetailActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityBalanceDetailBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_balance_detail);
        // The view model is created before the title is set because the title string is read
        // through its getString.
        BalanceDetailViewModel viewModel = new BalanceDetailViewModel(this, binding);
        binding.setTitle(viewModel.getString(R.string.title_activity_balance_detail));
        binding.setViewModel(viewModel);
    }
}
