/*
 * Releasable loader that builds gradient drawables; radius, width and color default to zero.
 */
package com.tencent.wemeet.uikit.loader.a

import android.graphics.drawable.Drawable

interface GradientDrawableLoader : DrawableLoader {

    /**
     * 加载GradientDrawable
     */
    fun loadGradientDrawable(type: Int, radius: Float = 0f, width: Int = 0, color: Int = 0): Drawable

}
