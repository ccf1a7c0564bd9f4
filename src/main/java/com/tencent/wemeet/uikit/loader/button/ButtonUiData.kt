/*
 * Holds a button's style values, with most constructor properties tied by a binding annotation to
 * a config key, plus a fixed stroke width. It lazily turns the three state-specific text colors
 * into a ColorStateList.
 */
package com.tencent.wemeet.uikit.loader.button

import android.content.res.ColorStateList
import com.tencent.wemeet.uikit.binding.ColorChecker
import com.tencent.wemeet.uikit.config.ColorBinding
import com.tencent.wemeet.uikit.config.FloatBinding
import com.tencent.wemeet.uikit.config.FontWeightBinding
import com.tencent.wemeet.uikit.config.StringBinding
import com.tencent.wemeet.uikit.loader.ColorStateCache

/**
 * 按钮的 UiData 数据类
 */
data class ButtonUiData(
    @field:ColorBinding(key = "bg-color-normal") val bgNormalColor: Int,
    @field:ColorBinding(key = "bg-color-press") val bgPressColor: Int,
    @field:ColorBinding(key = "bg-color-disable") val bgDisableColor: Int,
    @field:FloatBinding(key = "radius") val bgRadius: Float,
    @field:ColorBinding(key = "border-color") val bgStrokeColor: Int,
    @field:ColorBinding(key = "text-color") val textColor: Int,
    @field:ColorBinding(key = "text-color-disable") val textColorDisable: Int,
    @field:ColorBinding(key = "text-color-press") val textColorPress: Int,
    @field:ColorBinding(key = "text-color-normal") val textColorNormal: Int,
    @field:FloatBinding(key = "font-size") val textSizeSp: Float,
    @field:FontWeightBinding val textStyle: Int,
    @field:FloatBinding(key = "font-linehight") val lineSpacingMulti: Float,
    @field:StringBinding(key = "loading-tint-image") val loadingTintImagePath: String,
) {
    /**
     * Fixed rather than bound to a key, so every instance reports the same width.
     */
    val bgStrokeWidth = 1

    /**
     * Computed once, on first access. It is declared outside the constructor, so data-class
     * equals, hashCode and copy ignore it.
     */
    val textColorStateList: ColorStateList? by lazy {
        // no state list when none of the text colors is set
        if (ColorChecker.isZero(textColorDisable) &&
            ColorChecker.isZero(textColorNormal) &&
            ColorChecker.isZero(textColorPress)
        ) {
            // This case needs all three colors to pass ColorChecker.isZero. If any one is set, the
            // list is built with the other values as they stand.
            null
        } else {
            // State sets pair by index with the colors. A ColorStateList takes the first matching
            // set, so a disabled and pressed button gets textColorDisable. The empty set matches
            // any state, so it stays last as the fallback.
            ColorStateCache.createColorStateList(
                listOf(
                    // disabled
                    intArrayOf(-android.R.attr.state_enabled),
                    // pressed
                    intArrayOf(
                        android.R.attr.state_pressed
                    ),
                    // default
                    intArrayOf()
                ), listOf(
                    textColorDisable,
                    textColorPress,
                    textColorNormal
                )
            )
        }
    }
}
