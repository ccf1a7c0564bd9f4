package com.tencent.wemeet.module.historicalmeetings.view

import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

internal class MoreOptItemClickListener(val view: HistoryMeetingView) :
    HistoryMeetingItemHolder.ItemClickListener {

    /**
     * Logs every tap at LEVEL_INFO, then routes by the item's "type": 0 is handled by the view
     * itself, 1 goes to the view model, and any other type is only logged.
     */
    override fun onItemClick(position: Int, item: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "hmKP: click item = " + item, null, "unknown_file", "unknown_method", 0)
        when (item.getInt("type")) {
            0 -> {
                view.onTextOptionClick()
            }
            1 -> {
                view.getViewModel().handle(760979292)
            }
            else -> {
                LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "hmKP:  error type =" + item.getInt("type") + " ", null, "unknown_file", "unknown_method", 0)
            }
        }
    }

}
