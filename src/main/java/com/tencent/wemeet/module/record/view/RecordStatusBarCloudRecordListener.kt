package com.tencent.wemeet.module.record.view

import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel

/**
 * Turns the pause/resume and stop button clicks into view model events on the status bar.
 */
class RecordStatusBarCloudRecordListener(private val statusBarView: RecordStatusBarView) :
    InMeetingCloudRecordView.ButtonClickListener {

    override fun onPauseResumeClick() {
        statusBarView.getViewModel().handle(147791)
    }

    override fun onStopClick() {
        statusBarView.getViewModel().handle(1051707)
    }
}
