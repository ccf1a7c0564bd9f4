/*
 * On each screen state change, turns off the owner's receive flag and turns it back on after
 * retryDelayMs on the owner's handler.
 */
package com.tencent.wemeet.tmsdk.impl

import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.tmsdk.ScreenStatusManager

class ScreenStateListener constructor(private val owner: InMeetingServiceImpl) : ScreenStatusManager.ScreenStateListener {
    override fun onScreenStateChanged() {
        // Cancelling the pending runnable first makes repeated changes restart the delay, so
        // receiving resumes only retryDelayMs after the last change.
        owner.pipDismissRunnable?.let { owner.handler.removeCallbacks(it) }
        owner.pipDismissRunnable = Runnable {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "reset receive state to true", null, "unknown_file", "unknown_method", 0)
            owner.allowReceive = true
        }
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "receive screen off state", null, "unknown_file", "unknown_method", 0)
        owner.allowReceive = false
        owner.handler.postDelayed(owner.pipDismissRunnable!!, owner.retryDelayMs)
    }
}
