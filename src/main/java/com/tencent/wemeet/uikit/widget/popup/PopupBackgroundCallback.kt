package com.tencent.wemeet.uikit.widget.popup

import android.graphics.drawable.Drawable
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.uikit.loader.DrawableTarget
import com.tencent.wemeet.uikit.loader.popup.PopoverUiData

class PopupBackgroundCallback internal constructor(
    private val popupView: WMPopupView,
    private val popupData: PopoverUiData
) : DrawableTarget {
    /**
     * Sets the loaded background, then runs the pending callback once and clears it.
     */
    override fun applyDrawable(drawable: Drawable) {
        popupView.binding.popupBubbleLayout.background = drawable
        popupView.dismissCallback?.invoke()
        popupView.dismissCallback = null
    }

    /**
     * On load failure, logs the image, records the failure so later postOnViewReady calls run at
     * once, and still runs and clears the callback, so nothing waiting on it hangs.
     */
    override fun refresh() {
        LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "load popup bg failed:${popupData.bgImage}", null, "unknown_file", "unknown_method", 0)
        popupView.bgLoadFailed = true
        popupView.dismissCallback?.invoke()
        popupView.dismissCallback = null
    }
}
