/*
 * Loads the edit menu's nine-patch background from its themed image path into the target; a null
 * load makes the target refresh instead.
 */
package com.tencent.wemeet.uikit.loader.popup

import android.view.View
import com.tencent.wemeet.uikit.theme.ThemeManager
import com.tencent.wemeet.uikit.loader.DrawableTarget

private suspend fun loadEditMenuBgDrawable(view: View, target: DrawableTarget) {
    val drawable = ThemeManager.imageLoader
        .loadNinePatchDrawable(
            view.context,
            EditMenuLoader.getEditMenuUiData().bgImagePath
        )
    if (null == drawable) {
        target.refresh()

    } else {
        target.applyDrawable(drawable)
    }
}
