// Stand-in for Glide 4's GlideException: the failure handed to RequestListener.onLoadFailed.
package com.bumptech.glide.load.engine;

public final class GlideException extends Exception {

    public GlideException(String message) {
        super(message);
    }

    public GlideException(String message, Throwable cause) {
        super(message, cause);
    }
}
