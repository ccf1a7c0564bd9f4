/*
 * Gives ModuleRuntime the appbox module name, a router mapping that opens the web app activity,
 * and a view mapping of extension layouts.
 */
package com.tencent.wemeet.module.appbox.modules

import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime
import com.tencent.wemeet.sdk.appcommon.modularization.RouterMapping
import com.tencent.wemeet.sdk.appcommon.modularization.ViewMapping

object AppboxModuleConfig : ModuleRuntime.ModuleConfig {
    override val routerMapping: RouterMapping = AppboxRouterMapping
    override val viewMapping: ViewMapping = AppboxViewMapping
    override val moduleName: String = "appbox"
}
