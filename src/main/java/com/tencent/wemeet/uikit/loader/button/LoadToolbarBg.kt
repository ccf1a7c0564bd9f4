/*
 * Builds a toolbar button's background from three theme images (disabled, pressed, normal) loaded
 * at the given size and sets it as one state list drawable; it suspends, so it must run in a
 * coroutine.
 */
package com.tencent.wemeet.uikit.loader.button

import android.content.Context
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.uikit.loader.ShapeDrawableLoader
import com.tencent.wemeet.uikit.theme.ThemeManager
import com.tencent.wemeet.uikit.widget.button.WMToolbarImageButton

suspend fun loadToolbarBg(toolbarIconData: ToolBarIconUiData, context: Context, widthDp: Int, heightDp: Int, button: WMToolbarImageButton) {
    val drawables = ThemeManager.imageLoader.loadNinePatchDrawables(
        context,
        listOf(
            toolbarIconData.disableBgImagePath,
            toolbarIconData.pressedBgImagePath,
            toolbarIconData.normalBgImagePath,
        ),
        widthDp,
        heightDp,
    )
    // If nothing loaded, the old background stays and the button's imageResId is logged instead.
    if (drawables.isNotEmpty()) {
        // The order mirrors the paths; the empty set matches any state, so it stays last.
        val stateList = listOf(
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf(android.R.attr.state_pressed),
            intArrayOf(),
        )
        button.background = ShapeDrawableLoader.createStateListDrawable(stateList, drawables)
    } else {
        LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "loadBgFailed:${button.imageResId}", null, "unknown_file", "unknown_method", 0)
    }
}
