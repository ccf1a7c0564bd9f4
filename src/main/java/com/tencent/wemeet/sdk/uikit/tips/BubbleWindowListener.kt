/*
 * Bridges the bubble view's window attach and detach callbacks to SimpleBubbleFloatingManager,
 * logging each and keeping its attached flag in step, which updateBubble checks before moving the
 * bubble.
 */
package com.tencent.wemeet.sdk.uikit.tips

import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class BubbleWindowListener(private val mSimpleBubbleFloatingManager: SimpleBubbleFloatingManager) : SimpleBubbleLayout.WindowChangedListener {
    override fun onAttachedToWindow() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "BubbleLayout onAttachedToWindow", null, "unknown_file", "unknown_method", 0)
        mSimpleBubbleFloatingManager.attached = true;
    }

    override fun onDetachedFromWindow() {
        // Clears the manager's layout, configuration and window listeners on detach, so no further
        // repositioning runs for a bubble that has left its window.
        mSimpleBubbleFloatingManager.removeListeners()
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "BubbleLayout onDetachedFromWindow", null, "unknown_file", "unknown_method", 0)
        mSimpleBubbleFloatingManager.attached = false;
    }
}
