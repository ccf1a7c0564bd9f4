/*
 * Describes the docs module to the module runtime: its name plus the router and view mapping
 * singletons, returned unchanged on every read.
 */
package com.tencent.wemeet.module.docs.modules

import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime
import com.tencent.wemeet.sdk.appcommon.modularization.RouterMapping
import com.tencent.wemeet.sdk.appcommon.modularization.ViewMapping

internal object DocsModuleConfig : ModuleRuntime.ModuleConfig {

    override val moduleName: String
        get() = "docs"

    override val routerMapping: RouterMapping
        get() = DocsRouterMapping

    override val viewMapping: ViewMapping
        get() = DocsViewMapping
}
