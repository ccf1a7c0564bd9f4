/*
 * Receives the result of loading a snack bar background image. On success it sets the drawable as
 * the view's background. On either outcome it runs the view's pending dismissCallback once and
 * then clears it.
 */
package com.tencent.wemeet.uikit.widget.popup

import android.graphics.drawable.Drawable
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.uikit.loader.DrawableTarget
import com.tencent.wemeet.uikit.loader.popup.SnackBarUiData

class SnackBarBackgroundCallback internal constructor(
    private val snackBarView: WMSnackBarView,
    private val snackBarData: SnackBarUiData
) : DrawableTarget {
    override fun applyDrawable(drawable: Drawable) {
        snackBarView.background = drawable
        snackBarView.dismissCallback?.invoke()
        snackBarView.dismissCallback = null
    }

    /**
     * Failure path: logs the image reference at assert level and leaves the existing background
     * unchanged.
     */
    override fun refresh() {
        LoggerHolder.log(LogTag.LEVEL_ASSERT, LogTag.DEFAULT.name, "load snackBar bg failed:${snackBarData.bgImage}", null, "unknown_file", "unknown_method", 0)
        snackBarView.dismissCallback?.invoke()
        snackBarView.dismissCallback = null
    }
}
