/*
 * Holds the themed look of one message variant: background radius and color, icon path, text
 * color, weight, size and line spacing, each field tagged with the theme key it is read from.
 */
package com.tencent.wemeet.uikit.loader.message

import com.tencent.wemeet.uikit.config.ColorBinding
import com.tencent.wemeet.uikit.config.FloatBinding
import com.tencent.wemeet.uikit.config.FontWeightBinding
import com.tencent.wemeet.uikit.config.StringBinding

internal data class MessageUiData(
    @FloatBinding(key = "radius")
    val bgRadius: Float,

    @ColorBinding(key = "text-color")
    val textColor: Int,

    @ColorBinding(key = "bg-color")
    val bgColor: Int,

    @StringBinding(key = "icon")
    val iconPath: String,

    @FontWeightBinding
    val textStyle: Int,
    @FloatBinding(key = "font-size")
    val textSize: Float,
    @FloatBinding(key = "font-linehight")
    val textLineSpacingMulti: Float,


    )
