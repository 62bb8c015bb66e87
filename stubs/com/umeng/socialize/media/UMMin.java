// Stand-in for the Umeng Share SDK's com.umeng.socialize.media.UMMin (the vendor SDK and the share apps are not available here).
package com.umeng.socialize.media;

/**
 * A WeChat mini-program card to share: fallback URL, title, description, thumbnail, page path and
 * the mini program's original id.
 */
public class UMMin {
    private final String url;
    private String title;
    private String description;
    private UMImage thumb;
    private String path;
    private String userName;

    public UMMin(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
