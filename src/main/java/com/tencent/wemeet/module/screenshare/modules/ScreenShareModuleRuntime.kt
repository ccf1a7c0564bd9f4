/*
 * Builds the module runtime from ScreenShareModuleConfig, and its init block registers three view
 * classes with their layouts in ModuleViewRegistry. As a Kotlin object it initializes on first
 * access, so registration runs once, after the superclass constructor has received the config.
 */
package com.tencent.wemeet.module.screenshare.modules

import com.tencent.wemeet.module.base.ModuleViewRegistry
import com.tencent.wemeet.module.screenshare.R
import com.tencent.wemeet.module.screenshare.view.InRoomsMeetingView
import com.tencent.wemeet.module.screenshare.view.whiteboard.InMeetingCooperationView
import com.tencent.wemeet.module.screenshare.view.whiteboard.InMeetingWhiteBoardView
import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime

public object ScreenShareModuleRuntime : ModuleRuntime(ScreenShareModuleConfig) {
    init {
        ModuleViewRegistry.registerView(InMeetingWhiteBoardView::class.java, R.layout.wm_layout_in_meeting_white_board)
        ModuleViewRegistry.registerView(InMeetingCooperationView::class.java, R.layout.wm_layout_in_meeting_cooperation_view)
        ModuleViewRegistry.registerView(InRoomsMeetingView::class.java, R.layout.wm_layout_in_rooms_meeting_view)
    }
}
