/*
 * Receives change notifications for the calendar URIs its owner registers and drops those the
 * owner rejects. It debounces the rest by keeping at most one pending notify message on the
 * owner's main-thread handler.
 */
package com.tencent.wemeet.sdk.meeting.settings.calendar

import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import com.tencent.wemeet.sdk.util.log.LogHelper

/** 日历数据监听内容 */
class CalendarContentObserver internal constructor(private val owner: CalendarObserver, handler: Handler) :
    ContentObserver(handler) {
    override fun onChange(selfChange: Boolean, uri: Uri?) {
        super.onChange(selfChange, uri)
        LogHelper.logDebug("${uri?.toString().orEmpty()} | $selfChange")
        if (!owner.isValidChange(selfChange, uri)) {
            LogHelper.logDebug("SystemCalenderObserver, ContentObserver is not ValidChange")
            return
        }

        // If a notify is already queued, this change is folded into it. A burst of changes at 0,
        // 300 and 700 ms with the default 1000 ms limit therefore yields one callback at 1000 ms.
        if (owner.mainHandler.hasMessages(CalendarObserver.MSG_NOTIFY)) {
            LogHelper.logDebug("SystemCalenderObserver, ContentObserver changed in queue")
            return
        }
        owner.mainHandler.sendEmptyMessageDelayed(
            CalendarObserver.MSG_NOTIFY,
            owner.freqLimitMills
        )
    }
}
