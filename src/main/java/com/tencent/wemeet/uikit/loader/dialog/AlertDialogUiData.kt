/*
 * Holds the alert dialog's theme values, with each field bound by annotation to a key in the
 * component config. It also derives pressed and normal text color lists for the normal and warning
 * buttons. These lists are built on first access and then kept for the instance.
 */
package com.tencent.wemeet.uikit.loader.dialog

import android.content.res.ColorStateList
import com.tencent.wemeet.uikit.config.ColorBinding
import com.tencent.wemeet.uikit.config.FloatBinding
import com.tencent.wemeet.uikit.config.FontWeightBinding
import com.tencent.wemeet.uikit.config.StringBinding
import com.tencent.wemeet.uikit.loader.ColorStateCache

data class AlertDialogUiData(
    @field:ColorBinding("text-color")
    val textColor: Int,

    @field:FloatBinding("title-font-size")
    val titleFontSize: Float,

    @field:FloatBinding("font-size")
    val fontSize: Float,

    @field:FontWeightBinding
    val textStyle: Int,

    @field:FloatBinding("font-linehight")
    val textLineSpacingMulti: Float,

    @field:ColorBinding("btn-normal-color")
    val btnNormalColor: Int,

    @field:ColorBinding("btn-press-color")
    val btnPressColor: Int,

    @field:ColorBinding("warning-btn-normal-color")
    val btnWarningNormalColor: Int,

    @field:ColorBinding("warning-btn-press-color")
    val btnWarningPressColor: Int,

    @field:StringBinding("bg-image")
    val bgImage: String
) {
    /**
     * The pressed state set comes first and the empty set matches any state, so the order matters:
     * a pressed button gets btnPressColor and any other state gets btnNormalColor.
     */
    val normalBtnTextColor: ColorStateList by lazy {
        ColorStateCache.createColorStateList(
            listOf(
                intArrayOf(android.R.attr.state_pressed),
                intArrayOf()
            ), listOf(btnPressColor, btnNormalColor)
        )
    }

    /**
     * This uses the same pressed-then-default order with the warning colors.
     */
    val warningBtnTextColor: ColorStateList by lazy {
        ColorStateCache.createColorStateList(
            listOf(
                intArrayOf(android.R.attr.state_pressed),
                intArrayOf()
            ), listOf(btnWarningPressColor, btnWarningNormalColor)
        )
    }
}
