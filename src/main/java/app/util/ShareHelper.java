/*
 * Wraps the Umeng share API for one Activity. Each method builds a new ShareAction on that
 * activity, attaches its content, a target platform and the listener, then calls share(). The
 * methods share no state beyond the activity, so they can be called in any order, and the caller
 * learns the outcome only through the UMShareListener.
 */
package app.util;

import android.app.Activity;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

public class ShareHelper {

    public Activity activity;
    public ShareHelper(Activity activity) {
        this.activity = activity;
    }

    public void shareImage(UMImage bitmap, SHARE_MEDIA share_media, UMShareListener callback) {
        new ShareAction(activity)
                .withMedia(bitmap)
                .setPlatform(share_media)
                .setCallback(callback)
                .share();
    }

    /**
     * The text and all the images go out in one share; umImages may be empty.
     */
    public void shareTextWithImages(String content, SHARE_MEDIA share_media, UMShareListener callback, UMImage... umImages) {
        new ShareAction(activity)
                .withText(content)
                .withMedias(umImages)
                .setPlatform(share_media)
                .setCallback(callback)
                .share();
    }

    public void shareText(String content, SHARE_MEDIA share_media, UMShareListener callback) {
        new ShareAction(activity)
                .withText(content)
                .setPlatform(share_media)
                .setCallback(callback)
                .share();
    }

    /**
     * The platform is fixed to WeChat here, so the caller cannot choose it.
     */
    public void shareMiniProgram(String url, UMImage thumbnail, String title, String description, String path, UMShareListener callback ) {
        UMMin umMin = new UMMin(url);
        umMin.setThumb(thumbnail);
        umMin.setTitle(title);
        umMin.setDescription(description);
        umMin.setPath(path);
        //小程序原始id,在微信平台查询
        umMin.setUserName("gh_YOUR_MINI_PROGRAM_ID");
        new ShareAction(activity)
                .setPlatform(SHARE_MEDIA.WEIXIN)//传入平台
                .withMedia(umMin)
                .setCallback(callback)//回调监听器
                .share();
    }

    /**
     * Builds a web-link card from url with its title, description and thumbnail, and sends it to
     * the given platform.
     */
    public void shareWebLink(String url, String title, String description, UMImage thumb, SHARE_MEDIA platform, UMShareListener callback) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        web.setDescription(description);//描述
        web.setThumb(thumb);  //缩略图

        new ShareAction(activity)
                .withMedia(web)
                .setPlatform(platform)
                .setCallback(callback)//回调监听器
                .share();
    }

}
