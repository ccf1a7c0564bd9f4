/*
 * Sizes and shows a snack bar popup for a window whose context must be an Activity, since every
 * use casts it. The width is 364dp capped at the screen width. The content is measured at exactly
 * that width, with height at most the screen height. The window then takes the measured height and
 * is shown at the top of the decor view, moved down by yOffset.
 */
package com.tencent.wemeet.components.webview.view

import android.app.Activity
import android.view.Gravity
import android.view.View

import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.uikit.loader.DimensionLoader

internal class ShowSnackBarAction(
    private val window: SnackBarProgressWindow, private val yOffset: Int
) : () -> Unit {
    override fun invoke() {
        LogTag.DEFAULT.e {
            "postOnViewReady"
        }
        // Example: at density 3, 364dp is 1092px, which on a 1080px-wide screen is cut to 1080.
        var width = DimensionLoader.dpToPx(364f)
        if (width > (window.context as Activity).resources.displayMetrics.widthPixels) {
            width = (window.context as Activity).resources.displayMetrics.widthPixels
        }
        val widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(
            (window.context as Activity).resources.displayMetrics.heightPixels,
            View.MeasureSpec.AT_MOST
        )
        window.contentView.measure(widthSpec, heightSpec)
        window.width = width
        window.height = window.contentView.measuredHeight
        window.showAtLocation(
            (window.context as Activity).window.decorView, Gravity.TOP, 0, yOffset
        )

    }
}
