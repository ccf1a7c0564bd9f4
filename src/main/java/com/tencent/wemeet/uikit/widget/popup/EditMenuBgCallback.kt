/*
 * Handles the result of loading the edit menu's background image. On success it sets the drawable
 * on the view's backgroundView; on failure it logs the image path at assert level. Either way it
 * runs and then clears the view's dismissCallback, so a queued callback runs at most once.
 */
package com.tencent.wemeet.uikit.widget.popup

import android.graphics.drawable.Drawable
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.uikit.loader.DrawableTarget
import com.tencent.wemeet.uikit.loader.popup.EditMenuUiData

class EditMenuBgCallback internal constructor(
    private val view: WMEditMenuView,
    private val data: EditMenuUiData,
) : DrawableTarget {
    override fun applyDrawable(drawable: Drawable) {
        view.binding.backgroundView.background = drawable
        view.dismissCallback?.invoke()
        view.dismissCallback = null
    }

    override fun refresh() {
        LoggerHolder.log(
            LogTag.LEVEL_ASSERT,
            LogTag.DEFAULT.name,
            "load popup bg failed:${data.bgImagePath}",
            null,
            "unknown_file",
            "unknown_method",
            0
        )
        view.dismissCallback?.invoke()
        view.dismissCallback = null
    }
}
