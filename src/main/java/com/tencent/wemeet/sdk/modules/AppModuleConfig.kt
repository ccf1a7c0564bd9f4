/*
 * Names the app module "app" and supplies its router and view mappings to the module runtime, each
 * getter returning the same singleton object.
 */
package com.tencent.wemeet.sdk.modules

import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime
import com.tencent.wemeet.sdk.appcommon.modularization.RouterMapping
import com.tencent.wemeet.sdk.appcommon.modularization.ViewMapping

object AppModuleConfig : ModuleRuntime.ModuleConfig {

    override val moduleName: String
        get() = "app"

    override val routerMapping: RouterMapping
        get() = AppRouterMapping

    override val viewMapping: ViewMapping
        get() = AppViewMapping
}
