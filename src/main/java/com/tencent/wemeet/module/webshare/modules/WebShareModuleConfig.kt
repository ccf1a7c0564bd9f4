/*
 * Registers the module under the name web_share and gives the module runtime its router and view
 * mappings, each getter returning the same singleton object.
 */
package com.tencent.wemeet.module.webshare.modules

import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime
import com.tencent.wemeet.sdk.appcommon.modularization.RouterMapping
import com.tencent.wemeet.sdk.appcommon.modularization.ViewMapping

object WebShareModuleConfig : ModuleRuntime.ModuleConfig {
    override val moduleName: String get() = "web_share"

    override val routerMapping: RouterMapping get() = WebShareRouterMapping

    override val viewMapping: ViewMapping get() = WebShareViewMapping
}
