package cn.talvilia.luckypower.network;

import android.content.Context;
import android.content.Intent;

import cn.talvilia.common.activity.LoginActivity;
import cn.talvilia.luckypower.entity.MyApplication;

/**
 * Login guard of the first-generation screens.
 */
public class LoginHelper {

    /** True when someone is logged in; otherwise opens the login screen and answers false. */
    public static boolean checkLogin(Context context) {
        if (MyApplication.appUtil != null && MyApplication.appUtil.isLoggedIn()) {
            return true;
        }
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return false;
    }
}
