/*
 * Holds the snackbar's text color, weight, size, line spacing multiplier and background image
 * path. SnackBarLoader builds it with UiConfigMapper.fromMap, and each field's binding annotation
 * names its config key except textStyle's, which names none.
 */
package com.tencent.wemeet.uikit.loader.popup

import com.tencent.wemeet.uikit.config.ColorBinding
import com.tencent.wemeet.uikit.config.FloatBinding
import com.tencent.wemeet.uikit.config.FontWeightBinding
import com.tencent.wemeet.uikit.config.StringBinding

data class SnackBarUiData(
    @field:ColorBinding("text-color")
    public val textColor: Int,

    @field:FontWeightBinding
    public val textStyle: Int,

    @field:FloatBinding("font-size")
    public val textSize: Float,

    @field:FloatBinding("font-linehight")
    public val textLineSpacingMulti: Float,

    @field:StringBinding("bg-image")
    public val bgImage: String
)
