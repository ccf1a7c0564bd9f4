/*
 * Holds toolbar icon styling that UiConfigMapper fills from a theme component map, reading each
 * field from the key named in its binding annotation.
 */
package com.tencent.wemeet.uikit.loader.button

import com.tencent.wemeet.uikit.config.ColorBinding
import com.tencent.wemeet.uikit.config.FloatBinding
import com.tencent.wemeet.uikit.config.FontWeightBinding
import com.tencent.wemeet.uikit.config.StringBinding

/**
 * Image fields are path strings for foreground normal and disabled and for background normal,
 * pressed and disabled. Text color, size in sp, line spacing and weight come from the typed
 * bindings, and textStyle's binding names no key.
 */
data class ToolBarIconUiData(
    @StringBinding(key = "fg-image-normal")
    val normalImagePath: String,

    @StringBinding(key = "fg-image-disable")
    val disableImagePath: String,

    @StringBinding(key = "bg-image-normal")
    val normalBgImagePath: String,

    @StringBinding(key = "bg-image-press")
    val pressedBgImagePath: String,

    @StringBinding(key = "bg-image-disable")
    val disableBgImagePath: String,

    @ColorBinding(key = "text-color")
    val textColor: Int,

    @FloatBinding(key = "font-size")
    val textSizeSp: Float,

    @FontWeightBinding
    val textStyle: Int,

    @FloatBinding(key = "font-linehight")
    val textLineSpacingMulti: Float
)
