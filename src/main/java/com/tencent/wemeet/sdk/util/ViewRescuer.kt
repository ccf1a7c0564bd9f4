/*
 * Temporarily hides views and later restores their earlier visibility. The saved values sit in a
 * WeakHashMap, so a view that is otherwise unreachable can still be collected.
 */
package com.tencent.wemeet.sdk.util

import android.view.View
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.visible
import java.util.WeakHashMap

/**
 * 临时隐藏view，并在之后恢复其显示状态
 */
object ViewRescuer {

    private val rescuedViews = WeakHashMap<View, Boolean>()

    fun hideView(rescuedView: View) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "$rescuedView", null, "unknown_file", "unknown_method", 0)
        rescuedViews[rescuedView] = rescuedView.visible
        rescuedView.visible = false
    }

    fun restoreViews() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "", null, "unknown_file", "unknown_method", 0)
        rescuedViews.forEach { (view, visible) ->
            view.visible = visible
        }
        // Clearing the map means each hideView is undone only once.
        rescuedViews.clear()
    }

    fun setViewVisible(view: View, visible: Boolean) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "$view $visible", null, "unknown_file", "unknown_method", 0)
        // While a view is hidden, a visibility change is stored rather than applied, so
        // restoreViews shows the latest requested state instead of the one hideView saved.
        if (rescuedViews.containsKey(view)) {
            rescuedViews[view] = visible
        } else {
            view.visible = visible
        }
    }
}
