/*
 * Tells the module runtime which layout resource to inflate for two extension ids. Both ids
 * contribute to app.schedule_meeting: one is the meeting room schedule setting and the other is
 * the meeting info view.
 */
package com.tencent.wemeet.module.meetingroom.modules

import com.tencent.wemeet.module.meetingroom.R
import com.tencent.wemeet.sdk.appcommon.modularization.LayoutId
import com.tencent.wemeet.sdk.appcommon.modularization.ViewMapping

object MeetingRoomViewMapping : ViewMapping() {
    override val viewMapping: Map<LayoutId, Int>
        get() = layoutMap

    /**
     * Built once at object init; the viewMapping getter hands back this same map on every read.
     */
    private val layoutMap: Map<LayoutId, Int> = mapOf(
        Pair(
            LayoutId.of("extension:meeting_room.meeting_room_schedule_setting", "contributes:app.schedule_meeting"),
            R.layout.wm_meeting_room_setting_view
        ),
        Pair(
            LayoutId.of("extension:meetingroom.meeting_info", "contributes:app.schedule_meeting"),
            R.layout.wm_meeting_room_meeting_info_view
        )
    )
}
