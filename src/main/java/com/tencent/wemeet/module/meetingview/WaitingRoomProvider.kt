package com.tencent.wemeet.module.meetingview

/**
 * The waiting room view as the in-meeting top container holds it.
 */
interface WaitingRoomProvider {
    fun setWaitingRoomVisible()

    fun setRoomPadding(left: Int, top: Int, right: Int, bottom: Int)
}
