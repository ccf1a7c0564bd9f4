/*
 * Smooth scroller that aligns the target item with the top of the list and moves at 400/densityDpi
 * ms per pixel, which is 1 ms at 400 dpi; without display metrics it uses 300.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view.scroll

import android.content.Context
import android.util.DisplayMetrics

import androidx.recyclerview.widget.LinearSmoothScroller

class PositionSmoothScroller(context: Context) :
    LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
        displayMetrics?:return 300f
        return 400f / displayMetrics.densityDpi
    }
}
