/*
 * Describes the account module to the module runtime: its name "account", plus the router and view
 * mapping objects used to resolve its page links and layout slots.
 */
package com.tencent.wemeet.module.account.modules

import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime
import com.tencent.wemeet.sdk.appcommon.modularization.RouterMapping
import com.tencent.wemeet.sdk.appcommon.modularization.ViewMapping

internal object AccountModuleConfig : ModuleRuntime.ModuleConfig {
    /**
     * Each getter returns the same constant or singleton on every call.
     */
    override val moduleName: String
        get() = "account"
    override val routerMapping: RouterMapping
        get() = AccountRouterMapping
    override val viewMapping: ViewMapping
        get() = AccountViewMapping
}
