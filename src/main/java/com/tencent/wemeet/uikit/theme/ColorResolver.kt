/*
 * Turns a color token into a color int: ThemeManager resolves the token to a string, and
 * ColorStateCache parses that string.
 */
package com.tencent.wemeet.uikit.theme

import com.tencent.wemeet.uikit.loader.ColorStateCache
import kotlin.jvm.JvmStatic

object ColorResolver {
    @JvmStatic
    fun getColor(colorToken: String): Int {
        return ColorStateCache.parseColor(ThemeManager.resolveColorToken(colorToken))
    }
}
