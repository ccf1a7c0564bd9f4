/*
 * Maps integer codes to leave-cast-room actions; enumFrom throws IllegalArgumentException when no
 * constant has the given value.
 */
package com.tencent.wemeet.tmsdk.data

enum class LeaveCastRoomActionType(
    val value: Int
) {
    LeaveCastRoomDefaultShowDialog(0),
    LeaveCastRoomLeaveMeeting(1),
    LeaveCastRoomStayInMeeting(2);

    companion object {
        @JvmStatic
        fun enumFrom(value: Int) = requireNotNull(values().find { it.value == value }) { "no such value" }
    }
}
