/*
 * Carries three independent location flags: in meeting, in waiting room and in invite list. Each
 * flag is read through its own getter.
 */
package com.tencent.wemeet.sdk.event

class MeetingLocationEvent(private var inMeeting: Boolean, private val inWaitingRoom: Boolean,
                           private val inInviteList: Boolean) {
    fun getInWaitingRoom(): Boolean {
        return inWaitingRoom
    }

    fun getInInviteList(): Boolean {
        return inInviteList
    }

    fun getInMeeting(): Boolean {
        return inMeeting
    }
}
