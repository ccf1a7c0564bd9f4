/*
 * Builds a state list icon for an ImageView from three theme images (disabled, pressed, normal)
 * loaded at the given size; it suspends, so it must run in a coroutine.
 */
package com.tencent.wemeet.uikit.loader.button

import android.content.Context
import android.widget.ImageView
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.uikit.loader.ShapeDrawableLoader
import com.tencent.wemeet.uikit.theme.ThemeManager

suspend fun loadIconImageFromRes(iconData: IconUiData, context: Context, widthDp: Int, heightDp: Int, iconImage: ImageView, resName: String) {
    val drawables = ThemeManager.imageLoader.loadNinePatchDrawables(
        context,
        listOf(
            iconData.disableImagePath,
            iconData.pressImagePath,
            iconData.normalImagePath,
        ),
        widthDp,
        heightDp,
    )
    // If nothing loaded, the view keeps its old image and only resName is logged.
    if (drawables.isNotEmpty()) {
        // The order mirrors the paths above; the negated attribute means not enabled, and the
        // empty set matches any state, so it comes last.
        val stateList = listOf(
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf(android.R.attr.state_pressed),
            intArrayOf(),
        )
        iconImage.setImageDrawable(ShapeDrawableLoader.createStateListDrawable(stateList, drawables))
    } else {
        LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "loadIconFailed:$resName", null, "unknown_file", "unknown_method", 0)
    }
}
