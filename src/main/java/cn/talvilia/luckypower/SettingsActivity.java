/*
 * Builds the settings screen: its click handlers open the message settings, binding, agreement,
 * about and guideline screens, and it handles logout. The exit row is hidden when
 * MyApplication.appUtil reports no logged-in user. loginOut asks for confirmation, and only its
 * positive button calls logout. logout posts to the logout endpoint, and on a response it clears
 * the session, broadcasts "ClearAllNotification" locally and closes the screen.
 */
package cn.talvilia.luckypower;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.RelativeLayout;

import cn.talvilia.luckypower.network.ApiUrls;
import cn.talvilia.luckypower.network.HttpClient2;
import cn.talvilia.luckypower.network.ResponseCallback;
import cn.talvilia.luckypower.entity.MyApplication;
import cn.talvilia.luckypower.util.BaseActivity;
import app.rx.SessionManager;
import cn.talvilia.luckypower.view.MessageDialog;

public class SettingsActivity extends BaseActivity {

    private SessionManager userSession;
    private RelativeLayout exitLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_settings);

        setTitleText(getString(R.string.title_activity_settings));

        exitLayout = findViewById(R.id.settings_exit_layout);
        // Holds the same object as MyApplication.appUtil, which is used when the session is
        // cleared after logout.
        userSession = MyApplication.appUtil;

        if (!MyApplication.appUtil.isLoggedIn()) {
            exitLayout.setVisibility(View.GONE);
        }
    }

    public void messageSettingsLayout(View view) {
        startActivity(new Intent(this, MessageSettingsActivity.class));
    }

    public void bind(View view) {
        startActivity(new Intent(this, BindActivity.class));
    }

    public void agreement(View view) {
        startActivity(new Intent(this, AgreementActivity.class));
    }

    public void about(View view) {
        startActivity(new Intent(this, AboutActivity.class));
    }

    public void help(View view) {
        startActivity(new Intent(this, OperationalGuidelineActivity.class));
    }

    /**
     * The session is cleared only inside onResponse, so without a reply the user stays logged in
     * locally. The local broadcast reaches only receivers in this app that listen for the
     * "ClearAllNotification" action.
     */
    private void logout() {
        HttpClient2.post(ApiUrls.LOGOUT, getApplicationContext(),
                "LoginOut", true, new ResponseCallback<String>() {
                    @Override
                    public void onResponse(String response) {
                        userSession.clearSession();
                        LocalBroadcastManager.getInstance(SettingsActivity.this)
                                .sendBroadcast(new Intent().setAction("ClearAllNotification"));
                        finish();
                    }
                });
    }

    /**
     * Confirmation dialog: the negative button only dismisses, while the positive one starts the
     * logout request and dismisses straight away, without waiting for the server.
     */
    public void loginOut(View view) {
        MessageDialog.AlertDialogBuilder builder = new MessageDialog.AlertDialogBuilder(this);
        builder.setIcon(R.drawable.about_logo);
        builder.setMessage("确定要退出登录么？");
        builder.setStyle(1);
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("退出", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                logout();
                dialog.dismiss();
            }
        });
        MessageDialog dialog = builder.create();
        dialog.show();
    }

}
