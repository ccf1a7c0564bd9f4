/*
 * Holds hyperlink text styling, with normal and pressed link colors, text size, font weight and
 * line spacing mapped from config keys, plus a color for plain text.
 */
package com.tencent.wemeet.uikit.loader.text

import android.graphics.Color
import com.tencent.wemeet.sdk.app.AppGlobals
import com.tencent.wemeet.sdk.os.ProcessHelper
import com.tencent.wemeet.uikit.theme.ColorResolver
import com.tencent.wemeet.uikit.config.ColorBinding
import com.tencent.wemeet.uikit.config.FloatBinding
import com.tencent.wemeet.uikit.config.FontWeightBinding

/**
 * 文字超链接
 */
data class TextLinkUiData(

    /** 超链接字体色 */
    @ColorBinding("text-color-normal")
    val linkTextNormalColor: Int,

    /** 超链接 按压字体色 */
    @ColorBinding("text-color-press")
    val linkTextPressedColor: Int,

    /** 字号 sp */
    @FloatBinding("font-size")
    val textSizeSp: Float,

    /** 字重 */
    @FontWeightBinding
    val textStyle: Int,

    /** 行距 */
    @FloatBinding("font-linehight")
    val lineSpacingMulti: Float

) {

    /**
     * Declared in the body rather than the constructor, so it is left out of equals, hashCode,
     * toString and copy's parameters, and is computed anew for each instance: a fixed color in the
     * main process, a theme lookup elsewhere.
     */
    val normalTextColor = if (ProcessHelper.isMainProcess(AppGlobals.getApplication())) {
        Color.parseColor("#939699")
    } else {
        ColorResolver.getColor("color-text-2")
    }

}
