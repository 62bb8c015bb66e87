// Stand-in for the Umeng Share SDK's com.umeng.socialize.media.UMWeb (the vendor SDK and the share apps are not available here).
package com.umeng.socialize.media;

/**
 * A web link card to share: URL, title, description and thumbnail.
 */
public class UMWeb {
    private final String url;
    private String title;
    private String description;
    private UMImage thumb;

    public UMWeb(String url) {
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
}
