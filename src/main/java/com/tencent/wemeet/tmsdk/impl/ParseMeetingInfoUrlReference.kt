/*
 * Exposes the dispatcher's parseMeetingInfoUrl as a String consumer; invoke passes the URL string
 * through and returns nothing.
 */
package com.tencent.wemeet.tmsdk.impl

private class ParseMeetingInfoUrlReference(private val receiver: CallbackDispatcher): (String) -> Unit {
    fun parseMeetingInfoUrl(value: String): Unit = receiver.parseMeetingInfoUrl(value)
    override fun invoke(value: String): Unit = parseMeetingInfoUrl(value)
}
