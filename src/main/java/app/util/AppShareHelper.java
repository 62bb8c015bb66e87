/*
 * Builds a share of the charging app's store page for WeChat through the Umeng social SDK. It goes
 * either to the Moments timeline via ShareHelper or to a single chat via a direct ShareAction.
 * Both methods derive the same page address and add the user's code when one is given. Share
 * results go to the caller's listener.
 */
package app.util;

import android.app.Activity;

import cn.talvilia.luckypower.R;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class AppShareHelper {
    public static void shareToWeChatCircle(Activity activity, String userCode, UMShareListener listener) {
        String url = "https://webapp.example/charging_app_store";
        // A null or empty code leaves the plain address; otherwise, for example code "A7", the
        // address gains the query "?user_code=A7" so the share carries that user's code.
        if (userCode != null && !userCode.isEmpty()) {
            url = "https://webapp.example/charging_app_store?user_code=" + userCode;
        }
        // The two text arguments differ: the first adds a headline line before the description,
        // the second is the description alone; both pass positionally with the thumbnail, platform
        // and listener.
        new ShareHelper(activity)
                .shareWebLink(
                        url,
                        "乐充- 快捷查找充电桩、充电行程规划\n乐充应用由示例企业推出，为广大电动汽车车主解决爱车使用中遇到的各种充电问题。乐充 App 汇集多家运营商的充电站信息，并且还在持续增加；展示充电费率的变化走势，车主可以选择费率低点进行充电，降低用车成本。支持常用的多种支付方式，从此不用随身携带多张充电卡",
                        "乐充应用为广大电动汽车车主解决爱车使用中遇到的各种充电问题。乐充应用汇集多家运营商的充电站信息，并且还在持续增加；展示充电费率的变化走势，车主可以选择费率低点进行充电，降低用车成本。支持常用的多种支付方式，从此不用随身携带多张充电卡",
                        new UMImage(activity, R.mipmap.share_circle_logo),
                        SHARE_MEDIA.WEIXIN_CIRCLE,
                        listener);
    }

    public static void shareToWeChat(Activity activity, String userCode, UMShareListener listener) {
        String url = "https://webapp.example/charging_app_store";
        if (userCode != null && !userCode.isEmpty()) {
            url = "https://webapp.example/charging_app_store?user_code=" + userCode;
        }

        // The chat variant sets title, thumbnail and description separately on the web media
        // instead of going through ShareHelper.
        UMWeb web = new UMWeb(url);
        web.setTitle("乐充- 快捷查找充电桩、充电行程规划");
        web.setThumb(new UMImage(activity, R.mipmap.share_circle_logo));
        web.setDescription("乐充应用为广大电动汽车车主解决爱车使用中遇到的各种充电问题。乐充应用汇集多家运营商的充电站信息，并且还在持续增加；展示充电费率的变化走势，车主可以选择费率低点进行充电，降低用车成本。支持常用的多种支付方式，从此不用随身携带多张充电卡");

        // The listener is registered as the callback, so start, success, failure and cancel events
        // of the WeChat chat share reach the caller.
        new ShareAction(activity)
                .withMedia(web)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(listener)
                .share();
    }
}
