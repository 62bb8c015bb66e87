/*
 * Hosts the login screen through a LoginViewModel. Each time the screen resumes and the app-wide
 * util reports a logged-in user, it returns result code 1 and finishes. Results from screens it
 * starts go to the view model, which is released on destroy.
 */
package cn.talvilia.luckypower.activity;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;

import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.databinding.ActivityLoginBinding;
import cn.talvilia.luckypower.entity.MyApplication;
import cn.talvilia.luckypower.util.BaseActivity;
import cn.talvilia.luckypower.viewmodel.LoginViewModel;

public class LoginActivity extends BaseActivity {
    private LoginViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLoginBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        viewModel = new LoginViewModel(this, binding);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because this runs on every resume, a login finished while the screen was in the
        // background closes it as soon as it comes back to the front.
        if (MyApplication.appUtil.isLoggedIn()) {
            setResult(1);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewModel.release();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is handed straight to the view model, which decides what each request code
        // means.
        viewModel.onActivityResult(requestCode, resultCode, data);
    }

}
