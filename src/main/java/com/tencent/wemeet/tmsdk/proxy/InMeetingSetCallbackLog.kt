/*
 * Builds the message "set InMeetingCallback: " followed by the callback's string form, and is
 * usable wherever a () -> String message is expected.
 */
package com.tencent.wemeet.tmsdk.proxy

import com.tencent.wemeet.tmsdk.callback.InMeetingCallback

internal class InMeetingSetCallbackLog(private val callback: InMeetingCallback) : () -> String {
    private fun getSetCallbackLog(): String {
        return "set InMeetingCallback: $callback"
    }

    override fun invoke(): String {
        return getSetCallbackLog()
    }
}
