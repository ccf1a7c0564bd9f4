/*
 * Lays out caption rows in a vertical list that scrolls only when the code asks it to.
 * smoothScrollToPosition hands each request to a CaptionSmoothScroller, which sets the scroll
 * speed and the snap. canScrollVertically returning false stops the list from moving under
 * vertical drags. Any exception thrown while laying out children is logged rather than allowed to
 * crash the view.
 */
package com.tencent.wemeet.module.caption.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class CaptionLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    constructor(context: Context) : this(context, VERTICAL, false)

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView?,
        state: RecyclerView.State?,
        position: Int
    ) {
        // A null RecyclerView or a position of -1 (no target) is ignored, so no scroller is
        // started.
        if (recyclerView != null && position != -1) {
            val smoothScroller = CaptionSmoothScroller(recyclerView.context)
            smoothScroller.targetPosition = position
            startSmoothScroll(smoothScroller)
        }
    }

    /**
     * Returning false tells RecyclerView that this list cannot scroll vertically, so a touch drag
     * does not move it.
     */
    override fun canScrollVertically(): Boolean {
        return false
    }

    /**
     * A layout pass that throws is logged at error level and swallowed, so the pass ends without
     * its children laid out instead of crashing the app.
     */
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: Exception) {
            LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "layout children exception. $e", null, "unknown_file", "unknown_method", 0)
        }
    }
}
