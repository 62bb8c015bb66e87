/*
 * Turns the Weibo SDK's three sign-in outcomes into a short toast on the given activity. It only
 * informs the user; nothing here stores the returned token.
 */
package cn.talvilia.luckypower.listener;

import android.app.Activity;
import android.widget.Toast;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.auth.WbConnectErrorMessage;

/**
 * Outcome of the Weibo sign-in started on the first-generation login screen, told to the user.
 */
public class WeiboLoginListener implements WbAuthListener {
    private final Activity activity;

    public WeiboLoginListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Oauth2AccessToken token) {
        // The token argument is not read or kept here.
        Toast.makeText(activity, "微博授权成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void cancel() {
        Toast.makeText(activity, "已取消微博登录", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(WbConnectErrorMessage errorMessage) {
        // Shows the SDK's own error text after a fixed prefix.
        Toast.makeText(activity, "微博登录失败：" + errorMessage.getErrorMessage(), Toast.LENGTH_SHORT).show();
    }
}
