/*
 * Base element whose callbacks only write an info log line that names the element itself, while
 * onRegionChanged stays silent and onTouchEvent here returns false. MainThreadEmbeddedElement
 * builds on it by calling these methods through super before it launches its own hooks, so the log
 * line comes before the hook runs.
 */
package com.tencent.wemeet.components.webview.embedded

import android.graphics.Rect
import android.view.MotionEvent
import android.view.Surface
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

/**
 * Default element that logs each lifecycle callback at LEVEL_INFO and otherwise does nothing;
 * subclasses override only what they need.
 */
abstract class BaseEmbeddedElement : EmbeddedElement {

    override fun onSurfaceCreated(surface: Surface) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "surface = $surface ($this)", null, "unknown_file", "unknown_method", 0)
    }

    override fun onSurfaceDestroyed(surface: Surface) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "surface = $surface ($this)", null, "unknown_file", "unknown_method", 0)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Only down and up actions are logged, so move and other actions pass through without a
        // log line.
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP -> {
                LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "event = $event ($this)", null, "unknown_file", "unknown_method", 0)
            }
        }

        // False reports the event as not handled, and the wrapping adapters pass that result
        // straight back to their caller.
        return false
    }

    override fun onRegionChanged(rect: Rect) {}

    override fun onVisibilityChanged(visible: Boolean) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "visible = $visible: ($this)", null, "unknown_file", "unknown_method", 0)
    }

    override fun onDestroy() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "($this)", null, "unknown_file", "unknown_method", 0)
    }

    override fun onRequestRedraw() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "($this)", null, "unknown_file", "unknown_method", 0)
    }

}
