/*
 * Counts down 5000 ms in 1000 ms steps and logs each tick. When the count ends, it collapses the
 * given InMeetingCloudRecordView by calling setExpandedState with false.
 */
package com.tencent.wemeet.module.record.view

import android.os.CountDownTimer
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class CloudRecordCountDownTimer(
    private val inMeetingView: InMeetingCloudRecordView
) : CountDownTimer(5000L, 1000) {

    /**
     * sin is the remaining time in milliseconds that CountDownTimer passes to each tick.
     */
    override fun onTick(sin: Long) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "CountDownTimer -> sin:$sin", null, "unknown_file", "unknown_method", 0)
    }

    override fun onFinish() {
        // Runs only after the full 5 s have passed, so calling cancel() before then leaves the
        // view expanded.
        InMeetingCloudRecordView.setExpandedState(inMeetingView, false)
    }

}
