/*
 * Shorthands for TextView compound drawables and auto-sizing: each side setter replaces all four
 * drawables and clears every side it does not name, and the auto-size helpers turn uniform
 * pixel-based sizing on or off.
 */
package com.tencent.wemeet.ktextensions

import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.widget.TextViewCompat

/**
 * 设置 TextView 的左侧复合按钮的图标，图标的大小和实际图标一样
 */
fun TextView.setLeftCompoundDrawablesWithIntrinsicBounds(@DrawableRes leftDrawableRes: Int) {
    // A resource id of 0 means no drawable, so the top, right and bottom icons are cleared.
    setCompoundDrawablesWithIntrinsicBounds(leftDrawableRes, 0, 0, 0)
}

/**
 * 设置 TextView 的顶部复合按钮的图标，图标的大小和实际图标一样
 */
fun TextView.setTopCompoundDrawablesWithIntrinsicBounds(@DrawableRes topDrawableRes: Int) {
    setCompoundDrawablesWithIntrinsicBounds(0, topDrawableRes, 0, 0)
}

/**
 * 设置 TextView 的右侧复合按钮的图标，图标的大小和实际图标一样
 */
fun TextView.setRightCompoundDrawablesWithIntrinsicBounds(@DrawableRes rightDrawableRes: Int) {
    setCompoundDrawablesWithIntrinsicBounds(0, 0, rightDrawableRes, 0)
}

/**
 * 设置 TextView 的右侧复合按钮的图标，图标的大小和实际图标一样
 */
fun TextView.setRightCompoundDrawablesWithIntrinsicBounds(rightDrawable: Drawable?) {
    // Nulls clear the other sides, and a null rightDrawable removes the right icon too.
    setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null)
}

/**
 * 清除所有复合按钮的图标
 */
fun TextView.clearAllCompoundDrawables() {
    setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
}

/**
 * 以像素为单位设置统一的自动字号，参数非法时忽略
 */
fun TextView.setAutoSizeTextTypeUniformWithConfiguration(
    minSize: Int,
    maxSize: Int,
    stepGranularity: Int,
) {
    // Sizes are read as pixels; invalid values, such as a maximum not above the minimum, throw an
    // exception that is only logged.
    try {
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            this,
            minSize,
            maxSize,
            stepGranularity,
            TypedValue.COMPLEX_UNIT_PX,
        )
    } catch (e: IllegalArgumentException) {
        e.printStackTrace()
    }
}

/**
 * 禁用 TextView 的自动调整文本大小特性，使其恢复到默认的行为。
 */
fun TextView.disableAutoSize() {
    TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE)
}
