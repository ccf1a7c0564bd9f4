package com.tencent.wemeet.sdk.util

import android.view.View
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.setVisible
import com.tencent.wemeet.sdk.view.visibleToUser
import java.util.WeakHashMap

/**
 * Keeps the last known on-screen state of tracked views and logs each change (exposure), so a
 * tracked row is reported once when it appears and once when it goes. Views are held weakly.
 */
object ViewVisibilityTracker {

    private val shownStates = WeakHashMap<View, Boolean>()

    fun track(view: View) {
        shownStates[view] = view.visibleToUser
    }

    /**
     * Sets the view's visibility and at once updates its tracked state.
     */
    fun setTrackedViewVisible(view: View, visible: Boolean) {
        view.setVisible(visible)
        update(view)
    }

    /**
     * Re-reads every tracked view, e.g. after a layout change that may have moved views on or off
     * screen.
     */
    fun refresh() {
        shownStates.keys.toList().forEach { update(it) }
    }

    private fun update(view: View) {
        val shown = view.visibleToUser
        if (shownStates.put(view, shown) != shown) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "view ${view.id} shown=$shown", null, "unknown_file", "unknown_method", 0)
        }
    }
}
