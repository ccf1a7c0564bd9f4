/*
 * Holds the toast's theme-driven styling: background colour and opacity, text colour, size, weight
 * and line spacing, corner radius, and the two loading-image names. Each field is filled from the
 * config key named in its binding annotation when ToastUiLoader maps a component map into this
 * class.
 */
package com.tencent.wemeet.uikit.loader.toast

import com.tencent.wemeet.uikit.config.ColorBinding
import com.tencent.wemeet.uikit.config.FloatBinding
import com.tencent.wemeet.uikit.config.FontWeightBinding
import com.tencent.wemeet.uikit.config.StringBinding

data class ToastUiData(
    @field:ColorBinding("bg-color", alphaKey = "bg-color-opacity")
    val bgColor: Int,
    @field:ColorBinding("text-color")
    val textColor: Int,
    @field:FloatBinding("font-size")
    val textSize: Float,
    @field:FontWeightBinding
    val textStyle: Int,
    @field:FloatBinding("font-linehight")
    val textLineSpacingMulti: Float,
    @field:FloatBinding("radius")
    val bgRadius: Float,
    @field:StringBinding("loading-image-toast-horizontal")
    val horizontalLoadingImage: String,
    @field:StringBinding("loading-image-toast-vertical")
    val verticalLoadingImage: String,
)
