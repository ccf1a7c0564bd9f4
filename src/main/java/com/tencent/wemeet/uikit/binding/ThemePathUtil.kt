/*
 * Reports whether a path starts with "themes". An empty path gives false.
 */
package com.tencent.wemeet.uikit.binding

import android.text.TextUtils

object ThemePathUtil {
    @JvmStatic
    fun isThemePath(path: String) : Boolean {
        return if (TextUtils.isEmpty(path)) false
        else path.startsWith("themes")
    }
}
