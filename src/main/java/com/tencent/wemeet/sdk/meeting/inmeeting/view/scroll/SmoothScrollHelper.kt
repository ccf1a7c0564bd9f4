/*
 * Nudges a LinearLayoutManager list so a partly hidden first item settles into place. One
 * PositionSmoothScroller is reused for every scroll, and each target position is logged.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view.scroll

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class SmoothScrollHelper(context: Context, layoutManagerCasted: LinearLayoutManager) {
    private val layoutManager:LinearLayoutManager = layoutManagerCasted
    private val smoothScroller = PositionSmoothScroller(context)

    /**
     * @param direction 大于0滚动到下一项，小于0滚动到当前首个可见项，0不滚动
     */

    fun smoothScrollByDirection(direction: Int) {
        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        val firstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
        // Nothing is done when the first visible item is fully shown; this also covers an empty
        // list, where both lookups return RecyclerView.NO_POSITION.
        if (firstVisiblePosition == firstCompletelyVisibleItemPosition) {
            return
        }
        // Snapping happens only near the top, with the first visible index at 0 or 1. For example,
        // with item 1 cut off, direction 1 scrolls to the start of item 2 and direction -1 scrolls
        // back to the start of item 1.
        if (firstVisiblePosition <= 1) {
            if (direction > 0) {
                smoothScroller.targetPosition = firstVisiblePosition + 1
                layoutManager.startSmoothScroll(smoothScroller)
                LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "startSmoothScroll ${smoothScroller.targetPosition}", null, "unknown_file", "unknown_method", 0)
            } else if (direction < 0) {
                smoothScroller.targetPosition = firstVisiblePosition
                layoutManager.startSmoothScroll(smoothScroller)
                LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "startSmoothScroll ${smoothScroller.targetPosition}", null, "unknown_file", "unknown_method", 0)
            }
        }
    }
}
