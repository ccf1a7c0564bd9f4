package com.tencent.wemeet.uikit.loader.box

import com.tencent.wemeet.uikit.config.ColorBinding
import com.tencent.wemeet.uikit.config.FloatBinding
import com.tencent.wemeet.uikit.config.FontWeightBinding
import com.tencent.wemeet.uikit.config.StringBinding

/**
 * textbox data object
 */
data class TextBoxUiData(
        //背景色
        @ColorBinding(key = "bg-color")
        val bgColor: Int,

        //默认占位文字颜色
        @ColorBinding(key = "text-color-default")
        val hintTextColor: Int,

        //正常字体颜色
        @ColorBinding(key = "text-color-normal")
        val normalTextColor: Int,

        //不可用字体颜色
        @ColorBinding(key = "text-color-disable")
        val disableTextColor: Int,

        //消息文字颜色
        @ColorBinding(key = "message-text-color")
        val messageTextColor: Int,

        //消息文字大小
        @FloatBinding(key = "message-font-size")
        val messageTextSize: Float,

        //分组标题颜色
        @ColorBinding(key = "text-color-normal")
        val titleTextColor: Int,

        //分组标题大小
        @FloatBinding(key = "group-title-font-size")
        val titleTextSize: Float,

        //分组标题字体粗细
        @FontWeightBinding(key = "group-title-font-weight")
        val titleTextStyle: Int,

        //文字大小
        @FloatBinding(key = "font-size")
        val textSize: Float,

        //文字字重
        @FontWeightBinding
        val textStyle: Int,

        //文字行距倍数
        @FloatBinding(key = "font-linehight")
        val textLineSpacingMulti: Float,

        //清除按钮路径
        @StringBinding(key = "icon-empty-bg-image")
        val clearImagePath: String,

        //错误提示图标路径
        @StringBinding(key = "icon-error-bg-image")
        val errorImagePath: String,
)
