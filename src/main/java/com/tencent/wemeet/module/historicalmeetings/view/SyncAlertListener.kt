/*
 * Relays the sync alert's two buttons to the history-meeting view model. Cancel and confirm each
 * log an info line and then send their own distinct event, so the view model decides what each
 * choice does.
 */
package com.tencent.wemeet.module.historicalmeetings.view

import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

internal class SyncAlertListener(val view: HistoryMeetingView) : HistoricalMeetingSyncAlert.Listener {

    override fun cancel() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "hmKP: click cancel syncAlert", null, "unknown_file", "unknown_method", 0)
        view.getViewModel().handle(88735160)
    }

    override fun confirm() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "hmKP: click confirm syncAlert", null, "unknown_file", "unknown_method", 0)
        view.getViewModel().handle(830618054)
    }

}
