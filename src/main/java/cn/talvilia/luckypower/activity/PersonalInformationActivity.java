/*
 * Shows and edits personal information through a PersonalInformationViewModel. The view model is
 * told on every resume. It is also told when a screen launched with request code 1 returns result
 * code 1, the code LoginActivity sets on a confirmed login.
 */
package cn.talvilia.luckypower.activity;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;

import cn.talvilia.luckypower.R;
import cn.talvilia.luckypower.databinding.ActivityPersonalInformationBinding;
import cn.talvilia.luckypower.util.BaseActivity;
import cn.talvilia.luckypower.viewmodel.PersonalInformationViewModel;

public class PersonalInformationActivity extends BaseActivity {
    private static String TAG = PersonalInformationActivity.class.getClass().getSimpleName();
    private PersonalInformationViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityPersonalInformationBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_personal_information);
        viewModel = new PersonalInformationViewModel(this,binding);
        binding.setViewModel(viewModel);
        binding.setTitle(getString(R.string.title_activity_personal_information));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 1; any other return, such as a cancelled screen, leaves the data as
        // it is.
        if (requestCode == 1 && resultCode == 1) {
           viewModel.onResult();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the front, including right after onActivityResult has handled a
        // result.
        viewModel.onResume();
    }
}
