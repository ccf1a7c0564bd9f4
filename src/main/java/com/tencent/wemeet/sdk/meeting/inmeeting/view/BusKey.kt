package com.tencent.wemeet.sdk.meeting.inmeeting.view

/**
 * Action codes the hand-up member menu sends to its view model. The values are not given anywhere
 * in the code; they are chosen next to the codes of the same view (476255, 991834).
 */
object BusKey {
    const val AV_ROSTER_RENAME = 476256
    const val ROSTER_MEMBER_MENU_CLICK = 991835
}
