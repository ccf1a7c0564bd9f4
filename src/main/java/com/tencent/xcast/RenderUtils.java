package com.tencent.xcast;

import android.os.Build;

/**
 * Platform facts used by the render loop.
 */
public final class RenderUtils {
    /** View.postOnAnimation exists from API 16. */
    public static final boolean HAS_POST_ON_ANIMATION =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;

    private RenderUtils() {
    }
}
