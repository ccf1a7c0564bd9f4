/*
 * Holds the table's colors, font weights, sizes and line spacing, which UiConfigMapper fills from
 * the binding keys. It also derives a text ColorStateList that switches color on the enabled
 * state.
 */
package com.tencent.wemeet.uikit.loader.table

import android.content.res.ColorStateList
import com.tencent.wemeet.uikit.config.ColorBinding
import com.tencent.wemeet.uikit.config.FloatBinding
import com.tencent.wemeet.uikit.config.FontWeightBinding
import com.tencent.wemeet.uikit.loader.ColorStateCache

/**
 * 列表 UI 数据
 */
data class TableUiData(
    // 背景色
    @ColorBinding(key = "bg-color-normal")
    val bgColorNormal: Int,
    @ColorBinding(key = "bg-color-press")
    val bgColorPress: Int,
    @ColorBinding(key = "bg-color-disable")
    val bgColorDisable: Int,
    // 文字颜色
    @ColorBinding(key = "text-color-normal")
    val textColorNormal: Int,
    @ColorBinding(key = "text-color-disable")
    val textColorDisable: Int,
    @ColorBinding(key = "message-text-color")
    val messageTextColor: Int,
    @ColorBinding(key = "desc-text-color")
    val descTextColor: Int,
    @ColorBinding(key = "link-text-color")
    val linkTextColor: Int,

    // 文字字重
    @FontWeightBinding(key = "group-title-font-weight")
    val titleTextStyle: Int,
    @FontWeightBinding()
    val textStyle: Int,

    // 行高
    @FloatBinding(key = "font-linehight")
    val textLineSpacingMulti: Float,
    // 文字大小
    @FloatBinding(key = "group-title-font-size")
    val titleTextSize: Float,

    @FloatBinding(key = "font-size")
    val textSize: Float,

    @FloatBinding(key = "message-font-size")
    val messageTextSize: Float
) {
    /**
     * Built on first read and kept for this instance. A theme change reaches it only through a new
     * instance, which TableUiManager creates after release. The entry -state_enabled matches views
     * that are not enabled, so disabled text uses textColorDisable and every other state falls
     * through to the catch-all with textColorNormal.
     */
    val textColorStateList: ColorStateList by lazy {
        ColorStateCache.createColorStateList(
            stateList = listOf(
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf()
            ),
            colorList = listOf(textColorDisable, textColorNormal)
        )
    }
}
