/*
 * Gives a toolbar ImageView a two-state image, disabled and normal, from theme images loaded at
 * the given size; unlike the background loader, there is no pressed image.
 */
package com.tencent.wemeet.uikit.loader.button

import android.content.Context
import android.widget.ImageView
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.uikit.loader.ShapeDrawableLoader
import com.tencent.wemeet.uikit.theme.ThemeManager

suspend fun loadToolbarImageFromRes(toolbarIconData: ToolBarIconUiData, context: Context, widthDp: Int, heightDp: Int, imageView: ImageView, resName: String) {
    val drawables = ThemeManager.imageLoader.loadNinePatchDrawables(
        context,
        listOf(
            toolbarIconData.disableImagePath,
            toolbarIconData.normalImagePath,
        ),
        widthDp,
        heightDp,
    )
    // An empty result leaves the image unchanged and logs resName.
    if (drawables.isNotEmpty()) {
        // The negated enabled attribute matches a disabled view, and the empty set catches every
        // other state, so it stays last.
        val stateList = listOf(
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf(),
        )
        imageView.setImageDrawable(ShapeDrawableLoader.createStateListDrawable(stateList, drawables))
    } else {
        LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "loadToolBar Image Failed:$resName", null, "unknown_file", "unknown_method", 0)
    }
}
