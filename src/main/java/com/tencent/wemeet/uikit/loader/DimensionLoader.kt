/*
 * Converts dp to whole pixels, memoizing each dp value, and drops the cache whenever the display
 * density read from ThemeManager's application differs from the last one seen.
 */
package com.tencent.wemeet.uikit.loader

import android.util.ArrayMap
import com.tencent.wemeet.uikit.theme.ThemeManager
import com.tencent.wemeet.uikit.loader.a.DimensionLoaderSpec

@Suppress("MemberVisibilityCanBePrivate")
object DimensionLoader : DimensionLoaderSpec {
    private var density = ThemeManager.application.resources.displayMetrics.density
    private var scaledDensity = ThemeManager.application.resources.displayMetrics.scaledDensity
    private val dpCache = ArrayMap<Float, Int>()
    private val spCache = ArrayMap<Float, Int>()

    fun dpToPx(dp: Float) : Int {
        val newDensity = ThemeManager.application.resources.displayMetrics.density
        var ret: Int? = null
        // A density change clears the caches first, so no value computed for the old density is
        // returned.
        if (newDensity != density) {
            density = newDensity
            release()
        } else {
            ret = dpCache[dp]
        }

        if (ret == null) {
            // Rounds half up for positive input: 10.3 dp at density 2.0 gives 20.6 + 0.5 = 21.1,
            // truncated to 21.
            ret = (dp * newDensity + 0.5f).toInt()
            dpCache[dp] = ret
        }
        return ret
    }

    override fun release() {
        dpCache.clear()
        spCache.clear()
    }
}
