// Stand-in for Glide 4's Util: the size check used by fixed-size targets.
package com.bumptech.glide.util;

import com.bumptech.glide.request.target.Target;

public final class Util {

    private Util() {
    }

    public static boolean isValidDimensions(int width, int height) {
        return isValidDimension(width) && isValidDimension(height);
    }

    private static boolean isValidDimension(int dimen) {
        return dimen > 0 || dimen == Target.SIZE_ORIGINAL;
    }
}
