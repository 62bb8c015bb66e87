package cn.talvilia.luckypower.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.talvilia.luckypower.databinding.ActivityLoginBinding;
import cn.talvilia.luckypower.entity.MyApplication;

/**
 * The first-generation login screen signs in through the current login screen: it is opened at
 * once, and when it comes back without a login this screen closes too (with a login, the screen's
 * own onResume reports result 1 and closes).
 */
public class LoginViewModel extends BaseViewModel {
    private static final int REQUEST_LOGIN = 1;
    private ActivityLoginBinding binding;

    public LoginViewModel(Context context, ActivityLoginBinding binding) {
        super(context);
        this.binding = binding;
        ((Activity) context).startActivityForResult(
                new Intent(context, cn.talvilia.common.activity.LoginActivity.class), REQUEST_LOGIN);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_LOGIN && !MyApplication.appUtil.isLoggedIn()) {
            ((Activity) context).finish();
        }
    }

    /** The screen is gone: drop the references to it. */
    public void release() {
        binding = null;
        context = null;
    }
}
