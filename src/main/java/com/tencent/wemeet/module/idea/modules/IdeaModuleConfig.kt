/*
 * Supplies the configuration for the module named "idea", pointing ModuleRuntime at this package's
 * router and view mapping objects through computed getters.
 */
package com.tencent.wemeet.module.idea.modules

import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime
import com.tencent.wemeet.sdk.appcommon.modularization.RouterMapping
import com.tencent.wemeet.sdk.appcommon.modularization.ViewMapping

object IdeaModuleConfig : ModuleRuntime.ModuleConfig {
    override val routerMapping: RouterMapping
        get() = IdeaRouterMapping
    override val viewMapping: ViewMapping
        get() = IdeaViewMapping
    override val moduleName: String
        get() = "idea"

}
