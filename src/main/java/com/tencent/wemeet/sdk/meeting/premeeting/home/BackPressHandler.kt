package com.tencent.wemeet.sdk.meeting.premeeting.home

/**
 * A home tab page that may take the back press itself; true means it was handled.
 */
interface BackPressHandler {
    fun onBackPressed(): Boolean
}
