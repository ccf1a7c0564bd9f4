package com.tencent.wemeet.sdk.meeting.inmeeting

/**
 * Single callback fired when a refresh is requested.
 */
internal interface RefreshListener2 {
    fun onRefresh()
}
