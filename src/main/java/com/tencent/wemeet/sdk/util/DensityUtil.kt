/*
 * Converts between pixels and dp with the application's display density, rounding by adding 0.5
 * before truncating, and reads dimension resources as pixel sizes.
 */
package com.tencent.wemeet.sdk.util

import com.tencent.wemeet.sdk.app.AppGlobals
import kotlin.jvm.JvmStatic

object DensityUtil {

    fun pxToDp(px: Float): Int {
        val context = AppGlobals.getApplication()
        val dm = context.resources.displayMetrics
        // For example, 100 px at density 3.0 gives 33.33 + 0.5 = 33.83, which truncates to 33.
        return (px / dm.density + 0.5f).toInt()
    }

    @JvmStatic
    fun dpToPx(dp: Float): Int {
        val context = AppGlobals.getApplication()
        val dm = context.resources.displayMetrics
        return (dp * dm.density + 0.5f).toInt()
    }

    @JvmStatic
    fun dp2px(resId: Int): Int {
        return AppGlobals.getApplication().resources.getDimensionPixelSize(resId)
    }
}
