/*
 * A LinearLayoutManager that smooth-scrolls to a position at a caller-chosen speed, and logs a
 * stored exception before rethrowing when vertical scrolling throws.
 */
package com.tencent.wemeet.module.chat.view.bullet

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class BulletLayoutManager(context: Context) : LinearLayoutManager(context) {
    /**
     * Set from outside through setLastException; it is only logged, never thrown, when
     * scrollVerticallyBy fails.
     */
    private var lastException: Exception? = null

    fun setLastException(e: Exception?) {
        lastException = e
    }

    inner class BulletSmoothScroller(context: Context, private val speedFactor: Float) :
        LinearSmoothScroller(context) {
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // Milliseconds per pixel: speedFactor 25 on a 480 dpi screen gives about 0.052 ms/px,
            // so 1000 px takes roughly 52 ms; a larger factor scrolls slower.
            return speedFactor / displayMetrics.densityDpi
        }
    }

    fun scrollToPositionWithSpeed(recyclerView: RecyclerView, position: Int, speedFactor: Float) {
        // While layout is suppressed no scroller is created, so the request is dropped.
        if (recyclerView.isLayoutSuppressed) {
            return
        }
        val scroller = BulletSmoothScroller(recyclerView.context, speedFactor)
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        try {
            return super.scrollVerticallyBy(dy, recycler, state)
        } catch (e: Exception) {
            // Logs the stored exception, not the caught one, and only if one was set; the caught
            // exception is always rethrown.
            lastException?.let {
                LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, null, it, "unknown_file", "unknown_method", 0)
            }
            throw e
        }
    }
}
