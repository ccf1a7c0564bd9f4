/*
 * Describes the login module to the modular runtime: the name "login" plus the router and view
 * mapping singletons that the getters hand back.
 */
package com.tencent.wemeet.module.login.modules

import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime
import com.tencent.wemeet.sdk.appcommon.modularization.RouterMapping
import com.tencent.wemeet.sdk.appcommon.modularization.ViewMapping

object LoginModuleConfig : ModuleRuntime.ModuleConfig {

    override val moduleName: String = "login"

    override val routerMapping: RouterMapping
        get() = LoginRouterMapping

    override val viewMapping: ViewMapping
        get() = LoginViewMapping
}
