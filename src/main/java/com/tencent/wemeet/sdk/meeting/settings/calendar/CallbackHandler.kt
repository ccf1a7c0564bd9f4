/*
 * Delivers the debounced notify message to the owning observer's callback on its looper; messages
 * with any other what value are ignored.
 */
package com.tencent.wemeet.sdk.meeting.settings.calendar

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

class CallbackHandler internal constructor(private val owner: CalendarObserver, looper: Looper) :
    Handler(looper) {
    override fun handleMessage(msg: Message) {
        if (msg.what == CalendarObserver.MSG_NOTIFY) {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "SystemCalenderObserver, callback change", null, "unknown_file", "unknown_method", 0)
            owner.callback.invoke()
        }
    }
}
