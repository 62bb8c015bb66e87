// Stand-in for the Umeng Share SDK's com.umeng.socialize.bean.SHARE_MEDIA (the vendor SDK and the share apps are not available here).
package com.umeng.socialize.bean;

/**
 * Share targets: WeChat chat and WeChat Moments.
 */
public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE
}
