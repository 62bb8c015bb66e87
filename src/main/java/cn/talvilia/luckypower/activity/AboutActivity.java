/*
 * Shows the about screen by inflating its data-binding layout, setting its title and giving the
 * binding to an AboutViewModel that runs the view. When a screen launched for a result returns
 * with request code 1 and result code 1, the view model is reloaded.
 */
package cn.talvilia.luckypower.activity;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;

import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.databinding.AboutBinding;
import cn.talvilia.luckypower.util.BaseActivity;
import cn.talvilia.luckypower.viewmodel.AboutViewModel;

public class AboutActivity extends BaseActivity {
    private AboutViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AboutBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_about);
        binding.setTitle(getString(R.string.title_activity_about));
        viewModel = new AboutViewModel(this, binding);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 1, so any other outcome leaves the page unchanged; LoginActivity sets
        // result 1 when it finds the user logged in.
        if (requestCode == 1 && resultCode == 1) {
            viewModel.reload(null);
        }
    }
}
