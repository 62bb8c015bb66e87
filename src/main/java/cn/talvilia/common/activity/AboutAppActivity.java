/*
 * Shows the installed version name and this device's push registration id, and wires four rows.
 * Rating opens the app's market page, calling dials the number shown in the layout, feedback goes
 * through LoginRouter.startIfLoggedIn to FeedbackActivity, and company information opens
 * CompanyInfoActivity. All of this is set up once from onCreate, after the binding is inflated.
 */
package cn.talvilia.common.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.base.LoginRouter;
import app.databinding.ActivityAboutAppBinding;

import cn.talvilia.common.AppConfigManager;
import cn.talvilia.common.BaseActivity;
import cn.talvilia.luckypower.R;

/**
 * About the app: the version, rating in the app market, the service phone, feedback, company
 * information and this device's push key.
 */
public class AboutAppActivity extends BaseActivity {

    public ActivityAboutAppBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about_app);
        binding.setTitle(getString(R.string.about_app_title_hint));
        initViews();
    }

    private void initViews() {
        try {
            // versionName is read from this package's own PackageInfo. If the lookup throws,
            // setText is skipped and the version view keeps whatever text the layout gave it.
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            binding.appVersion.setText(getString(R.string.about_app_version_hint, version));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        binding.pushDeviceKey.setText(AppConfigManager.getInstance().getPushRegistrationId());
        binding.gradeLayout.setOnClickListener(this::onGradeClick);
        binding.callNumberLayout.setOnClickListener(this::onCallClick);
        binding.feedbackLayout.setOnClickListener(view ->
                LoginRouter.startIfLoggedIn(AboutAppActivity.this, new Intent(AboutAppActivity.this, FeedbackActivity.class), null));
        binding.companyInformationLayout.setOnClickListener(view ->
                LoginRouter.startActivity(AboutAppActivity.this, new Intent(AboutAppActivity.this, CompanyInfoActivity.class)));
    }

    private void onGradeClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    private void onCallClick(View view) {
        // The number is the text currently shown in companyTelHint, so changing that layout text
        // changes the number dialled. It is passed twice, with the dial title between the two
        // copies.
        String phone = binding.companyTelHint.getText().toString();
        callNumber(phone, getString(R.string.dial_service_phone_title_hint), phone);
    }
}
