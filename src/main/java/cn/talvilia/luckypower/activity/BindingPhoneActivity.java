/*
 * Hosts the phone-binding screen. It wires the layout binding to a BindingPhoneViewModel and sets
 * the title from resources.
 */
package cn.talvilia.luckypower.activity;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.databinding.ActivityBindingPhoneBinding;
import cn.talvilia.luckypower.util.BaseActivity;
import cn.talvilia.luckypower.viewmodel.BindingPhoneViewModel;

public class BindingPhoneActivity extends BaseActivity {
    private BindingPhoneViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityBindingPhoneBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_binding_phone);
        viewModel = new BindingPhoneViewModel(this, binding);
        binding.setViewModel(viewModel);
        binding.setTitle(getResources().getString(R.string.title_activity_binding_phone));
    }

    /**
     * Back navigation goes only to the view model and skips the base goBack, so the view model
     * alone decides whether and how this screen closes.
     */
    @Override
    public void goBack(View view) {
        viewModel.goBack(view);
    }
}
