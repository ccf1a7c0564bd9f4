/*
 * Exposes the service's setLeaveCastRoomActionType as an Int consumer; invoke forwards the integer
 * as given, with no range check here.
 */
package com.tencent.wemeet.tmsdk.impl

private class LeaveCastRoomActionTypeReference(private val receiver: InMeetingServiceImpl): (Int) -> Unit {
    fun setLeaveCastRoomActionType(value: Int): Unit = receiver.setLeaveCastRoomActionType(value)
    override fun invoke(value: Int): Unit = setLeaveCastRoomActionType(value)
}
