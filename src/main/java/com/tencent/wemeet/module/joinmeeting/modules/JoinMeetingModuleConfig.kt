/*
 * Supplies the configuration that JoinMeetingModuleRuntime is built from: the module's router
 * mapping, view mapping and module name.
 */
package com.tencent.wemeet.module.joinmeeting.modules

import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime
import com.tencent.wemeet.sdk.appcommon.modularization.RouterMapping
import com.tencent.wemeet.sdk.appcommon.modularization.ViewMapping

object JoinMeetingModuleConfig : ModuleRuntime.ModuleConfig {

    override val routerMapping: RouterMapping
        get() = JoinMeetingRouterMapping

    override val viewMapping: ViewMapping
        get() = JoinMeetingViewMapping

    override val moduleName: String
        get() = "join_meeting"
}
