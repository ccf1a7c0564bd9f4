package com.tencent.wemeet.sdk.meeting.inmeeting

/**
 * Told by PIPController when the activity enters or leaves picture-in-picture.
 */
interface PipCallback {
    fun onPIPModeChanged(isInPip: Boolean)
}
