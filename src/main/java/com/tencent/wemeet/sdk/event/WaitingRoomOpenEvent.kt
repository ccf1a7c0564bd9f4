/*
 * Event carrying one flag for whether the waiting room is open.
 */
package com.tencent.wemeet.sdk.event

class WaitingRoomOpenEvent(private val openWaitingRoom: Boolean) {

    fun getOpenWaitingRoom(): Boolean {
        return openWaitingRoom
    }
}
