/*
 * A singleton () -> String that always returns the fixed message "remove InMeetingCallback".
 */
package com.tencent.wemeet.tmsdk.proxy

internal object InMeetingRemoveCallbackLog : () -> String {
    private fun getRemoveCallbackLog(): String {
        return "remove InMeetingCallback"
    }

    override fun invoke(): String {
        return getRemoveCallbackLog()
    }
}
