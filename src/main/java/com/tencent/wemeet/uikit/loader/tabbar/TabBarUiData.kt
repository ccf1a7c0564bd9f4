package com.tencent.wemeet.uikit.loader.tabbar

import com.tencent.wemeet.uikit.config.ColorBinding
import com.tencent.wemeet.uikit.config.FloatBinding

/**
 * 标签栏 UI 数据
 */
data class TabBarUiData(
    //背景色
    @ColorBinding(key = "bg-color-normal")
    val bgNormalColor: Int,               //普通背景色
    @ColorBinding(key = "bg-color-press")
    val bgSelectedColor: Int,             //选中背景色

    //文字颜色
    @ColorBinding(key = "text-color-normal")
    val textNormalColor: Int,             //普通文字色
    @ColorBinding(key = "text-color-selected")
    val textSelectedColor: Int,           //选中文字色

    //文字大小
    @FloatBinding(key = "font-size")
    val textSize: Float,

    //圆角半径
    @FloatBinding(key = "radius")
    val radius: Float
)
