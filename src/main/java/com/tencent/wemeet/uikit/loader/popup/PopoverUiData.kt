/*
 * Holds the themed popover look: text color, size, weight and line spacing plus background and
 * arrow image paths, each field bound to its theme key.
 */
package com.tencent.wemeet.uikit.loader.popup

import com.tencent.wemeet.uikit.config.ColorBinding
import com.tencent.wemeet.uikit.config.FloatBinding
import com.tencent.wemeet.uikit.config.FontWeightBinding
import com.tencent.wemeet.uikit.config.StringBinding

internal data class PopoverUiData(
    @ColorBinding(key = "text-color")
    val textColor: Int,
    @FloatBinding(key = "font-size")
    val textSize: Float,
    @FontWeightBinding
    val textStyle: Int,
    @FloatBinding(key = "font-linehight")
    val textLineSpacingMulti: Float,

    @StringBinding(key = "bg-image")
    val bgImage: String,
    @StringBinding(key = "arrow-image")
    val arrowImage: String
) {
}
