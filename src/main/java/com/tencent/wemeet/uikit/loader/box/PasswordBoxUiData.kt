/*
 * Holds the theme values for a password box, each field bound by its annotation to a configuration
 * key: colors, font sizes and weights, line spacing, and image paths for the clear, error, hide
 * and show icons. The title color reads the same text-color-normal key as the normal text color,
 * so the two always match, while the hint color comes from text-color-default.
 */
package com.tencent.wemeet.uikit.loader.box

import com.tencent.wemeet.uikit.config.ColorBinding
import com.tencent.wemeet.uikit.config.FloatBinding
import com.tencent.wemeet.uikit.config.FontWeightBinding
import com.tencent.wemeet.uikit.config.StringBinding

data class PasswordBoxUiData(
    @ColorBinding(key = "bg-color")
    val bgColor: Int,
    @ColorBinding(key = "text-color-default")
    val hintTextColor: Int,
    @ColorBinding(key = "text-color-normal")
    val normalTextColor: Int,
    @ColorBinding(key = "text-color-disable")
    val disableTextColor: Int,
    @ColorBinding(key = "message-text-color")
    val messageTextColor: Int,
    @FloatBinding(key = "message-font-size")
    val messageTextSize: Float,
    @ColorBinding(key = "text-color-normal")
    val titleTextColor: Int,
    @FloatBinding(key = "group-title-font-size")
    val titleTextSize: Float,
    @FontWeightBinding(key = "group-title-font-weight")
    val titleTextStyle: Int,
    @FloatBinding(key = "font-size")
    val textSize: Float,
    @FontWeightBinding
    val textStyle: Int,
    @FloatBinding(key = "font-linehight")
    val textLineSpacingMulti: Float,
    @StringBinding(key = "icon-empty-bg-image")
    val clearImagePath: String,
    @StringBinding(key = "icon-error-bg-image")
    val errorImagePath: String,
    @StringBinding(key = "icon-hide-bg-image")
    val hideImagePath: String,
    @StringBinding(key = "icon-show-bg-image")
    val showImagePath: String,
)
