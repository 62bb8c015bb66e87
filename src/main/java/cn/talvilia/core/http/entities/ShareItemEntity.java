/*
 * Pairs what the share dialog shows, an icon drawable and a label, with the Umeng SHARE_MEDIA
 * value that picks the target platform. It is a plain holder with no logic.
 */
package cn.talvilia.core.http.entities;

import android.graphics.drawable.Drawable;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * A share target of the share dialog.
 */
public class ShareItemEntity {
    private Drawable icon;
    private String name;
    private SHARE_MEDIA shareMedia;

    public Drawable getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public SHARE_MEDIA getShareMedia() {
        return shareMedia;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShareMedia(SHARE_MEDIA shareMedia) {
        this.shareMedia = shareMedia;
    }
}
