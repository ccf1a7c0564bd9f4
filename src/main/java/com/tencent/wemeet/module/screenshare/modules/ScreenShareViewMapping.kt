/*
 * Binds string layout keys that start with the extension: prefix to this module's layout
 * resources, so host code can resolve extension slots by key.
 */
package com.tencent.wemeet.module.screenshare.modules

import com.tencent.wemeet.module.screenshare.R
import com.tencent.wemeet.sdk.appcommon.modularization.LayoutId
import com.tencent.wemeet.sdk.appcommon.modularization.ViewMapping

public object ScreenShareViewMapping : ViewMapping() {
    /**
     * The in_rooms_meeting key reuses the layout that ScreenShareModuleRuntime registers for
     * InRoomsMeetingView. Keys are matched exactly, and if mapOf received a duplicate key it would
     * keep only the last entry.
     */
    override val viewMapping: Map<LayoutId, Int> = mapOf(
        LayoutId.of("extension:screen_share.water_mark_schedule_setting") to R.layout.wm_water_mark_schedule_setting,
        LayoutId.of("extension:screen_share") to R.layout.wm_toolbar_screen_share_icon_view,
        LayoutId.of("extension:screen_share.participate_cooperation") to R.layout.wm_cooperation_icon_view,
        LayoutId.of("extension:screen_share.stop_member_share") to R.layout.wm_screen_share_stop_view,
        LayoutId.of("extension:in_rooms_meeting") to R.layout.wm_layout_in_rooms_meeting_view,
        LayoutId.of("extension:rooms_meeting") to R.layout.wm_home_navigation_room_meeting
    )
}
