package com.tencent.wemeet.sdk.meeting.premeeting.home

/**
 * Told whether something (e.g. the home meeting list's empty state) should be shown.
 */
interface VisibilityListener {
    fun setVisible(isVisible: Boolean)
}
