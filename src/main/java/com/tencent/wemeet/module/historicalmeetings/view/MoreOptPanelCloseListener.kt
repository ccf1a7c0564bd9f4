/*
 * Tells the history-meeting view model that the more-actions panel was dismissed. It logs an info
 * line first and looks up the view model from the view on each call.
 */
package com.tencent.wemeet.module.historicalmeetings.view

import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

internal class MoreOptPanelCloseListener(val view: HistoryMeetingView) :
    HistoricalMeetingsListMoreActionDialog.OnDismissCallback {

    override fun onDismissed() {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "hmKP: close more opt panel", null, "unknown_file", "unknown_method", 0)
        view.getViewModel().handle(216009477)
    }

}
