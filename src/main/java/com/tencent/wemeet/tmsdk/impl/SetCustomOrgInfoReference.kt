/*
 * Exposes the service's setCustomOrgInfo as a String consumer; invoke passes the string straight
 * through unchanged.
 */
package com.tencent.wemeet.tmsdk.impl

private class SetCustomOrgInfoReference(private val receiver: InMeetingServiceImpl): (String) -> Unit {
    fun setCustomOrgInfo(value: String): Unit = receiver.setCustomOrgInfo(value)
    override fun invoke(value: String): Unit = setCustomOrgInfo(value)
}
