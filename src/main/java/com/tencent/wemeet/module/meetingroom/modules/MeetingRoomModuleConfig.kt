/*
 * Gives ModuleRuntime the module name "meeting_room" and the singleton router and view mappings
 * that register this module's pages and layouts.
 */
package com.tencent.wemeet.module.meetingroom.modules

import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime
import com.tencent.wemeet.sdk.appcommon.modularization.RouterMapping
import com.tencent.wemeet.sdk.appcommon.modularization.ViewMapping

object MeetingRoomModuleConfig : ModuleRuntime.ModuleConfig {
    override val moduleName: String get() {
        return "meeting_room"
    }

    override val routerMapping: RouterMapping get() {
        return MeetingRoomRouterMapping
    }

    override val viewMapping: ViewMapping get() {
        return MeetingRoomViewMapping
    }
}
