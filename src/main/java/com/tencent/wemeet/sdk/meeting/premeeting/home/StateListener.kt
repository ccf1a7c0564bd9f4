package com.tencent.wemeet.sdk.meeting.premeeting.home

/**
 * A home tab page told the index of the selected tab whenever the selection changes.
 */
interface StateListener {
    fun setStyle(style: Int)
}
