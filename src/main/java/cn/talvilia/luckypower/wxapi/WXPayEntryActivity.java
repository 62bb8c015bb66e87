/*
 * The activity WeChat opens with a payment result. onCreate hands the intent to the SDK, which
 * calls onReq or onResp on this activity. onResp forwards only pay responses, as a local broadcast
 * carrying errCode, and finishes the activity for every response.
 */
package cn.talvilia.luckypower.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.talvilia.luckypower.base.PayBaseMVPActivity;
import cn.talvilia.luckypower.entity.MyApplication;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Receives the WeChat Pay result and hands its error code to the paying screen by local broadcast.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleIntent parses the intent and dispatches it to this object's onReq or onResp.
        MyApplication.getWxApi().handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only responses to a pay command are broadcast; other response types just close the
        // screen.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // PayBaseMVPActivity reads "code": 0 paid, -2 cancelled, anything else failed.
            Intent intent = new Intent(PayBaseMVPActivity.WECHAT_PAY_ACTION);
            intent.putExtra("code", baseResp.errCode);
            // The broadcast is local, so only receivers registered with LocalBroadcastManager in
            // this app get it.
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        }
        // Runs for every response so this screen closes once it has been handled.
        finish();
    }
}
