package com.tencent.wemeet.module.record.view

import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel

/**
 * Turns record start and stop callbacks into view model events on the status bar.
 */
class RecordStatusBarCloudRecordListener(private val statusBarView: RecordStatusBarView) :
    InMeetingCloudRecordView.CloudRecordListener {

    override fun onRecordStart() {
        statusBarView.getViewModel().handle(147791)
    }

    override fun onRecordStop() {
        statusBarView.getViewModel().handle(1051707)
    }
}
