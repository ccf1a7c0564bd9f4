/*
 * Holds the themed look of the edit menu: pressed item and border colors, text color and size, and
 * background and arrow image paths.
 */
package com.tencent.wemeet.uikit.loader.popup

import com.tencent.wemeet.uikit.config.ColorBinding
import com.tencent.wemeet.uikit.config.FloatBinding
import com.tencent.wemeet.uikit.config.StringBinding

data class EditMenuUiData(
    @ColorBinding(key = "item-bg-color", alphaKey = "item-bg-opacity")
    val itemBgPressedColor: Int,
    @ColorBinding(key = "text-color")
    val textColor: Int,
    @ColorBinding(key = "border-color", alphaKey = "item-bg-opacity")
    val borderColor: Int,
    @FloatBinding(key = "font-size-1")
    val textSize: Float,
    @StringBinding(key = "bg-image")
    val bgImagePath: String,

    @StringBinding(key = "arrow-image")
    val arrowImagePath: String
)
