/*
 * Builds the message "set PreMeetingCallback: " followed by the callback's string form, and is
 * usable wherever a () -> String message is expected.
 */
package com.tencent.wemeet.tmsdk.proxy

import com.tencent.wemeet.tmsdk.callback.PreMeetingCallback

internal class PreMeetingSetCallbackLog(private val callback: PreMeetingCallback) : () -> String {
    private fun getSetCallbackLog(): String {
        return "set PreMeetingCallback: $callback"
    }

    override fun invoke(): String {
        return getSetCallbackLog()
    }
}
