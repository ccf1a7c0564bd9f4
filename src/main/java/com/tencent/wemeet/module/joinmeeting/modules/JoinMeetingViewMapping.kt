/*
 * Maps extension layout ids to this module's layout resources, so those layouts can be inflated by
 * id.
 */
package com.tencent.wemeet.module.joinmeeting.modules

import com.tencent.wemeet.module.joinmeeting.R
import com.tencent.wemeet.sdk.appcommon.modularization.LayoutId
import com.tencent.wemeet.sdk.appcommon.modularization.ViewMapping

/**
 * JoinMeeting 模块的 View 映射
 */
object JoinMeetingViewMapping : ViewMapping() {
    /**
     * The getter builds a new map on every access.
     */
    override val viewMapping: Map<LayoutId, Int>
        get() = mapOf(
            LayoutId.of("extension:join_meeting") to R.layout.wm_home_navigation_join_meeting,
            LayoutId.of("extension:joinmeeting.waiting_room") to R.layout.wm_waiting_room_layout,
        )
}
