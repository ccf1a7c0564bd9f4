/*
 * Two overloads switch the window to an opaque status bar painted by the app, one taking a color
 * resource and one a color string.
 */
package com.tencent.wemeet.ktextensions

import android.app.Activity
import android.graphics.Color
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun Activity.setStatusBarColor(@ColorRes color: Int) {
    window.apply {
        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        statusBarColor = ContextCompat.getColor(this@setStatusBarColor, color)
    }
}

fun Activity.setStatusBarColor(color: String) {
    window.apply {
        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, and
        // nothing here catches it.
        statusBarColor = Color.parseColor(color)
    }
}
