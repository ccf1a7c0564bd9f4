/*
 * Supplies ModuleRuntime with the module name "misc" and with the router and view mappings, each
 * returned by a getter that points to a fixed singleton object.
 */
package com.tencent.wemeet.module.misc.modules

import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime
import com.tencent.wemeet.sdk.appcommon.modularization.RouterMapping
import com.tencent.wemeet.sdk.appcommon.modularization.ViewMapping

internal object MiscModuleConfig : ModuleRuntime.ModuleConfig {
    override val routerMapping: RouterMapping
        get() = MiscRouterMapping

    override val viewMapping: ViewMapping
        get() = MiscViewMapping

    override val moduleName: String
        get() = "misc"

}
