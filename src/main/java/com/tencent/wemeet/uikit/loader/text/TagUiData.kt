/*
 * Holds the styling values of a tag: a text color and a background fill color for each of the
 * finish, new, special, doing and error states, plus corner radius, text size, font weight and
 * line spacing. Each field's annotation names the config key UiConfigMapper reads it from when
 * TagUiDataCache builds an instance.
 */
package com.tencent.wemeet.uikit.loader.text

import com.tencent.wemeet.uikit.config.ColorBinding
import com.tencent.wemeet.uikit.config.FloatBinding
import com.tencent.wemeet.uikit.config.FontWeightBinding

/**
 * Each solid color reads the same color key as its text color and adds the alphaKey
 * "color-opacity", so both follow the same theme color.
 */
data class TagUiData(

    /** 完成 - 字体颜色 */
    @ColorBinding("finish-color")
    val finishColor: Int,

    /** 完成 - 默认背景盖色 */
    @ColorBinding("finish-color", alphaKey="color-opacity")
    val finishSolidColor: Int,

    /** 新功能 - 字体颜色 */
    @ColorBinding("new-color")
    val newColor: Int,

    @ColorBinding("new-color", alphaKey="color-opacity")
    val newSolidColor: Int,

    /** 专属 - 字体颜色 */
    @ColorBinding("special-color")
    val specialColor: Int,

    /** 专属 - 默认背景盖色 */
    @ColorBinding("special-color", alphaKey="color-opacity")
    val specialSolidColor: Int,

    @ColorBinding("doing-color")
    val doingColor: Int,

    @ColorBinding("doing-color", alphaKey="color-opacity")
    val doingSolidColor: Int,

    /** 错误  */
    @ColorBinding("error-color")
    val errorColor: Int,

    @ColorBinding("error-color", alphaKey="color-opacity")
    val errorSolidColor: Int,

    /** 圆角  */
    @FloatBinding("radius")
    val radius: Float,

    /** 字号 sp */
    @FloatBinding("font-size")
    val textSizeSp: Float,


    /** 字重 */
    @FontWeightBinding
    val textStyle: Int,

    /** 行距 */
    @FloatBinding("font-linehight")
    val textLineSpacingMulti: Float

)
