// Stand-in for the Umeng Share SDK's com.umeng.socialize.media.UMImage (the vendor SDK and the share apps are not available here).
package com.umeng.socialize.media;

import android.content.Context;

/**
 * An image to share, from a drawable resource or an image URL.
 */
public class UMImage {
    private final int resourceId;
    private final String url;

    public UMImage(Context context, int resourceId) {
        this.resourceId = resourceId;
        this.url = null;
    }

    public UMImage(Context context, String url) {
        this.resourceId = 0;
        this.url = url;
    }
}
