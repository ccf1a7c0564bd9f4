/*
 * Loads the popover's nine-patch background from PopoverLoader's image path into the target, or
 * asks the target to refresh when no drawable comes back.
 */
package com.tencent.wemeet.uikit.loader.popup

import android.view.View
import com.tencent.wemeet.uikit.theme.ThemeManager
import com.tencent.wemeet.uikit.loader.DrawableTarget

private suspend fun loadPopBgDrawable(view: View, target: DrawableTarget) {
    val drawable = ThemeManager.imageLoader
        .loadNinePatchDrawable(view.context, PopoverLoader.popoverUiData.bgImage)
    if (null == drawable) {
        target.refresh()
    } else {
        target.applyDrawable(drawable)
    }
}
