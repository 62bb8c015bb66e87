/*
 * Receives WeChat SDK callbacks for login and share and turns them into toasts, local broadcasts
 * and finishing the activity. handleIntent passes an intent to the application's WeChat API object
 * with this activity as the event handler, and responses then arrive in onResp. A successful login
 * is sent out as a "WECHAT_LOGIN_CODE" broadcast carrying the code, and a cancelled login as
 * "WECHAT_LOGIN_CANCEL". skipFirstAuth is per-instance state that onResp reads and clears.
 * onResume finishes the activity each time it resumes.
 */
package cn.talvilia.luckypower.wxapi;

import android.content.Intent;
import android.os.Bundle;

import cn.talvilia.luckypower.entity.MyApplication;
import cn.talvilia.luckypower.R;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.util.ToastUtils;

public class WXEntryActivity extends WXCallbackActivity implements IWXAPIEventHandler {


    /**
     * Compared with BaseResp.getType() in onResp to tell a login response from a share response.
     */
    public static final int TYPE_AUTH = 1;
    public static final int TYPE_SHARE = 2;

    // the first successful auth response is ignored
    public boolean skipFirstAuth = true;

    @Override
    public void handleIntent(Intent intent) {
        MyApplication.getWxApi().handleIntent(intent, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // handleIntent runs on the starting intent only after super.onDestroy, so onResp can still
        // run while the activity is being torn down.
        handleIntent(getIntent());
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only ERR_OK and ERR_USER_CANCEL have cases; any other error code matches nothing and
        // gives no toast, broadcast or finish.
        switch (baseResp.errCode) {
            // A successful share finishes the activity here; a successful login does not call
            // finish in this branch.
            case BaseResp.ErrCode.ERR_OK:
                if (TYPE_SHARE == baseResp.getType()) {
                    ToastUtils.showResourceShort(R.string.share_success_hint);
                    finish();
                } else if (baseResp.getType() == TYPE_AUTH && skipFirstAuth) {
                    skipFirstAuth = false;
                    return;
                } else if (baseResp.getType() == TYPE_AUTH) {
                    // The cast to SendAuth.Resp relies on responses of type TYPE_AUTH always being
                    // auth responses.
                    String code = ((SendAuth.Resp) baseResp).code;
                    Intent intent = new Intent("WECHAT_LOGIN_CODE");
                    intent.putExtra("wechat_code", code);
                    LocalBroadcastManager.getInstance(this)
                            .sendBroadcast(intent);
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:// 用户取消
                if (TYPE_AUTH == baseResp.getType()) {
                    ToastUtils.showMessageShort(getResources().getString(R.string.wechat_login_cancle));
                    LocalBroadcastManager.getInstance(this)
                            .sendBroadcast(new Intent("WECHAT_LOGIN_CANCEL"));
                } else {
                    ToastUtils.showResourceShort(R.string.share_cancel_hint);
                }
                finish();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The activity closes whenever it returns to the foreground, whether or not a response has
        // arrived.
        finish();
    }
}
