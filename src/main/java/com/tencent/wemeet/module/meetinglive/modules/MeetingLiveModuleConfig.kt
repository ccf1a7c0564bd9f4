/*
 * Describes the meeting_live module to ModuleRuntime: its name, the RouterMapping that resolves
 * page schemes and the ViewMapping that resolves layouts, with each getter returning the same
 * singleton object.
 */
package com.tencent.wemeet.module.meetinglive.modules

import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime
import com.tencent.wemeet.sdk.appcommon.modularization.RouterMapping
import com.tencent.wemeet.sdk.appcommon.modularization.ViewMapping

object MeetingLiveModuleConfig : ModuleRuntime.ModuleConfig {
    override val routerMapping: RouterMapping
        get() {
            return MeetingLiveRouterMapping
        }

    override val viewMapping: ViewMapping
        get() {
            return MeetingLiveViewMapping
        }

    override val moduleName: String
        get() {
            return "meeting_live"
        }
}
