/*
 * A list view that records whether a nested scroll is in progress. It sets a flag in both
 * startNestedScroll overloads and clears it in both stopNestedScroll overloads.
 * shouldInterceptHorizontalScroll combines that flag with whether the list can still scroll
 * horizontally.
 */
package com.tencent.wemeet.module.audio.view

import android.content.Context
import android.util.AttributeSet
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.PoolSizeableRecyclerView

@WemeetModule(name = "audio")
class InMeetingAudiosRecyclerView
@JvmOverloads
constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    style: Int = 0
) :
    PoolSizeableRecyclerView(ctx, attrs, style) {

    // Set by any start call and cleared by any stop call, whatever the scroll type.
    private var nestedScrolling: Boolean = false

    override fun startNestedScroll(axes: Int): Boolean {
        nestedScrolling = true
        return super.startNestedScroll(axes)
    }
    override fun startNestedScroll(axes: Int, type: Int): Boolean {
        nestedScrolling = true
        return super.startNestedScroll(axes, type)
    }

    override fun stopNestedScroll() {
       nestedScrolling = false
       super.stopNestedScroll()
    }

    override fun stopNestedScroll(type: Int) {
        nestedScrolling = false
        super.stopNestedScroll(type)
    }

    // True while a nested scroll is running and the list cannot scroll further in this direction
    fun shouldInterceptHorizontalScroll(direction: Int): Boolean {
        // A negative direction checks scrolling toward the start and a positive one toward the
        // end. For example, at the last item with direction 1 during a nested scroll, can is false
        // and the method returns true.
        val can = canScrollHorizontally(direction)
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "isIntercepting = $nestedScrolling can = $can", null, "unknown_file", "unknown_method", 0)
        return nestedScrolling && !can
    }

}
