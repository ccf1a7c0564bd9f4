package com.tencent.wemeet.uikit.loader.switch_

import com.tencent.wemeet.uikit.config.ColorBinding
import com.tencent.wemeet.uikit.config.FloatBinding
import com.tencent.wemeet.uikit.config.FontWeightBinding
import com.tencent.wemeet.uikit.config.StringBinding

/**
 * 开关组件样式信息集合
 */
data class SwitchUiData(
    @StringBinding("bg-image-on-normal")
    val switchOnNormalPath: String,

    @StringBinding("bg-image-on-disable")
    val switchOnDisablePath: String,

    @StringBinding("bg-image-on-loading")
    val switchOnLoadingPath: String,


    @StringBinding("bg-image-off-normal")
    val switchOffNormalPath: String,

    @StringBinding("bg-image-off-disable")
    val switchOffDisablePath: String,

    @StringBinding("bg-image-off-loading")
    val switchOffLoadingPath: String,

    @StringBinding("loading-tint-image")
    val loadingImagePath: String,

    @ColorBinding("text-color-on")
    val switchOnTextColor: Int,

    @ColorBinding("text-color-off-normal")
    val switchOffNormalTextColor: Int,

    @ColorBinding("text-color-off-disable")
    val switchOffDisabledTextColor: Int,



    @FloatBinding("font-size")
    val textSizeSp: Float,

    @FloatBinding("font-linehight")
    val textLineSpacingMulti: Float,

    @FontWeightBinding
    val textStyle: Int
)
