/*
 * Exposes the service's switchPIPModel as a Boolean consumer; invoke forwards the flag without any
 * change.
 */
package com.tencent.wemeet.tmsdk.impl

private class PipModelReference(private val receiver: InMeetingServiceImpl): (Boolean) -> Unit {
    fun switchPIPModel(value: Boolean): Unit = receiver.switchPIPModel(value)
    override fun invoke(value: Boolean): Unit = switchPIPModel(value)
}
