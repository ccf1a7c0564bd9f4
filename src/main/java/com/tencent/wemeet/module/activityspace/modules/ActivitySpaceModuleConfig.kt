/*
 * Supplies ModuleRuntime with the activity_space module name plus this package's router and view
 * mappings, both of which hold no entries.
 */
package com.tencent.wemeet.module.activityspace.modules

import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime
import com.tencent.wemeet.sdk.appcommon.modularization.RouterMapping
import com.tencent.wemeet.sdk.appcommon.modularization.ViewMapping

object ActivitySpaceModuleConfig : ModuleRuntime.ModuleConfig {
    override val routerMapping: RouterMapping = ActivitySpaceRouterMapping
    override val viewMapping: ViewMapping = ActivitySpaceViewMapping
    override val moduleName: String = "activity_space"
}
