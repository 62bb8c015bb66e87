// Stand-in for Glide 4's SizeReadyCallback: how a Target reports the size it wants.
package com.bumptech.glide.request.target;

public interface SizeReadyCallback {

    void onSizeReady(int width, int height);
}
