/*
 * Maps font weight names to Typeface styles and keeps a typeface map that release empties; the
 * object registers itself with ThemeManager when first initialized.
 */
package com.tencent.wemeet.uikit.loader

import android.graphics.Typeface
import android.util.ArrayMap
import com.tencent.wemeet.uikit.theme.ThemeManager
import com.tencent.wemeet.uikit.loader.a.FontLoaderSpec

@Suppress("MemberVisibilityCanBePrivate")
object FontLoader : FontLoaderSpec {
    private val typefaceCache = ArrayMap<String, Typeface>()

    init {
        ThemeManager.registerImageLoaderListener(this)
    }

    /**
     * Only the exact, case-sensitive "Regular" gives NORMAL; every other string, including
     * "regular" or an empty one, gives BOLD.
     */
    fun toFontStyle(fontWeight: String): Int {
        return when (fontWeight) {
            "Regular" -> Typeface.NORMAL
            else -> Typeface.BOLD
        }
    }

    override fun release() {
        typefaceCache.clear()
    }
}
