/*
 * Shows the app's About screen: the installed version name, a customer-service phone number and
 * click handlers that open feedback, company info, the app-store listing or a phone call. onCreate
 * binds the two text views first, because showVersionNumber writes into versionView. The other
 * public methods take a single View, the signature that a layout's android:onClick attribute
 * requires.
 */
package cn.talvilia.luckypower;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import cn.talvilia.luckypower.util.BaseActivity;
import app.log.Logger;
import cn.talvilia.luckypower.view.MessageDialog;

public class AboutActivity extends BaseActivity {
    private static final String TAG = AboutActivity.class.getSimpleName();

    private TextView telNumberView;
    private TextView versionView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_about);
        super.setTitleText(this.getString(R.string.title_activity_about));

        // bindViews must run before showVersionNumber, or versionView is still null when the
        // version text is set.
        bindViews();
        showVersionNumber();
    }

    private void bindViews() {
        telNumberView = (TextView) findViewById(R.id.tel_number);
        versionView = (TextView) findViewById(R.id.versionNumber);
    }

    private void showVersionNumber() {
        PackageManager packageManager = getApplicationContext().getPackageManager();
        if (packageManager != null) {
            PackageInfo packageInfo = null;
            try {
                // Looks up this app's own package with flags 0, which is enough to read
                // versionName. If the lookup throws NameNotFoundException, the error is logged and
                // the version label keeps its layout text.
                packageInfo = packageManager.getPackageInfo(getApplicationContext().getPackageName(),
                        0);
                String version = packageInfo.versionName;
                versionView.setText("版本号\t" + version);
            } catch (PackageManager.NameNotFoundException e) {
                Logger.error(TAG, "Get Version Number" + e);
            }
        }
    }

    public void feedback(View v) {
        Intent intent = new Intent(this, FeedbackActivity.class);
        startActivity(intent);
    }

    public void goCompanyInfo(View view) {
        Intent intent = new Intent(this, CompanyInfoActivity.class);
        startActivity(intent);
    }

    public void goGrade(View v) {
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void callNumber(View v) {
        // The number is read from the displayed text when the user clicks, so it follows whatever
        // the layout shows. It is final so both dialog listeners can capture it.
        final String telNumber = telNumberView.getText().toString();

        MessageDialog.AlertDialogBuilder builder = new MessageDialog.AlertDialogBuilder(this);
        builder.setMessage("拨打客服电话\n\n\n" + telNumber);
        builder.setGravity(Gravity.CENTER_HORIZONTAL);
        builder.setButtonColors(R.color.text_6b6b6b, R.color.green_background);
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("拨打", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // ACTION_CALL dials at once rather than opening the dialer, and Android requires
                // the CALL_PHONE permission for it.
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + telNumber));
                startActivity(intent);
                dialog.dismiss();
            }
        });

        builder.create().show();
    }
}
