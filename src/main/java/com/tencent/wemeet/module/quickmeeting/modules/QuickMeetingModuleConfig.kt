/*
 * Describes this module to the runtime: its name, the router mapping that resolves scheme URLs to
 * screens, and the view mapping from layout ids to layout resources.
 */
package com.tencent.wemeet.module.quickmeeting.modules

import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime
import com.tencent.wemeet.sdk.appcommon.modularization.RouterMapping
import com.tencent.wemeet.sdk.appcommon.modularization.ViewMapping

object QuickMeetingModuleConfig : ModuleRuntime.ModuleConfig {
    override val moduleName: String
        get() = "quick_meeting"
    override val routerMapping: RouterMapping
        get() = QuickMeetingRouterMapping
    override val viewMapping: ViewMapping
        get() = QuickMeetingViewMapping
}
