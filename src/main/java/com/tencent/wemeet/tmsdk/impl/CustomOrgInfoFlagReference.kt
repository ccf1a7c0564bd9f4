/*
 * Exposes the service's enableCustomOrgInfo as a Boolean consumer; invoke forwards the flag
 * untouched and returns nothing.
 */
package com.tencent.wemeet.tmsdk.impl

private class CustomOrgInfoFlagReference(private val receiver: InMeetingServiceImpl): (Boolean) -> Unit {
    fun enableCustomOrgInfo(value: Boolean): Unit = receiver.enableCustomOrgInfo(value)
    override fun invoke(value: Boolean): Unit = enableCustomOrgInfo(value)
}
