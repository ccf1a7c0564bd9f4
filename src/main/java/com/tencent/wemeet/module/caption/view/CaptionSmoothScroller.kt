/*
 * Tunes LinearSmoothScroller for caption rows so that a scroll runs at a fixed speed and stops
 * with the target row at the top.
 */
package com.tencent.wemeet.module.caption.view

import android.content.Context
import android.graphics.PointF
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

class CaptionSmoothScroller(private val mContext: Context) : LinearSmoothScroller(mContext) {
    override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
        val captionLayoutManager = CaptionLayoutManager(mContext)
        return captionLayoutManager.computeScrollVectorForPosition(targetPosition)
    }

    // 重写方法来改变滚动速度
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
        // densityScale is density * 0.03, so dividing by density gives 0.03 ms per pixel. For
        // example, at density 3 the result is 0.09 / 3 = 0.03, and a 1000 px scroll takes about 30
        // ms.
        return densityScale / displayMetrics!!.density
    }

    /**
     * SNAP_TO_START aligns the target row with the top edge of the list.
     */
    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }

    private val densityScale: Float
        get() = mContext.resources.displayMetrics.density * 0.03f
}
