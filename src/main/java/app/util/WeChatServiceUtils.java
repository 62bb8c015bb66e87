/*
 * Opens a WeChat customer-service chat through the WeChat Open SDK.
 */
package app.util;

import android.content.Context;

import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeChatServiceUtils {

    public static void openCustomerService(Context context) {

        String appId = "YOUR_WECHAT_APP_ID";
        String corpId = "YOUR_CORP_ID";
        String url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
        // A new API object is made on each call, bound to the fixed app id.
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        // When the installed WeChat does not support this API level, nothing is sent and the
        // caller is not told.
        if (api.getWXAppSupportAPI() >= Build.SUPPORT_OPEN_CUSTOMER_SERVICE_CHAT) {
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            req.corpId = corpId;
            req.url = url;
            api.sendReq(req);
        }
    }
}
