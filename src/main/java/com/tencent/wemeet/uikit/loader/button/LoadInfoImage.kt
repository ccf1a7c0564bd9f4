/*
 * Gives an ImageView a 24dp info icon that shows the checked image when selected and the normal
 * one otherwise, with paths taken from InfoButtonLoader.
 */
package com.tencent.wemeet.uikit.loader.button

import android.widget.ImageView
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.uikit.loader.DimensionLoader
import com.tencent.wemeet.uikit.loader.ShapeDrawableLoader
import com.tencent.wemeet.uikit.theme.ThemeManager

suspend fun loadInfoImage(imageView: ImageView) {
    // 计算目标尺寸24dp
    val pixels = DimensionLoader.dpToPx(24f)
    val infoButtonData = InfoButtonLoader.getInfoButtonData()
    // 检查选中和未选中的图标路径是否为空
    if (infoButtonData.checkedIconPath.isEmpty() || infoButtonData.normalIconPath.isEmpty()) {
        // This check only logs, and loading still goes on with the paths as they are.
        LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "empty icon path", null, "unknown_file", "unknown_method", 0)
    }
    val drawables = ThemeManager.imageLoader.loadNinePatchDrawables(
        imageView.context,
        listOf(
            infoButtonData.checkedIconPath,
            infoButtonData.normalIconPath
        ),
        pixels, pixels
    )
    if (drawables.isEmpty()) {
        // This also only logs, and the state list is still built and set from whatever list came
        // back.
        LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "empty drawable list:${infoButtonData.checkedIconPath}\n${infoButtonData.normalIconPath}", null, "unknown_file", "unknown_method", 0)
    }
    // 定义状态列表
    val states = listOf(
        intArrayOf(android.R.attr.state_selected), // 选中状态
        intArrayOf() // 默认状态
    )
    // The states follow the path order, checked then normal; the empty set matches any state, so
    // it must stay last.
    val stateListDrawable = ShapeDrawableLoader.createStateListDrawable(states, drawables)
    // 更新图标
    imageView.setImageDrawable(stateListDrawable)
}
