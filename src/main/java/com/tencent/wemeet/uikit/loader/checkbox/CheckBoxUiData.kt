/*
 * Holds the checkbox look read from theme config, where each field is filled from the annotated
 * key. Six fields are image paths, one for each of checked or unchecked in the normal, pressed and
 * disabled states, and the rest set text color, size, weight and line spacing.
 */
package com.tencent.wemeet.uikit.loader.checkbox

import com.tencent.wemeet.uikit.config.ColorBinding
import com.tencent.wemeet.uikit.config.FloatBinding
import com.tencent.wemeet.uikit.config.FontWeightBinding
import com.tencent.wemeet.uikit.config.StringBinding

/**
 * CheckBoxLoader reads only the six path fields, listing them as disabled, pressed, normal for
 * checked and then for unchecked. textStyle takes its value from FontWeightBinding without a key.
 */
data class CheckBoxUiData(

    //复选框选中
    @StringBinding(key = "bg-image-on-normal")
    val checkedNormalPath: String,

    //复选框选中点击态
    @StringBinding(key = "bg-image-on-press")
    val checkedPressedPath: String,

    //复选框选中禁用态
    @StringBinding(key = "bg-image-on-disable")
    val checkedDisabledPath: String,

    //复选框不选中
    @StringBinding(key = "bg-image-off-normal")
    val unCheckedNormalPath: String,

    //复选框不选中点击态
    @StringBinding(key = "bg-image-off-press")
    val unCheckedPressedPath: String,

    //复选框不选中禁用态
    @StringBinding(key = "bg-image-off-disable")
    val unCheckedDisabledPath: String,

    @ColorBinding(key = "text-color")
    val textColor: Int,

    @FloatBinding(key = "font-size")
    val textSizeSp: Float,

    @FontWeightBinding
    val textStyle: Int,

    @FloatBinding(key = "font-linehight")
    val lineSpacingMulti: Float
)
