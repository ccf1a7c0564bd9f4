/*
 * Holds the theme values for a search box, each field bound by its annotation to a configuration
 * key, and derives a pressed-aware color state list for the search text from two of those colors.
 */
package com.tencent.wemeet.uikit.loader.box

import android.content.res.ColorStateList
import com.tencent.wemeet.uikit.config.ColorBinding
import com.tencent.wemeet.uikit.config.FloatBinding
import com.tencent.wemeet.uikit.config.FontWeightBinding
import com.tencent.wemeet.uikit.config.StringBinding
import com.tencent.wemeet.uikit.loader.ColorStateCache

data class SearchBoxUiData(
    @ColorBinding(key = "bg-color")
    val bgColor: Int,
    @ColorBinding(key = "text-color-default")
    val hintTextColor: Int,
    @ColorBinding(key = "text-color-normal")
    val normalTextColor: Int,
    @ColorBinding(key = "search-text-color-normal")
    val searchNormalTextColor: Int,
    @ColorBinding(key = "search-text-color-press")
    val searchPressTextColor: Int,
    @FloatBinding(key = "font-size")
    val textSize: Float,
    @FontWeightBinding
    val textStyle: Int,
    @FloatBinding(key = "font-linehight")
    val textLineSpacingMulti: Float,
    @StringBinding(key = "icon-empty-bg-image")
    val clearImagePath: String,
    @StringBinding(key = "icon-search")
    val iconSearchPath: String,
    @FloatBinding(key = "radius")
    val radius: Float) {
    /**
     * Built once on first access. The pressed state set is listed first because a ColorStateList
     * picks the first state set that matches, and the empty set matches every state. For example,
     * pressed yields searchPressTextColor and any other state yields searchNormalTextColor.
     */
    val searchTextColorStateList: ColorStateList by lazy {
        ColorStateCache.createColorStateList(
            listOf(intArrayOf(android.R.attr.state_pressed), intArrayOf()),
            listOf(searchPressTextColor, searchNormalTextColor)
        )
    }
}
