/*
 * Supplies the proxy module's configuration to ModuleRuntime: the name "proxy", the router table
 * ProxyRouterMapping and the view table ProxyViewMapping, each read through a getter.
 */
package com.tencent.wemeet.module.proxy.modules

import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime
import com.tencent.wemeet.sdk.appcommon.modularization.RouterMapping
import com.tencent.wemeet.sdk.appcommon.modularization.ViewMapping

object ProxyModuleConfig : ModuleRuntime.ModuleConfig {
    override val routerMapping: RouterMapping
        get() = ProxyRouterMapping
    override val viewMapping: ViewMapping
        get() = ProxyViewMapping
    override val moduleName: String
        get() = "proxy"
}
